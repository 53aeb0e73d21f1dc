// Stand-in for the AMap SDK Tile: one tile image's bytes and size, parcelled by TileCreator.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Tile implements Parcelable {
    private final int mVersionCode;
    public final int width, height;
    public final byte[] data;

    Tile(int versionCode, int width, int height, byte[] data) {
        mVersionCode = versionCode; this.width = width; this.height = height; this.data = data;
    }

    public static Tile obtain(int width, int height, byte[] data) { return new Tile(1, width, height, data); }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel p, int flags) { p.writeInt(mVersionCode); p.writeInt(width); p.writeInt(height); p.writeByteArray(data); }

    public static final Parcelable.Creator CREATOR = new TileCreator();
}
