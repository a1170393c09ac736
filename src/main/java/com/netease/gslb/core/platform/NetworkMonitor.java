/*
 * Tracks connectivity changes and reports the current kind of network. The first addListener call
 * registers one system callback for validated Wi-Fi, cellular or Ethernet networks. Each
 * capability change then notifies every listener in the shared set, and later calls only add to
 * that set. getNetworkType reads the active network's capabilities on demand and maps them to one
 * of the NETWORK_TYPE constants.
 */
package com.netease.gslb.core.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;

public class NetworkMonitor {

    public static final Logger log = Logger.create("NetworkUtils");

    public static Logger getLog() {
        return log;
    }

    public interface NetworkChangeListener {
        void onNetworkChanged();
    }

    /**
     * Held in a set, so a listener added twice is notified once, and notification order is
     * unspecified.
     */
    public static final Set<NetworkChangeListener> listeners = new CopyOnWriteArraySet<>();

    public static Set getListeners() {
        return listeners;
    }

    /**
     * Guards the one-time callback registration; it is set before registering, so any later call
     * returns early even if registration threw.
     */
    public static volatile boolean registered = false;

    public static void addListener(NetworkChangeListener listener) {
        // A null listener is skipped, but on the first call it still triggers registration.
        if (listener != null) {
            listeners.add(listener);
        }
        if (registered) {
            return;
        }
        registered = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder
                .getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder request = new NetworkRequest.Builder();
        request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        // Only networks that have the validated capability reach the callback, so an unvalidated
        // link notifies no listener.
        request.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        connectivityManager.registerNetworkCallback(request.build(),
                new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities
                            networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                        getLog().info("onCapabilitiesChanged networkCapabilities:"
                                + networkCapabilities);
                        // Iterates the copy-on-write set, so listeners added or removed during
                        // notification don't disturb this loop.
                        for (NetworkChangeListener listener : (Set<NetworkChangeListener>) NetworkMonitor.getListeners()) {
                            if (listener != null) {
                                // Called on every capability change, which can fire repeatedly for
                                // the same network; listeners get no detail about what changed.
                                listener.onNetworkChanged();
                            }
                        }
                    }
                });
    }

    public static int getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder
                .getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return NETWORK_TYPE_NONE;
            }
        } else {
            return NETWORK_TYPE_NONE;
        }
        // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular transports
        // counts as Wi-Fi.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NETWORK_TYPE_WIFI;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_TYPE_CELL;
        } else if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return NETWORK_TYPE_ETHERNET;
        } else {
            return NETWORK_TYPE_NONE;
        }
    }

    /**
     * 没有网络连接
     */
    public static final int NETWORK_TYPE_NONE = 0;
    /**
     * 无线局域网
     */
    public static final int NETWORK_TYPE_WIFI = 1;
    /**
     * 蜂窝网络
     */
    public static final int NETWORK_TYPE_CELL = 2;
    /**
     * 以太网或其他网络
     */
    public static final int NETWORK_TYPE_ETHERNET = 3;
}
