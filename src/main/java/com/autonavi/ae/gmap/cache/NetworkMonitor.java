/*
 * Tracks whether the device has a connected active network and tells an optional listener when the
 * state goes from disconnected to connected. The first isConnected call registers a connectivity
 * broadcast receiver on the given context and reads the state once; later broadcasts refresh the
 * shared connected flag through updateNetworkState. A lazily created shared instance is available
 * from getInstance, though the constructor is also public.
 */
package com.autonavi.ae.gmap.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.autonavi.ae.gmap.listener.NetworkChangeListener;

public class NetworkMonitor {
    /**
     * Volatile so that isConnected callers on any thread see the value written from the broadcast
     * callback.
     */
    private volatile boolean connected;
    private boolean registered;
    private Object lock;
    private static volatile NetworkMonitor instance;

    public NetworkMonitor() {
        lock = new Object();
        listener = null;
    }

    private NetworkChangeListener listener;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    public boolean isConnected(Context context) {
        registerReceiver(context);
        return connected;
    }

    private void registerReceiver(Context context) {
        // The check is repeated under lock so that concurrent first calls register the receiver at
        // most once for this instance.
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    context.registerReceiver(new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            updateNetworkState(context);
                        }
                    }, intentFilter);
                    // Reads the state at once so the first isConnected call returns the current
                    // value instead of the default false.
                    updateNetworkState(context);
                    registered = true;
                }
            }
        }
    }

    private void updateNetworkState(Context context) {
        NetworkInfo networkInfo = null;
        try {
            // Any exception from the service lookup leaves networkInfo null, which the code below
            // treats as disconnected.
            networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Throwable e) {
        }
        if (networkInfo != null) {
            boolean newConnected = (NetworkInfo.State.CONNECTED == networkInfo.getState());
            // The listener fires only on a false-to-true change, tested before the flag is
            // updated; for example, with connected false and state CONNECTED it fires once, and
            // repeated CONNECTED broadcasts do not fire it again.
            if (listener != null && newConnected && !connected) {
                listener.onNetworkConnected();
            }
            if (newConnected != connected) {
                connected = newConnected;
            }
        } else if (connected) {
            connected = false;
        }
    }

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }
}
