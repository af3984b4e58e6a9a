/*
 * Connection states sent to listeners: Wi-Fi, mobile data or none.
 */
package app.network;

public enum NetworkType {
    /**
     * wifi网络
     */
    WIFI,
    /**
     * gprs网络
     */
    GPRS,
    /**
     * 无网络
     */
    NONE;

}
