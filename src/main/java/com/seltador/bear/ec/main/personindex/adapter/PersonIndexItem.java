/*
 * Holds one home-list row: its type string, its sort position and the ResultBean that holds the
 * data for all sections. getItemType turns the type string into the numeric view type through
 * ITEMTYPE, and compareTo orders rows by ascending position so that sorting a list puts them in
 * position order.
 */
package com.seltador.bear.ec.main.personindex.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seltador.bear.ec.main.personindex.bean.PersonIndexBean;

public class PersonIndexItem implements MultiItemEntity, Comparable {

    private int position;
    private String itemType;
    private PersonIndexBean.ResultBean resultBean;

    public PersonIndexItem(int position, String itemType, PersonIndexBean.ResultBean resultBean) {
        this.position = position;
        this.itemType = itemType;
        this.resultBean = resultBean;
    }

    @Override
    public int getItemType() {
        //根据不同的状态返回不同的布局类型
        return ITEMTYPE.getCurrentItemType(itemType).id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getItem_type() {
        return itemType;
    }

    public void setItem_type(String item_type) {
        this.itemType = item_type;
    }

    public PersonIndexBean.ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(PersonIndexBean.ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Anything other than a PersonIndexItem makes the cast throw. Example: if this row has
     * position 2 and the other has 5, it returns -1, so this row sorts first; equal positions
     * return 0.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        PersonIndexItem item = (PersonIndexItem) o;
        if (item.position > this.position) {
            return -1;
        } else if (item.position == this.position) {
            return 0;
        } else {
            return 1;
        }
    }
}
