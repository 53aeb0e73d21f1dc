/*
 * Extends m with an overlay that takes a BitmapDescriptor image and is placed either by a LatLng
 * through h or by LatLngBounds through c. It also carries a bearing, a width, a height and two
 * floats through k. Every method declares RemoteException.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public interface f extends m {

	  void I(float value) throws RemoteException;

	  void J(float value) throws RemoteException;

	  /**
	   * c is overloaded on BitmapDescriptor and LatLngBounds, so a null argument needs a cast to
	   * choose one.
	   */
	  void c(BitmapDescriptor image) throws RemoteException;

	  void c(LatLngBounds bounds) throws RemoteException;

	  LatLng gV() throws RemoteException;

	  LatLngBounds gW() throws RemoteException;

	  float gX() throws RemoteException;

	  float getBearing() throws RemoteException;

	  float getHeight() throws RemoteException;

	  float getWidth() throws RemoteException;

	  void h(LatLng position) throws RemoteException;

	  void k(float u, float v) throws RemoteException;

	  void setBearing(float bearing) throws RemoteException;
}
