/*
 * Pairs a target and a reflected Method with the network types that trigger it.
 */
package app.network;

import java.lang.reflect.Method;

public class NetworkListenerInfo {
    public NetworkType[] filterTypes = {NetworkType.GPRS, NetworkType.WIFI, NetworkType.NONE};
    public Object target;
    public Method method;
}
