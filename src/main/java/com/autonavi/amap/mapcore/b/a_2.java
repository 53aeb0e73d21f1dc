/*
 * Declares the contract of a map controller that lets one object both answer map API calls and
 * drive drawing. It turns options objects from com.amap.api.maps.model into overlay handles, takes
 * camera updates (optionally with a callback and a long), registers listeners and reports camera,
 * marker and location state. It also takes GL10 calls shaped like the creation, size-change and
 * per-frame methods of GLSurfaceView.Renderer, along with render mode, requestRender, queueEvent
 * and onTouchEvent. Most methods declare RemoteException, so callers must catch it even around
 * plain getters.
 */
package com.autonavi.amap.mapcore.b;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrow;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.aa;
import com.amap.api.maps.model.ak;
import com.amap.api.maps.model.x;
import com.amap.api.maps.model.y;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.gloverlay.BaseMapOverlay;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public interface a_2 {

	  void A(float value);

	  void A(int x, int y) throws RemoteException;

	  void B(float value);

	  void C(float value);

	  void J(boolean enabled) throws RemoteException;

	  void K(boolean enabled) throws RemoteException;

	  void L(boolean enabled) throws RemoteException;

	  void M(boolean enabled) throws RemoteException;

	  void N(boolean enabled) throws RemoteException;

	  void O(boolean enabled) throws RemoteException;

	  void P(boolean enabled);

	  void Q(boolean enabled);

	  /**
	   * Combines two LatLng values into one float and declares no RemoteException, so callers need
	   * no catch here, unlike most queries in this interface.
	   */
	  float a(LatLng latLng, LatLng secondLatLng);

	  /**
	   * Returns a Pair of a Float and a LatLng built from four ints and two coordinates; the four
	   * ints sit side by side, so the compiler cannot catch a swapped argument.
	   */
	  Pair<Float, LatLng> a(int minWidth, int maxWidth, int screenX, int screenY, LatLng ll1, LatLng ll2);

	  /**
	   * The a overloads down to the single-marker one each take an options object and return the
	   * matching handle; Java picks the overload by the argument's static type, so a bare null
	   * will not compile without a cast.
	   */
	  NavigateArrow a(NavigateArrowOptions options) throws RemoteException;

	  Polygon a(PolygonOptions options) throws RemoteException;

	  Polyline a(PolylineOptions options) throws RemoteException;

	  Text a(TextOptions options) throws RemoteException;

	  TileOverlay a(TileOverlayOptions options) throws RemoteException;

	  Arc a(ArcOptions options) throws RemoteException;

	  Circle a(CircleOptions options) throws RemoteException;

	  /**
	   * Unlike its neighbours, this overload declares no RemoteException.
	   */
	  com.amap.api.maps.model.l a(com.amap.api.maps.model.m options);

	  GroundOverlay a(GroundOverlayOptions options) throws RemoteException;

	  Marker a(MarkerOptions options) throws RemoteException;

	  x a(y options) throws RemoteException;

	  /**
	   * The batch form takes a list of MarkerOptions plus a boolean and returns an ArrayList of
	   * Marker, so many markers can be added in one call.
	   */
	  ArrayList<Marker> a(ArrayList<MarkerOptions> markerOptions, boolean moveToCenter) throws RemoteException;

	  /**
	   * Five ints and then a long, all positional, so each call site must keep exactly this order.
	   */
	  void a(int first, int second, int third, int fourth, int fifth, long value);

	  void a(int index, com.autonavi.ae.gmap.gloverlay.d item);

	  /**
	   * Each listener overload takes a different nested type of com.amap.api.maps.a_2, and the
	   * argument's type selects which one is set; the l, p and t forms declare no RemoteException.
	   */
	  void a(com.amap.api.maps.a_2.c listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.e listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.f listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.g listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.h listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.i listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.j listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.k listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.l listener);

	  void a(com.amap.api.maps.a_2.m listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.n listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.o listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.p listener);

	  void a(com.amap.api.maps.a_2.q listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.r listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.s listener) throws RemoteException;

	  void a(com.amap.api.maps.a_2.t listener);

	  /**
	   * The camera update can be passed alone, with a callback, or with a long and a callback; b
	   * below takes the same update type under a separate name, so it is not one of these
	   * overloads.
	   */
	  void a(com.amap.api.maps.d update) throws RemoteException;

	  void a(com.amap.api.maps.d update, long durationMs, com.amap.api.maps.a_2.a_3 callback) throws RemoteException;

	  void a(com.amap.api.maps.d update, com.amap.api.maps.a_2.a_3 callback) throws RemoteException;

	  void a(com.amap.api.maps.f value) throws RemoteException;

	  void a(com.amap.api.maps.h value) throws RemoteException;

	  void a(LatLngBounds latLngBounds);

	  void a(MyLocationStyle locationStyle) throws RemoteException;

	  void a(aa value) throws RemoteException;

	  void a(com.amap.api.maps.model.c value);

	  void a(com.amap.api.maps.model.r value) throws RemoteException;

	  void a(GLMapState mapState);

	  void a(BaseMapOverlay overlay);

	  /**
	   * The three GL10 overloads differ only by their extra arguments: none, an EGLConfig, or a
	   * width and height.
	   */
	  void a(GL10 gl);

	  void a(GL10 gl, int width, int height);

	  void a(GL10 gl, EGLConfig config);

	  void a(com.autonavi.amap.mapcore.d[] items);

	  void aA(int value) throws RemoteException;

	  void aB(int value) throws RemoteException;

	  void aC(int value);

	  /**
	   * aD is overloaded on int and String with different return types; this is legal only because
	   * the parameter lists differ, so an int call yields a long and a String call yields nothing.
	   */
	  long aD(int value);

	  void aD(String value);

	  void aE(String value);

	  void aF(String value);

	  void ah(int value);

	  void ax(int value);

	  void az(int value) throws RemoteException;

	  void b(com.amap.api.maps.d update) throws RemoteException;

	  /**
	   * Pairs an int with a byte array whose length the declaration does not fix.
	   */
	  void c(int resourceId, byte[] resultData);

	  void c(GL10 gl);

	  void clear() throws RemoteException;

	  /**
	   * The overload of clear that takes a boolean is the only way to pass a choice; the plain
	   * clear takes none.
	   */
	  void clear(boolean flag) throws RemoteException;

	  void destroy();

	  void fC();

	  /**
	   * Returns a CameraPosition and may throw RemoteException.
	   */
	  CameraPosition fI() throws RemoteException;

	  float fJ();

	  float fK();

	  int fL() throws RemoteException;

	  boolean fM() throws RemoteException;

	  boolean fN() throws RemoteException;

	  boolean fO() throws RemoteException;

	  List<Marker> fP() throws RemoteException;

	  Location fQ() throws RemoteException;

	  com.amap.api.maps.o fR() throws RemoteException;

	  com.amap.api.maps.j fS() throws RemoteException;

	  String fT();

	  String fU();

	  float fV() throws RemoteException;

	  void fW() throws RemoteException;

	  int fX() throws RemoteException;

	  void fY();

	  com.amap.api.maps.g fZ();

	  void fq();

	  void fr();

	  void ga();

	  /**
	   * Exposes an android.os.Handler; anything posted to it runs on the thread of the Looper it
	   * was built with.
	   */
	  Handler gb();

	  void gd();

	  void ge();

	  int getRenderMode();

	  View getView() throws RemoteException;

	  int gf();

	  int gg();

	  float gh();

	  boolean gi();

	  com.autonavi.amap.mapcore.j gj();

	  com.amap.api.maps.model.a_2 gk();

	  com.autonavi.ae.gmap.h.a_2 gl();

	  long gm();

	  ak gn();

	  MyLocationStyle go() throws RemoteException;

	  /**
	   * fixes no length for either float array returned here or by gr.
	   */
	  float[] gq();

	  float[] gr();

	  boolean gs();

	  /**
	   * Same signature as View.onTouchEvent, where by Android convention true means the event was
	   * consumed.
	   */
	  boolean onTouchEvent(MotionEvent event);

	  /**
	   * The Runnable is handed over through this call rather than run by the caller.
	   */
	  void queueEvent(Runnable runnable);

	  void requestRender();

	  void setRenderMode(int renderMode);

	  void setZOrderOnTop(boolean onTop) throws RemoteException;

	  void stopAnimation() throws RemoteException;

	  void w(float value) throws RemoteException;
}
