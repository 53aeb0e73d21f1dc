// Stand-in for the AMap engine GLGeoPoint (only named as a type so far).
package com.autonavi.ae.gmap.glinterface;

public class GLGeoPoint {
}
