/*
 * Reads device identifiers: the telephony device id when READ_PHONE_STATE is granted, and the
 * hardware address of the wlan0 interface.
 */
package com.seltador.bear.ec.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class DeviceUtils {

	public static String getDeviceId(Context context){
		TelephonyManager mgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// Without the permission the result is the empty string, not null.
		String imeiCode = "";
		if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
			imeiCode = mgr.getDeviceId();
		}

		return imeiCode;
	}

	/**
	 * 获取WIFI的mac地址
	 */
	public static String getWifiMacAddress() {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface
					.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				// Only the interface named wlan0, in any letter case, is used; no match, a null
				// hardware address or any exception gives null.
				if (!nif.getName().equalsIgnoreCase("wlan0"))
					continue;

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return null;
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes) {
					// Each byte becomes two uppercase hex digits and a colon, and the trailing
					// colon is removed: bytes 0x0A, 0x1B give "0A:1B".
					res1.append(String.format("%02X:", b));
				}

				if (res1.length() > 0) {
					res1.deleteCharAt(res1.length() - 1);
				}
				return res1.toString();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
