// Stand-in for the AMap engine NetworkChangeListener: told when the network comes back.
package com.autonavi.ae.gmap.listener;

public interface NetworkChangeListener {
    void onNetworkConnected();
}
