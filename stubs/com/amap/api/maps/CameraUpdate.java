// Stand-in for the AMap SDK CameraUpdate: a camera move (target and/or zoom).
package com.amap.api.maps;

public class CameraUpdate extends d {
}
