// Stand-in for the AMap engine overlay item type d (only named as a type so far).
package com.autonavi.ae.gmap.gloverlay;

public class d {
}
