package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建<code>Tile</code>的实现类。
 */
class TileCreator implements Parcelable.Creator {

	/**
	 * 从序列化的<code>Parcel</code>中创建一个<code>Tile</code>对象。
	 *
	 * @param parcel 当前的<code>Parcel</code>
	 * @return 一个<code>Tile</code>对象
	 */
	@Override
	public Object createFromParcel(Parcel parcel) {
		return readTile(parcel);
	}

	/**
	 * 创建一个<code>Tile</code>。
	 *
	 * @param parcel 包含<code>Tile</code>数据的<code>Parcel</code>。
	 * @return 从<code>Parcel</code>创建的<code>Tile</code>。
	 */
	public Tile readTile(Parcel parcel) {
		// Three ints, then the byte array, are read in the same order they are passed to the Tile
		// constructor. The writer must use that order. createByteArray returns null if a null
		// array was written.
		int i = parcel.readInt();
		int j = parcel.readInt();
		int k = parcel.readInt();
		byte data[] = parcel.createByteArray();
		return new Tile(i, j, k, data);
	}

	/**
	 * 创建一个内容为<code>null</code>的<code>Tile[]</code>。
	 *
	 * @param size 数组的大小
	 * @return <code>null</code>的<code>Tile[]</code>
	 */
	@Override
	public Object[] newArray(int size) {
		return newTileArray(size);
	}

	/**
	 * 创建指定大小指定内容的<code>Tile[]</code>。
	 *
	 * @param size 数组的大小
	 * @return 指定大小指定内容的<code>Tile[]</code>
	 */
	public Tile[] newTileArray(int size) {
		return new Tile[size];
	}
}
