/*
 * Extends n with marker-like state: title and snippet strings, one or several BitmapDescriptor
 * icons, an IPoint, and calls taking com.amap.api.maps.model.a.b_2 and its nested listener type.
 * Through hd it reaches a j, and j exchanges whole MarkerOptions through b and hv. Several
 * booleans (hc, hh, hm, hp, hs, isRemoved) carry no RemoteException, while the setters mostly do.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;

public interface i extends n {

	  void B(int x, int y);

	  void U(boolean flag) throws RemoteException;

	  void V(boolean flag) throws RemoteException;

	  void W(boolean flag) throws RemoteException;

	  void a(com.amap.api.maps.model.a.b_2.a_2 listener);

	  void a(com.amap.api.maps.model.a.b_2 animation);

	  void aI(int value) throws RemoteException;

	  void aa(boolean flag);

	  /**
	   * b takes an IPoint and hr returns one; neither declares RemoteException.
	   */
	  void b(IPoint pos);

	  /**
	   * d is overloaded on a single BitmapDescriptor and an ArrayList of them, and hg returns the
	   * list form.
	   */
	  void d(BitmapDescriptor bitmapDescriptor) throws RemoteException;

	  void d(ArrayList<BitmapDescriptor> bitmapDescriptors) throws RemoteException;

	  String getSnippet() throws RemoteException;

	  String getTitle() throws RemoteException;

	  boolean hc();

	  j hd();

	  ArrayList<BitmapDescriptor> hg() throws RemoteException;

	  boolean hh();

	  void hi() throws RemoteException;

	  void hj() throws RemoteException;

	  boolean hm() throws RemoteException;

	  int hn() throws RemoteException;

	  void ho() throws RemoteException;

	  boolean hp();

	  IPoint hr();

	  boolean hs();

	  boolean isRemoved();

	  void setSnippet(String snippet) throws RemoteException;

	  void setTitle(String title) throws RemoteException;
}
