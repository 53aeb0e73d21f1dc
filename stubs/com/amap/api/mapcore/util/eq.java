// Stand-in for the AMap SDK's loader configuration (obfuscated eq) (only named as a type so far).
package com.amap.api.mapcore.util;

public class eq {
}
