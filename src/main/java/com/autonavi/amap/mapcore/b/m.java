/*
 * Base contract for e, f, l, o and p: identity through getId and a(m), visibility, a float and an
 * int, removal and destroy.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

public interface m {

	  void H(float value) throws RemoteException;

	  void T(boolean flag);

	  /**
	   * a compares this object with another m and declares RemoteException, so even this check
	   * needs a catch.
	   */
	  boolean a(m other) throws RemoteException;

	  void destroy();

	  float gN() throws RemoteException;

	  int gO() throws RemoteException;

	  boolean gQ();

	  String getId() throws RemoteException;

	  boolean isVisible() throws RemoteException;

	  void remove() throws RemoteException;

	  void setVisible(boolean visible) throws RemoteException;
}
