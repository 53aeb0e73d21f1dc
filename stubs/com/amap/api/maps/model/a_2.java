// Stand-in for the AMap SDK map-model type a_2 (only named as a type so far).
package com.amap.api.maps.model;

public class a_2 {
}
