/*
 * Declares conversions by their types: o and p take a LatLng and return a Point or a PointF,
 * b(Point) returns a LatLng, jd returns a VisibleRegion, and a builds a TileProjection from bounds
 * plus a width and height.
 */
package com.autonavi.amap.mapcore.b;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.VisibleRegion;

public interface q {

	  TileProjection a(LatLngBounds bound, int width, int height) throws RemoteException;

	  LatLng b(Point point) throws RemoteException;

	  /**
	   * This b overload takes a LatLng and a float and returns LatLngBounds; the other b takes a
	   * Point, so the argument types keep the two apart.
	   */
	  LatLngBounds b(LatLng latLng, float zoom) throws RemoteException;

	  float bg(int value) throws RemoteException;

	  VisibleRegion jd() throws RemoteException;

	  com.amap.api.maps.model.a_2 je();

	  Point o(LatLng latLng) throws RemoteException;

	  PointF p(LatLng latlng) throws RemoteException;
}
