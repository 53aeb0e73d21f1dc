// Stand-in for the AMap SDK VisibleRegion: the four corners and bounds on screen, parcelled by VisibleRegionCreator.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VisibleRegion implements Parcelable {
    private final int mVersionCode;
    public final LatLng nearLeft, nearRight, farLeft, farRight;
    public final LatLngBounds latLngBounds;

    VisibleRegion(int versionCode, LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds bounds) {
        mVersionCode = versionCode;
        this.nearLeft = nearLeft; this.nearRight = nearRight; this.farLeft = farLeft; this.farRight = farRight;
        latLngBounds = bounds;
    }

    int getVersionCode() { return mVersionCode; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel p, int flags) { VisibleRegionCreator.writeToParcel(this, p, flags); }

    public static final VisibleRegionCreator CREATOR = new VisibleRegionCreator();
}
