/*
 * Callback contract for gesture events: each gesture passes two float values, and onEnd takes
 * none.
 */
package com.amap.api.maps.model;

public interface GestureListener {

	void onFling(float x, float y);

	void onRotate(float x, float y);

	void onZoom(float x, float y);

	void onTilt(float x, float y);

	void onMove(float x, float y);

	void onScroll(float x, float y);

	void onDown(float x, float y);

	void onEnd();
}
