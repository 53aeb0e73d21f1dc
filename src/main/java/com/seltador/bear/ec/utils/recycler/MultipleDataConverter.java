/*
 * Base for turning a JSON array into list entries: callers chain setDataKey and setData, then call
 * buildEntities, which subclasses implement by reading getData and getDataKey and filling the
 * shared entities list.
 */
package com.seltador.bear.ec.utils.recycler;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;

public abstract class MultipleDataConverter {

    protected final ArrayList<MultipleItemEntity> entities = new ArrayList<>();

    private String dataKey = null;
    private JSONArray data = null;

    public MultipleDataConverter setDataKey(String key) {
        this.dataKey = key;
        return this;
    }

    public MultipleDataConverter setData(JSONArray data) {
        this.data = data;
        return this;
    }

    protected JSONArray getData() {
        if (data == null) {
            throw new NullPointerException("DATA IS NULL!");
        }
        return data;
    }

    protected String getDataKey() {
        // A null key and an empty key both throw the same NullPointerException, so setDataKey must
        // be given a non-empty key before buildEntities reads it.
        if (dataKey == null || dataKey.isEmpty()) {
            throw new NullPointerException("DATA IS NULL!");
        }
        return dataKey;
    }

    public abstract ArrayList<MultipleItemEntity> buildEntities();

}
