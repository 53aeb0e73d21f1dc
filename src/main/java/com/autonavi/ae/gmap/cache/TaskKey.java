/*
 * Builds a reusable request key from a tag, a level and optional extra parts, rendered as a
 * dash-joined string such as "a-3" or "a-3-7". Instances can be drawn from and returned to a
 * shared pool created with 80 through obtain and recycle. Each setter overwrites only the fields
 * it sets and then rebuilds the cached string, so toKey reflects the most recent setter. Fields
 * that the latest setter does not touch keep their earlier values.
 */
package com.autonavi.ae.gmap.cache;

public class TaskKey {
    public String tag;
    public int level;
    public int indexX;
    public int indexY;
    /**
     * Reused across setters instead of reallocated, and cleared at the start of each one.
     */
    private StringBuilder keyBuilder;

    private static final ObjectPool.Pool<TaskKey> POOL = new ObjectPool.Pool<TaskKey>(80);
    public Object userData;

    public TaskKey() {
        userData = null;
        keyBuilder = new StringBuilder("");
        tag = "";
        level = 0;
    }

    public TaskKey(String tag, int level) {
        userData = null;
        keyBuilder = new StringBuilder("");
        setKey(tag, level);
    }

    public TaskKey(String tag, int level, int indexX, int indexY) {
        userData = null;
        keyBuilder = new StringBuilder("");
        setKeyAndRange(tag, level, indexX, indexY);
    }

    public TaskKey(String tag, String custom, int level) {
        userData = null;
        keyBuilder = new StringBuilder("");
        setKeyWithSuffix(tag, custom, level);
    }

    /**
     * A pooled instance keeps its previous tag, level and key until a setter is called on it.
     */
    public static TaskKey obtain() {
        TaskKey taskKey = POOL.acquire();
        if (taskKey == null) {
            taskKey = new TaskKey();
        }

        return taskKey;
    }

    /**
     * Only userData is cleared; the other fields stay until the next setter call.
     */
    public void recycle() {
        userData = null;
        POOL.release(this);
    }

    /**
     * For example, tag "a" and level 3 give "a-3", while indexX and indexY keep their previous
     * values.
     */
    public void setKey(String tag, int level) {
        this.tag = tag;
        this.level = level;
        keyBuilder.delete(0, keyBuilder.length());
        keyBuilder.append(this.tag);
        keyBuilder.append("-");
        keyBuilder.append(level);
    }


    /**
     * For example, "a", "x" and level 3 give "a-3-x"; the suffix is not stored in a field.
     */
    public void setKeyWithSuffix(String tag, String custom, int level) {
        this.tag = tag;
        this.level = level;
        keyBuilder.delete(0, keyBuilder.length());
        keyBuilder.append(this.tag);
        keyBuilder.append("-");
        keyBuilder.append(level);
        keyBuilder.append("-");
        keyBuilder.append(custom);
    }

    /**
     * indexY is stored but not put in the string: "a", level 3, indexX 7, indexY 9 give "a-3-7".
     */
    public void setKeyAndRange(String tag, int level, int indexX, int indexY) {
        this.tag = tag;
        this.indexX = indexX;
        this.indexY = indexY;
        this.level = level;
        keyBuilder.delete(0, keyBuilder.length());
        keyBuilder.append(this.tag);
        keyBuilder.append("-");
        keyBuilder.append(level);
        keyBuilder.append("-");
        keyBuilder.append(indexX);
    }

    /**
     * Returns a new String from the builder on each call.
     */
    public String toKey() {
        return keyBuilder.toString();
    }

    public int getLevel() {
        return this.level;
    }

    public String getTag() {
        return this.tag;
    }
}
