/*
 * Rebuilds TextOptions from a Parcel. readTextOptions reads the fields in one fixed order: id,
 * position bundle, text, typeface style, rotation, alignments, colors, font size, z-index,
 * visibility, and finally an object bundle. It passes each value through the TextOptions setters.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建<code>TextOptions</code>的实现类。
 */
public class TextOptionsCreator implements Parcelable.Creator {

    /**
     * 从序列化的<code>Parcel</code>中创建一个<code>Options</code>对象。
     *
     * @param parcel 当前的<code>Parcel</code>
     * @return 一个<code>TextOptions</code>对象
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readTextOptions(parcel);
    }

    /**
     * 创建一个<code>TextOptions</code>。
     *
     * @param parcel 包含<code>TextOptions</code>数据的<code>Parcel</code>。
     * @return 从<code>Parcel</code>创建的<code>TextOptions</code>。
     */
    public TextOptions readTextOptions(Parcel parcel) {
        TextOptions textOptions = new TextOptions();
        textOptions.id = parcel.readString();
        // The position is stored as a bundle holding "lat" and "lng" doubles, not as a parcelable
        // LatLng.
        Bundle bundle = parcel.readBundle();
        textOptions.position(new LatLng(bundle.getDouble("lat"), bundle.getDouble("lng")));
        textOptions.text(parcel.readString());
        // Only a style integer is stored, so the typeface is rebuilt with
        // Typeface.defaultFromStyle, which always yields the default face in that style.
        textOptions.typeface(Typeface.defaultFromStyle(parcel.readInt()));
        textOptions.rotate(parcel.readFloat());
        textOptions.align(parcel.readInt(), parcel.readInt());
        textOptions.backgroundColor(parcel.readInt());
        textOptions.fontColor(parcel.readInt());
        textOptions.fontSize(parcel.readInt());
        textOptions.zIndex(parcel.readFloat());
        // Only a byte of exactly 1 means visible; 0 or any other value gives false.
        textOptions.visible(parcel.readByte() == 1 ? true : false);

        // Any failure reading the object bundle, including a missing bundle, is printed, and the
        // options are returned without an object. A null "obj" entry also leaves the object unset.
        try {
            Bundle objBundle = parcel.readBundle(TextOptions.class.getClassLoader());
            Parcelable obj = objBundle.getParcelable("obj");
            if (obj != null) {
                textOptions.setObject(obj);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return textOptions;
    }

    /**
     * 创建一个内容为<code>null</code>的<code>TextOptions[]</code>。
     *
     * @param size 数组的大小
     * @return <code>null</code>的<code>TextOptions[]</code>
     */
    @Override
    public Object[] newArray(int size) {
        return newTextOptionsArray(size);
    }

    /**
     * 创建指定大小指定内容的<code>TextOptions[]</code>。
     *
     * @param size 数组的大小
     * @return 指定大小指定内容的<code>TextOptions[]</code>
     */
    public TextOptions[] newTextOptionsArray(int size) {
        return new TextOptions[size];
    }

}
