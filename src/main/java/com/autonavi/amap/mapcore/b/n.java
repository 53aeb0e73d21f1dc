/*
 * Base contract for i and r: an id, visibility, a LatLng read by gV and set by h, an attached
 * Object, and several float getters.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public interface n {

	  void H(float value);

	  void K(float value) throws RemoteException;

	  void S(boolean flag);

	  boolean a(n other) throws RemoteException;

	  float gN();

	  int gO();

	  LatLng gV() throws RemoteException;

	  String getId() throws RemoteException;

	  /**
	   * The attached Object is untyped, so a reader must cast it back to whatever type was passed
	   * to setObject.
	   */
	  Object getObject();

	  void h(LatLng latlng) throws RemoteException;

	  boolean hf() throws RemoteException;

	  float hk();

	  float hl();

	  float hq();

	  boolean isVisible() throws RemoteException;

	  void j(float u, float v) throws RemoteException;

	  void setObject(Object object);

	  void setVisible(boolean visible) throws RemoteException;
}
