/*
 * Declares calls that take com.amap.api.maps.model.a.b_2 objects, plus an int setter, a boolean
 * switch, two floats in l and startAnimation.
 */
package com.autonavi.amap.mapcore.b;

public interface g {

	  void a(com.amap.api.maps.model.a.b_2 animation, com.amap.api.maps.model.a.b_2.a_2 listener);

	  void aM(int duration);

	  void ad(boolean enabled);

	  void b(com.amap.api.maps.model.a.b_2 animation);

	  void c(com.amap.api.maps.model.a.b_2 animation);

	  void d(com.amap.api.maps.model.a.b_2 animation);

	  void l(float pivotX, float pivotY);

	  void startAnimation();
}
