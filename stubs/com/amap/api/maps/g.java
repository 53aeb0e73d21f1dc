// Stand-in for the AMap SDK map type g (only named as a type so far).
package com.amap.api.maps;

public class g {
}
