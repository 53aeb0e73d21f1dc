/*
 * Extends m with a LatLng list that q sets and hy returns, a float width, and int setters and
 * getters, all declaring RemoteException.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface l extends m {

	  void M(float value) throws RemoteException;

	  void aK(int value) throws RemoteException;

	  void aL(int value) throws RemoteException;

	  float getWidth() throws RemoteException;

	  int hA() throws RemoteException;

	  List<LatLng> hy() throws RemoteException;

	  int hz() throws RemoteException;

	  void q(List<LatLng> points) throws RemoteException;
}
