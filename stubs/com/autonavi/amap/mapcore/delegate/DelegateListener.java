// Stand-in for the AMap core DelegateListener: marker type of engine listeners.
package com.autonavi.amap.mapcore.delegate;

public interface DelegateListener {
}
