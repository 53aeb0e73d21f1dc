// Stand-in for the AMap core type a.b_2 (only named as a type so far).
package com.autonavi.amap.mapcore.a;

public class b_2 {
}
