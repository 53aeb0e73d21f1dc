// Stand-in for the AMap SDK map-model type Polygon (only named as a type so far).
package com.amap.api.maps.model;

public class Polygon {
}
