// Stand-in for the AMap SDK map-model type r (only named as a type so far).
package com.amap.api.maps.model;

public class r {
}
