/*
 * Collects the fields of one list entry in a map that keeps insertion order, then wraps that map
 * in a MultipleItemEntity through build. The map is static, so all builders share it, and each
 * constructor empties it. One item's fields should therefore be set and built before the next
 * builder is created.
 */
package com.seltador.bear.ec.utils.recycler;

import java.util.LinkedHashMap;

public class MultipleItemBuilder {

    private static final LinkedHashMap<Object, Object> FIELDS = new LinkedHashMap<>();

    public MultipleItemBuilder() {
        FIELDS.clear();
    }

    public final MultipleItemBuilder setItemType(int itemType) {
        FIELDS.put(MultipleFields.ITEM_TYPE, itemType);
        return this;
    }

    public final MultipleItemBuilder put(Object key, Object value) {
        FIELDS.put(key, value);
        return this;
    }

    public final MultipleItemBuilder setField(Object key, Object value) {
        return put(key, value);
    }

    public final MultipleItemBuilder addField(Object key, Object value) {
        return put(key, value);
    }

    public final MultipleItemBuilder putAll(LinkedHashMap<Object, Object> fields) {
        FIELDS.putAll(fields);
        return this;
    }

    public final MultipleItemEntity build() {
        return new MultipleItemEntity(FIELDS);
    }
}
