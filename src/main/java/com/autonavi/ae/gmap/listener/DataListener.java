/*
 * Callback receiving a block of raw bytes tagged with an integer type.
 */
package com.autonavi.ae.gmap.listener;

public interface DataListener {

    void onData(int type, byte [] data);
}
