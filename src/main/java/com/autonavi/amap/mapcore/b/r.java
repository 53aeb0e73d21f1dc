package com.autonavi.amap.mapcore.b;

import android.graphics.Typeface;
import android.os.RemoteException;

public interface r extends n {

	  void C(int offsetX, int offsetY) throws RemoteException;

	  void aN(int value) throws RemoteException;

	  void aO(int value) throws RemoteException;

	  int getBackgroundColor() throws RemoteException;

	  String getText() throws RemoteException;

	  Typeface getTypeface() throws RemoteException;

	  int hJ() throws RemoteException;

	  int hK() throws RemoteException;

	  int hL() throws RemoteException;

	  int hM() throws RemoteException;

	  void setBackgroundColor(int backgroundColor) throws RemoteException;

	  void setText(String text) throws RemoteException;

	  void setTypeface(Typeface typeface) throws RemoteException;
}
