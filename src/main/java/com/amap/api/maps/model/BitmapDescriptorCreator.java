/*
 * Rebuilds BitmapDescriptor objects from a Parcel for Android's Parcelable machinery, and creates
 * arrays of them. The interface methods createFromParcel and newArray only forward to the typed
 * readBitmapDescriptor and newBitmapDescriptorArray, so callers can also use the typed methods
 * directly.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建<code>BitmapDescriptor</code>的实现类。
 */
public class BitmapDescriptorCreator implements Parcelable.Creator {

	/**
	 * 从序列化的<code>Parcel</code>中创建一个<code>BitmapDescriptor</code>对象。
	 *
	 * @param parcel 当前的<code>Parcel</code>
	 * @return 一个<code>BitmapDescriptor</code>对象
	 */
	@Override
	public Object createFromParcel(Parcel parcel) {
		return readBitmapDescriptor(parcel);
	}

	/**
	 * 创建一个<code>BitmapDescriptor</code>。
	 *
	 * @param parcel 包含<code>BitmapDescriptor</code>数据的<code>Parcel</code>
	 * @return 从<code>Parcel</code>创建的<code>BitmapDescriptor</code>
	 */
	public BitmapDescriptor readBitmapDescriptor(Parcel parcel) {
		// Starts from a descriptor built with a null argument, then overwrites each field it
		// carries from the parcel.
		BitmapDescriptor bitmapDescriptor = new BitmapDescriptor(null);
		// Reads must follow the write order: bitmap first, then width, then height. Reading in any
		// other order shifts every later value.
		bitmapDescriptor.bitmap = (Bitmap) parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
		bitmapDescriptor.width = parcel.readInt();
		bitmapDescriptor.height = parcel.readInt();
		return bitmapDescriptor;
	}

	/**
	 * 创建一个内容为<code>null</code>的<code>BitmapDescriptor[]</code>。
	 *
	 * @param size 数组的大小
	 * @return <code>null</code>的<code>BitmapDescriptor[]</code>
	 */
	@Override
	public Object[] newArray(int size) {
		return newBitmapDescriptorArray(size);
	}

	/**
	 * 创建指定大小指定内容的<code>BitmapDescriptor[]</code>。
	 *
	 * @param size 数组的大小
	 * @return 指定大小指定内容的<code>BitmapDescriptor[]</code>
	 */
	public BitmapDescriptor[] newBitmapDescriptorArray(int size) {
		// Every element of the new array starts as null.
		return new BitmapDescriptor[size];
	}
}
