/*
 * Extends m with a line-like contract: points through q and hy, one color or a list of Integer
 * colors through r, a width, a BitmapDescriptor through e, and a whole PolylineOptions written by
 * b and read by hE.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface p extends m {

	  void J(float value);

	  void M(float value) throws RemoteException;

	  void ab(boolean flag) throws RemoteException;

	  void ac(boolean flag);

	  void b(PolylineOptions polylineOptions);

	  void e(BitmapDescriptor bitmapDescriptor);

	  int getColor() throws RemoteException;

	  float getWidth() throws RemoteException;

	  boolean hB();

	  boolean hC();

	  PolylineOptions hE();

	  List<LatLng> hy() throws RemoteException;

	  /**
	   * k maps a LatLng to a LatLng; J, ac, b, e, r, k and the booleans hB and hC declare no
	   * RemoteException, unlike the other methods.
	   */
	  LatLng k(LatLng src);

	  void q(List<LatLng> points) throws RemoteException;

	  void r(List<Integer> colors);

	  void setColor(int color) throws RemoteException;
}
