// Stand-in for the AMap search SDK RegeocodeResult (only named as a type by callers).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
