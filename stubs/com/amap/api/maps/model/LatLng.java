// Stand-in for the AMap SDK LatLng: an immutable, parcelable latitude/longitude pair.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
    public final double latitude, longitude;

    /**
     * Values are kept as given here, while the AMap SDK clamps latitude to ±90 and wraps longitude
     * into -180 to 180.
     */
    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    @Override public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
    }
    @Override public int hashCode() { return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode(); }
    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel p, int flags) { p.writeDouble(latitude); p.writeDouble(longitude); }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override public LatLng createFromParcel(Parcel p) { return new LatLng(p.readDouble(), p.readDouble()); }
        @Override public LatLng[] newArray(int n) { return new LatLng[n]; }
    };
}
