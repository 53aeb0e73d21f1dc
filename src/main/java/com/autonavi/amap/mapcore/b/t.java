/*
 * Declares thirteen boolean setters from ah to at, four setters bh to bk that each take an int,
 * the pair c(int, float) and bl(int), and the getters jg to jt. Every method except at and jt
 * declares RemoteException, so nearly every call site needs a catch.
 */
package com.autonavi.amap.mapcore.b;

import android.os.RemoteException;

public interface t {

	  void ah(boolean enabled) throws RemoteException;

	  void ai(boolean enabled) throws RemoteException;

	  void aj(boolean enabled) throws RemoteException;

	  void ak(boolean enabled) throws RemoteException;

	  void al(boolean enabled) throws RemoteException;

	  void am(boolean enabled) throws RemoteException;

	  void an(boolean enabled) throws RemoteException;

	  void ao(boolean enabled) throws RemoteException;

	  void ap(boolean enabled) throws RemoteException;

	  void aq(boolean enabled) throws RemoteException;

	  void ar(boolean enabled) throws RemoteException;

	  void as(boolean enabled) throws RemoteException;

	  void at(boolean enabled);

	  void bh(int position) throws RemoteException;

	  void bi(int position) throws RemoteException;

	  void bj(int position) throws RemoteException;

	  void bk(int position) throws RemoteException;

	  /**
	   * bl takes an int and returns a float, while c takes an int together with a float.
	   */
	  float bl(int position) throws RemoteException;

	  void c(int position, float ratio) throws RemoteException;

	  /**
	   * The getters jg to js return boolean except jp and jq, which return int.
	   */
	  boolean jg() throws RemoteException;

	  boolean jh() throws RemoteException;

	  boolean ji() throws RemoteException;

	  boolean jj() throws RemoteException;

	  boolean jk() throws RemoteException;

	  boolean jl() throws RemoteException;

	  boolean jm() throws RemoteException;

	  boolean jn() throws RemoteException;

	  boolean jo() throws RemoteException;

	  int jp() throws RemoteException;

	  int jq() throws RemoteException;

	  boolean jr() throws RemoteException;

	  boolean js() throws RemoteException;

	  /**
	   * jt is the only getter without RemoteException.
	   */
	  boolean jt();
}
