// Stand-in for the AMap search SDK LatLonPoint: a latitude/longitude pair.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude, longitude;

    public LatLonPoint(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    /** Metres to another point (equirectangular, fine at city scale). */
    public double distanceTo(LatLonPoint o) {
        double x = Math.toRadians(o.longitude - longitude) * Math.cos(Math.toRadians((o.latitude + latitude) / 2));
        return 6371000 * Math.hypot(x, Math.toRadians(o.latitude - latitude));
    }
}
