/*
 * Fetches tiles over a URL. A subclass maps x, y and z to a URL; getTile opens it, reads the whole
 * response into a byte array, and wraps that with the width and height given to the constructor. A
 * null URL or an IOException yields the shared EMPTY_TILE instead of an exception.
 */
package com.amap.api.maps.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {

    private final int tileWidth;
    private final int tileHeight;

    /**
     * 设置外部提供瓦片图的大小
     *
     * @param tileWidth  瓦片宽度
     * @param tileHeight 瓦片高度
     */
    public UrlTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    @Override
    public final Tile getTile(int x, int y, int z) {
        URL url = getUrl(x, y, z);
        if (url == null) {
            return EMPTY_TILE;
        } else {
            Tile tile;
            // try-with-resources closes the stream after both success and failure.
            try (InputStream input = url.openStream()) {
                tile = Tile.obtain(tileWidth, tileHeight, readBytes(input));
            } catch (IOException e) {
                tile = EMPTY_TILE;
            }
            return tile;
        }
    }

    /**
     * 构造tile图片 url
     *
     * @param x 第几列
     * @param y 第几行
     * @param z zoom级别
     */
    public abstract URL getUrl(int x, int y, int z);

    /**
     * @param input 输入流
     */
    private static byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        copyStream(input, buffer);
        return buffer.toByteArray();
    }

    private static long copyStream(InputStream from, OutputStream to) throws IOException {
        // Copies in 4096-byte chunks until read returns -1. A 10000-byte body needs at least three
        // reads, 4096 + 4096 + 1808, because read may return fewer bytes than the buffer holds.
        byte[] buf = new byte[0x1000]; // 4K
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    @Override
    public int getTileWidth() {
        return tileWidth;
    }

    @Override
    public int getTileHeight() {
        return tileHeight;
    }
}
