// Stand-in for the AMap engine BaseMapOverlay (only named as a type so far).
package com.autonavi.ae.gmap.gloverlay;

public class BaseMapOverlay {
}
