// Stand-in for the AMap SDK map type j (only named as a type so far).
package com.amap.api.maps;

public class j {
}
