/*
 * Mutable holder for one map item's type, count, texts, icon paths or ids, item ids, tags and
 * label colour. It is passed together with an integer type to ItemCallback.onItem.
 */
package com.autonavi.ae.gmap.data;

public class ItemData {

    /**
     * title item 标题
     * subtitle item 副标题
     * snippet item 描述
     */
    public int itemType;
    public int itemCount;
    public String title;
    public String subtitle;
    public String snippet;
    public String label;
    public String iconPath;
    public String []iconPaths;
    public int labelColor;

    public int [] iconIds;
    public int [] itemIds;
    public String [] tags;


    public interface ItemCallback
    {
        void onItem(int type, ItemData item);
    }
}
