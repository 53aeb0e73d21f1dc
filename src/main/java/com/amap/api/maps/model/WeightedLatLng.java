package com.amap.api.maps.model;

import com.amap.api.mapcore.util.GeoUtil;
import com.autonavi.amap.mapcore.MapOverlay;

public class WeightedLatLng {
    /**
     * The location of this point.
     */
    public final LatLng latLng;

    /**
     * The intensity of the point; a negative value is replaced by the default weight.
     */
    public final double weight;

    /**
     * The default weight - the weight that is given to a point if no weight is specified.
     */
    public final static double DEFAULT_WEIGHT = 1.0;

    private MapOverlay point;

    protected MapOverlay getPoint() {
        return point;
    }

    public WeightedLatLng(LatLng latLng) {
        this(latLng, DEFAULT_WEIGHT);
    }

    /**
     * latLng must be non-null. The projected point is computed once here. A weight of 0 is kept,
     * while negatives and NaN become 1.0 because the >= test fails.
     */
    public WeightedLatLng(LatLng latLng, double intensity) {
        if (latLng == null) {
            throw new IllegalArgumentException("latLng can not null");
        }
        this.latLng = latLng;
        this.point = GeoUtil.latLngToPoint(latLng);
        if (intensity >= 0) {
            this.weight = intensity;
        } else {
            this.weight = DEFAULT_WEIGHT;
        }
    }

}
