/*
 * Declares a store of w items: a adds one, o takes a list, onClick maps an IPoint to a w, and the
 * three-argument a takes a j with two float arrays.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

import com.amap.api.maps.model.w;
import com.autonavi.amap.mapcore.IPoint;

import java.util.List;

public interface k {

	 void R(boolean flag);

	 void S(boolean flag);

	 void a(w item);

	 void a(com.autonavi.amap.mapcore.j camera, float[] data, float[] state);

	 String getId() throws RemoteException;

	 void j(float offsetX, float offsetY);

	 void o(List<w> items);

	 /**
	  * The declaration does not say what is returned when no w matches the IPoint.
	  */
	 w onClick(IPoint point);

	 void setVisible(boolean visible);
}
