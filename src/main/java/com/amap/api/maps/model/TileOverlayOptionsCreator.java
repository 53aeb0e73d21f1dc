/*
 * Rebuilds TileOverlayOptions from a Parcel. readTileOverlayOptions reads an int, a tile provider,
 * a flag byte, a float, two cache sizes, a cache directory and two more flag bytes. It then builds
 * the options and applies the cache settings through their setters.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建<code>TileOverlayOptions</code>的实现类。
 */
public class TileOverlayOptionsCreator implements Parcelable.Creator {
	public static final int FLAG_NONE = 0;

	/**
	 * 从序列化的<code>Parcel</code>中创建一个<code>TileOverlayOptions</code>对象。
	 *
	 * @param parcel 当前的<code>Parcel</code>
	 * @return 一个<code>TileOverlayOptions</code>对象
	 */
	@Override
	public Object createFromParcel(Parcel parcel) {
		return readTileOverlayOptions(parcel);
	}

	/**
	 * 创建一个<code>TileOverlayOptions</code>。
	 *
	 * @param parcel 包含<code>TileOverlayOptions</code>数据的<code>Parcel</code>。
	 * @return 从<code>Parcel</code>创建的<code>TileOverlayOptions</code>。
	 */
	public TileOverlayOptions readTileOverlayOptions(Parcel parcel) {
		int i = parcel.readInt();
		// The provider is read with readValue and cast, so the stored value must be a TileProvider
		// or null; any other type fails with ClassCastException.
		TileProvider obj = (TileProvider) parcel.readValue(TileProvider.class.getClassLoader());
		// Any nonzero byte counts as true, here and for flag1 and flag2.
		boolean flag = parcel.readByte() != 0;
		float f = parcel.readFloat();

		int memCacheSize = parcel.readInt();
		int diskCacheSize = parcel.readInt();
		String diskCacheDir = parcel.readString();
		boolean flag1 = parcel.readByte() != 0;
		boolean flag2 = parcel.readByte() != 0;
		// The constructor receives a null provider. The parsed provider is applied afterwards only
		// when it is non-null, so tileProvider is never called with null.
		TileOverlayOptions tileoverlayoptions = new TileOverlayOptions(i, null, flag, f);
		if (obj != null) {
			tileoverlayoptions.tileProvider(obj);
		}
		tileoverlayoptions.memCacheSize(memCacheSize);
		tileoverlayoptions.diskCacheSize(diskCacheSize);
		tileoverlayoptions.diskCacheDir(diskCacheDir);
		tileoverlayoptions.memoryCacheEnabled(flag1);
		tileoverlayoptions.diskCacheEnabled(flag2);

		return tileoverlayoptions;
	}

	/**
	 * 创建一个内容为<code>null</code>的<code>TileOverlayOptions[]</code>。
	 *
	 * @param size 数组的大小
	 * @return <code>null</code>的<code>TileOverlayOptions[]</code>
	 */
	@Override
	public Object[] newArray(int size) {
		return newTileOverlayOptionsArray(size);
	}

	/**
	 * 创建指定大小指定内容的<code>TileOverlayOptions[]</code>。
	 *
	 * @param size 数组的大小
	 * @return 指定大小指定内容的<code>TileOverlayOptions[]</code>
	 */
	public TileOverlayOptions[] newTileOverlayOptionsArray(int size) {
		return new TileOverlayOptions[size];
	}
}
