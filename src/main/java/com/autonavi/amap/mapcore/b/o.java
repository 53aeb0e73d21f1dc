/*
 * Extends m with a LatLng outline that q sets and hy reads, holes of type f handled by p and gT, a
 * boolean g test on a LatLng, and fill and stroke styling. It shares g, gT, p and the styling
 * methods with e, but has a point list where e has a LatLng and a double.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface o extends m {

	  boolean g(LatLng latlng) throws RemoteException;

	  List<com.amap.api.maps.model.f> gT() throws RemoteException;

	  int getFillColor() throws RemoteException;

	  int getStrokeColor() throws RemoteException;

	  float getStrokeWidth() throws RemoteException;

	  List<LatLng> hy() throws RemoteException;

	  void p(List<com.amap.api.maps.model.f> holes) throws RemoteException;

	  void q(List<LatLng> points) throws RemoteException;

	  void setFillColor(int color) throws RemoteException;

	  void setStrokeColor(int color) throws RemoteException;

	  void setStrokeWidth(float width) throws RemoteException;
}
