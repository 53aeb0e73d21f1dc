/*
 * Holds a texture id, an integer value and a slot index, with scale starting at 1.0 and the id at
 * 0.
 */
package com.autonavi.ae.gmap.h;

/**
 * 纹理槽信息
 */
public class TextureSlot {

    public int textureId = 0;
    public int value = 0;
    public float scale = 1.0f;
    public int slotIndex;
}
