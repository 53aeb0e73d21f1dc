// Stand-in for the AMap SDK BitmapDescriptor: a marker or line image, parcelled by BitmapDescriptorCreator.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class BitmapDescriptor implements Parcelable {
    Bitmap bitmap;
    int width, height;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) { width = bitmap.getWidth(); height = bitmap.getHeight(); }
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
    }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel p, int flags) { p.writeParcelable(bitmap, flags); p.writeInt(width); p.writeInt(height); }

    public static final BitmapDescriptorCreator CREATOR = new BitmapDescriptorCreator();
}
