/*
 * Stand-in for BRVAH's com.chad.library.adapter.base.entity.MultiItemEntity: an item of a
 * BaseMultiItemQuickAdapter, whose item type picks the layout registered with addItemType.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
