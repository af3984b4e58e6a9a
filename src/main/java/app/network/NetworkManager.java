/*
 * Watches connectivity and forwards each change to registered methods. init stores the Application
 * and registers both a CONNECTIVITY_ACTION broadcast receiver and a NetworkCallback. The receiver
 * and the callback's onAvailable and onLost map NetworkUtil.getNetworkType codes onto NetworkType
 * and pass the result to notifyListeners. That method walks the shared listeners map and
 * reflectively invokes each entry whose filterTypes contains the type. Nothing in this class adds
 * entries to the map.
 */
package app.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.util2.NetworkUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NetworkManager {
    public static NetworkManager instance;
    /**
     * Keys are whatever objects callers choose; entries whose value is null are skipped during
     * notification.
     */
    public Map<Object, NetworkListenerInfo> listeners = new HashMap<>();
    public Application application;

    public static NetworkManager getInstance() {
        // Only creation is synchronized; the return reads the field after the block, and once it
        // is set every caller gets the same manager.
        synchronized (NetworkManager.class) {
            if (instance == null) {
                instance = new NetworkManager();
            }
        }
        return instance;
    }

    /**
     * Keeps the application and starts listening for connectivity changes, by broadcast and by
     * network callback.
     */
    public void init(Application application) {
        // Assigned before the callback is registered, so onAvailable and onLost never see a null
        // application.
        this.application = application;
        application.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the service is missing, only the broadcast receiver reports changes.
        if (manager != null) {
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        }
    }

    /**
     * 网络监听：系统网络连接相关广播 android.net.conn.CONNECTIVITY_CHANGE action
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared ignoring case, and any other action is ignored.
            if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
                int type = NetworkUtil.getNetworkType(context);
                NetworkType networkType = NetworkType.NONE;
                // 1: wifi, 0: no network, anything else: mobile data
                switch (type) {
                    case 1:
                        networkType = NetworkType.WIFI;
                        break;
                    case 0:
                        networkType = NetworkType.NONE;
                        break;
                    default:
                        networkType = NetworkType.GPRS;
                        break;
                }
                notifyListeners(NetworkManager.this, networkType);
            }
        }
    };

    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // The type comes from the device's current state through the stored application, not
            // from the network passed in.
            super.onAvailable(network);
            int type = NetworkUtil.getNetworkType(application);
            NetworkType networkType = NetworkType.NONE;
            switch (type) {
                case 1:
                    networkType = NetworkType.WIFI;
                    break;
                case 0:
                    networkType = NetworkType.NONE;
                    break;
                default:
                    networkType = NetworkType.GPRS;
                    break;
            }
            notifyListeners(NetworkManager.this, networkType);
        }

        // Capability, link-property, losing and unavailable events only call super and notify no
        // one.
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);

        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);

        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);

        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            int type = NetworkUtil.getNetworkType(application);
            // Uses the same mapping as the switch above in ternary form: 1 gives WIFI, 0 gives
            // NONE and, e.g., 7 gives GPRS.
            notifyListeners(NetworkManager.this, type == 1 ? NetworkType.WIFI : type == 0 ? NetworkType.NONE : NetworkType.GPRS);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();

        }
    };

    // Invokes each registered method whose filter contains the given network type.
    public static void notifyListeners(NetworkManager networkManager, NetworkType networkType) {
        // The live key set is walked directly, so invoked methods must not add or remove listeners
        // while this loop runs.
        Set<Object> keys = networkManager.listeners.keySet();

        for (Object key : keys) {
            NetworkListenerInfo networkListenerInfo = networkManager.listeners.get(key);
            if (networkListenerInfo != null) {
                try {
                    // The break stops after the first match, so a type listed twice still gives
                    // one call; for example, {WIFI, WIFI} with WIFI invokes once.
                    for (NetworkType type : networkListenerInfo.filterTypes) {
                        if (type == networkType) {
                            // The NetworkType is the only argument, so each registered method must
                            // take a single NetworkType parameter.
                            networkListenerInfo.method.invoke(networkListenerInfo.target, networkType);
                            break;
                        }
                    }
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                } catch (InvocationTargetException ex) {
                    ex.printStackTrace();
                }
            }
        }

    }
}
