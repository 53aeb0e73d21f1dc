// Stand-in for the AMap SDK UiSettings: records which map controls are on.
package com.amap.api.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled;

    /** setMyLocationButtonEnabled */
    public void al(boolean enabled) { myLocationButtonEnabled = enabled; }
}
