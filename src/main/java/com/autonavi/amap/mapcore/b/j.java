/*
 * Holds marker-option state: b takes a MarkerOptions and hv returns one, while alpha, clickable,
 * title, snippet and a LatLng can also be set one by one. No method here declares RemoteException.
 */
package com.autonavi.amap.mapcore.b;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public interface j {

	  void L(float value);

	  void X(boolean flag);

	  void Y(boolean flag);

	  void Z(boolean flag);

	  void aJ(int value);

	  void b(MarkerOptions markerOptions);

	  float getAlpha();

	  boolean ha();

	  int hu();

	  MarkerOptions hv();

	  boolean hw();

	  boolean isClickable();

	  void j(LatLng position);

	  void setAlpha(float alpha);

	  void setClickable(boolean clickable);

	  void setSnippet(String snippet);

	  void setTitle(String title);
}
