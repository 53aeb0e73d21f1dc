// Stand-in for the AMap SDK map type AMapOptions (only named as a type so far).
package com.amap.api.maps;

public class AMapOptions {
}
