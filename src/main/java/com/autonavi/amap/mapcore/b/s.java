/*
 * Declares an id, visibility, a float, an int, remove and hN, with a(s) comparing against another
 * s; no method here declares RemoteException.
 */
package com.autonavi.amap.mapcore.b;

public interface s {

	  void H(float value);

	  void S(boolean flag);

	  boolean a(s other);

	  float gN();

	  int gO();

	  String getId();

	  void hN();

	  boolean isVisible();

	  void remove();

	  void setVisible(boolean visible);
}
