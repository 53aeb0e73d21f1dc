/*
 * Extends m with an overlay described by a LatLng and a double, a boolean g test on a LatLng, fill
 * and stroke styling, and holes given as a list of f. Every added method declares RemoteException.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface e extends m {

	  void d(double radius) throws RemoteException;

	  void f(LatLng center) throws RemoteException;

	  boolean g(LatLng latlng) throws RemoteException;

	  LatLng gR() throws RemoteException;

	  double gS() throws RemoteException;

	  List<com.amap.api.maps.model.f> gT() throws RemoteException;

	  int getFillColor() throws RemoteException;

	  int getStrokeColor() throws RemoteException;

	  float getStrokeWidth() throws RemoteException;

	  /**
	   * p takes a list of the same f type that gT returns, so a list read from gT can be passed
	   * back in.
	   */
	  void p(List<com.amap.api.maps.model.f> holes) throws RemoteException;

	  void setFillColor(int color) throws RemoteException;

	  void setStrokeColor(int color) throws RemoteException;

	  void setStrokeWidth(float width) throws RemoteException;
}
