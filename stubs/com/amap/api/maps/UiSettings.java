// Stand-in for the AMap SDK UiSettings: records which map controls are on.
package com.amap.api.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
}
