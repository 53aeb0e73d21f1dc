// Stand-in for the AMap engine type h.a_2 (only named as a type so far).
package com.autonavi.ae.gmap.h;

public class a_2 {
}
