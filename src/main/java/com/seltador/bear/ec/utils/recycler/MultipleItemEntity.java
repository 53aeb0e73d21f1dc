/*
 * Holds one list row as a map from key to value, kept in insertion order, and reports its view
 * type from the ITEM_TYPE entry.
 */
package com.seltador.bear.ec.utils.recycler;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * A list item of any type: its fields by key, the item type under MultipleFields.ITEM_TYPE.
 */
public class MultipleItemEntity implements MultiItemEntity, Serializable {

    private final LinkedHashMap<Object, Object> fields = new LinkedHashMap<>();

    public MultipleItemEntity(LinkedHashMap<Object, Object> fields) {
        // Copies the entries, so later puts into the caller's map do not show up here.
        this.fields.putAll(fields);
    }

    public static MultipleItemBuilder builder() {
        return new MultipleItemBuilder();
    }

    @Override
    public int getItemType() {
        // Unboxes the value: a missing entry throws NullPointerException and a non-Integer throws
        // ClassCastException.
        return (Integer) fields.get(MultipleFields.ITEM_TYPE);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getField(Object key) {
        // Unchecked: a wrong T fails at the caller's assignment, and a missing key gives null.
        return (T) fields.get(key);
    }

    public final MultipleItemEntity setField(Object key, Object value) {
        // Replaces any earlier value and returns this for chaining.
        fields.put(key, value);
        return this;
    }
}
