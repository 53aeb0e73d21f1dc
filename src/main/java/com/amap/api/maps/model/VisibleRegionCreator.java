/*
 * Converts VisibleRegion objects to and from a Parcel. writeToParcel writes a version code, the
 * nearLeft, nearRight, farLeft and farRight LatLngs, and a LatLngBounds. readVisibleRegion reads
 * them back in the same order and passes them to the VisibleRegion constructor; createFromParcel
 * and newArray forward to the typed methods.
 */
package com.amap.api.maps.model;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建<code>VisibleRegion</code>的实现类。
 */
public class VisibleRegionCreator implements Parcelable.Creator {
	public static final int FLAG_NONE = 0;

	/**
	 * 从序列化的<code>Parcel</code>中创建一个<code>VisibleRegion</code>对象。
	 *
	 * @param parcel 当前的<code>Parcel</code>
	 * @return 一个<code>VisibleRegion</code>对象
	 */
	@Override
	public Object createFromParcel(Parcel parcel) {
		return readVisibleRegion(parcel);
	}

	/**
	 * 创建一个<code>VisibleRegion</code>。
	 *
	 * @param parcel 包含<code>VisibleRegion</code>数据的<code>Parcel</code>。
	 * @return 从<code>Parcel</code>创建的<code>VisibleRegion</code>。
	 */
	public VisibleRegion readVisibleRegion(Parcel parcel) {
		int i = parcel.readInt();
		LatLng obj = null;
		LatLng obj1 = null;
		LatLng obj2 = null;
		LatLng obj3 = null;
		LatLngBounds obj4 = null;
		// A BadParcelableException stops the reads at the failing point: values read before it are
		// kept and the rest stay null. For example, if the third read fails, obj and obj1 hold
		// points, obj2, obj3 and obj4 are null, and a region is still built from them.
		try {
			obj = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
			obj1 = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
			obj2 = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
			obj3 = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
			obj4 = (LatLngBounds) parcel.readParcelable(LatLngBounds.class.getClassLoader());
		} catch (BadParcelableException e) {
			e.printStackTrace();
		}

		return new VisibleRegion(i, obj, obj1, obj2, obj3, obj4);
	}

	/**
	 * 创建一个内容为<code>null</code>的<code>VisibleRegion[]</code>。
	 *
	 * @param size 数组的大小
	 * @return <code>null</code>的<code>VisibleRegion[]</code>
	 */
	@Override
	public Object[] newArray(int size) {
		return newVisibleRegionArray(size);
	}

	/**
	 * 创建指定大小指定内容的<code>VisibleRegion[]</code>。
	 *
	 * @param size 数组的大小
	 * @return 指定大小指定内容的<code>VisibleRegion[]</code>
	 */
	public VisibleRegion[] newVisibleRegionArray(int size) {
		return new VisibleRegion[size];
	}

	/**
	 * 将<code>VisibleRegion</code>添加到指定的<code>Parcel</code>中。
	 *
	 * @param visibleregion  要添加的<code>VisibleRegion</code>
	 * @param parcel 存放<code>VisibleRegion</code>数据的<code>Parcel</code>。
	 * @param flags  出列时的标记。
	 */
	static void writeToParcel(VisibleRegion visibleregion, Parcel parcel, int flags) {
		// This write order must match the read order in readVisibleRegion exactly, because Parcel
		// values carry no field names.
		parcel.writeInt(visibleregion.getVersionCode());
		parcel.writeParcelable(visibleregion.nearLeft, flags);
		parcel.writeParcelable(visibleregion.nearRight, flags);
		parcel.writeParcelable(visibleregion.farLeft, flags);
		parcel.writeParcelable(visibleregion.farRight, flags);
		parcel.writeParcelable(visibleregion.latLngBounds, flags);
	}
}
