/*
 * Abstract contract for storing, reading, checking and deleting resource bytes by path, with a
 * subclass supplying every operation and the root directory. The load, query and fetch methods
 * take a StorageRequest carrying a key, type code, offset, length and name. The save method
 * instead takes offset and length directly.
 */
package com.autonavi.ae.gmap.h;

/**
 * 资源文件存取抽象基类
 */
public abstract class ResourceStorage {

    public static final String MAP_ASSETS_DIR = "map_assets";
    public static final String VMAP_RESOURCE_DIR = "vmap4res";

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;

    /**
     * 资源请求参数
     */
    public static class StorageRequest {
        /**
         * All request fields start null or 0, so a caller must fill in whichever ones an
         * implementation reads.
         */
        public String key;
        public int type;
        public int offset;
        public int length;
        public String name;
    }

    public abstract void delete(String name);

    public abstract byte[] load(String path, StorageRequest request);

    public abstract void save(String path, int offset, int length, byte[] data);

    public abstract byte[] readBytes(String path);

    public abstract byte[] readAll(String path);

    public abstract boolean exists(String path);

    public abstract void remove(String path);

    public abstract byte[] query(String path, StorageRequest request);

    public abstract void clearAll();

    public abstract String getRootDir();

    public abstract byte[] fetch(String path, StorageRequest request);
}
