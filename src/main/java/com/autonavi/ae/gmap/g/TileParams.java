/*
 * Mutable bundle of tile settings in which only tileSize and tileMargin have preset values, 82 and
 * 20, while the rest start at Java defaults.
 */
package com.autonavi.ae.gmap.g;

/**
 * 瓦片参数集合
 */
public class TileParams {

    public int tileSize = 82;
    public int tileMargin = 20;
    public String sourceName;
    public int sourceId;
    public int level;
    public int column;
    public String path;
    public float scale;
    public int width;
    public int height;
}
