// Stand-in for the AMap core type j (only named as a type so far).
package com.autonavi.amap.mapcore;

public class j {
}
