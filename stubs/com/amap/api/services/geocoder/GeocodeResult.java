// Stand-in for the AMap search SDK GeocodeResult (only named as a type by callers).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
