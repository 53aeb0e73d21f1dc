// Stand-in for the AMap SDK LatLngBounds: the box spanned by a southwest and a northeast corner, with its builder.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngBounds implements Parcelable {
    public final LatLng southwest, northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) { this.southwest = southwest; this.northeast = northeast; }

    /** builder() */
    public static a_2 kq() { return new a_2(); }

    /** Builder: grows the box to include each point. */
    public static final class a_2 {
        private double s = Double.POSITIVE_INFINITY, n = Double.NEGATIVE_INFINITY, w = Double.POSITIVE_INFINITY, e = Double.NEGATIVE_INFINITY;

        /** include(point) */
        public a_2 A(LatLng p) {
            s = Math.min(s, p.latitude); n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude); e = Math.max(e, p.longitude);
            return this;
        }

        /** build(); fails when no point was included. */
        public LatLngBounds kr() {
            if (s > n) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(s, w), new LatLng(n, e));
        }
    }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel p, int flags) { p.writeParcelable(southwest, flags); p.writeParcelable(northeast, flags); }

    public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
        @Override public LatLngBounds createFromParcel(Parcel p) {
            ClassLoader cl = LatLng.class.getClassLoader();
            return new LatLngBounds((LatLng) p.readParcelable(cl), (LatLng) p.readParcelable(cl));
        }
        @Override public LatLngBounds[] newArray(int n) { return new LatLngBounds[n]; }
    };
}
