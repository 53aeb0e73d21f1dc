/*
 * Carries Fragment-style lifecycle methods (onCreate, onCreateView, onResume, onPause,
 * onSaveInstanceState, onDestroyView, onDestroy, onLowMemory) with the same parameters, so a host
 * can forward each one straight through. iX hands out the a_2 controller that overlay and camera
 * calls go through.
 */
package com.autonavi.amap.mapcore.b;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;

public interface h {

	  /**
	   * Takes an Activity, AMapOptions and a Bundle in one call; the AMapOptions-only overload
	   * below takes no Activity.
	   */
	  void a(Activity activity, AMapOptions options, Bundle bundle) throws RemoteException;

	  void a(AMapOptions options);

	  /**
	   * Returns the a_2 controller and may throw RemoteException; isReady is the boolean query
	   * declared next to it.
	   */
	  a_2 iX() throws RemoteException;

	  boolean isReady() throws RemoteException;

	  void onCreate(Bundle bundle) throws RemoteException;

	  View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) throws RemoteException;

	  void onDestroy() throws RemoteException;

	  void onDestroyView() throws RemoteException;

	  void onLowMemory() throws RemoteException;

	  void onPause() throws RemoteException;

	  void onResume() throws RemoteException;

	  void onSaveInstanceState(Bundle bundle) throws RemoteException;

	  void setContext(Context context);

	  void setVisibility(int visibility);
}
