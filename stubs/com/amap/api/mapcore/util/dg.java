// Stand-in for the AMap SDK's loader-configuration source (obfuscated dg).
package com.amap.api.mapcore.util;

public class dg {
    public static eq hY() { return new eq(); }
}
