// Stand-in for the AMap location SDK AMapLocationListener: receives the client's fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
