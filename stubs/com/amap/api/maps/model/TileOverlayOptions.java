// Stand-in for the AMap SDK TileOverlayOptions: the tile source and cache settings of a tile layer.
package com.amap.api.maps.model;

/**
 * Only a package-private constructor exists here, ignoring its binder; the AMap class has a public
 * no-argument constructor.
 */
public final class TileOverlayOptions {
    private final int mVersionCode;
    boolean visible;
    float zIndex;
    TileProvider tileProvider;
    int memCacheSize, diskCacheSize;
    String diskCacheDir;
    boolean memoryCacheEnabled = true, diskCacheEnabled = true;

    TileOverlayOptions(int versionCode, Object binder, boolean visible, float zIndex) {
        mVersionCode = versionCode; this.visible = visible; this.zIndex = zIndex;
    }

    public TileOverlayOptions tileProvider(TileProvider p) { tileProvider = p; return this; }
    public TileOverlayOptions memCacheSize(int size) { memCacheSize = size; return this; }
    public TileOverlayOptions diskCacheSize(int size) { diskCacheSize = size; return this; }
    public TileOverlayOptions diskCacheDir(String dir) { diskCacheDir = dir; return this; }
    public TileOverlayOptions memoryCacheEnabled(boolean on) { memoryCacheEnabled = on; return this; }
    public TileOverlayOptions diskCacheEnabled(boolean on) { diskCacheEnabled = on; return this; }
}
