/*
 * Supplies map tiles by x, y and zoom z, and reports the tile width and height.
 */
package com.amap.api.maps.model;

/**
 * 地图瓦片API。
 */
public interface TileProvider {

    /** 默认的<code>Tile</code>容器。*/
    public static final Tile EMPTY_TILE = Tile.obtain(-1, -1, null);

    public Tile getTile(int x, int y, int z);

    int getTileWidth();

    int getTileHeight();
}
