/*
 * Wraps a shop-list reply: status, message and the ShopEntity entries. It is Serializable so it
 * can travel in a Bundle.
 */
package com.seltador.bear.ec.main.user.bean;

import com.seltador.bear.ec.main.user.shop.ShopEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The shops listed by Shop.aspx.
 */
public class ShopData implements Serializable {

    private String status;
    private String msg;
    /**
     * Stays null until setResult is called, so an empty reply can leave no list at all.
     */
    private List<ShopEntity> result;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<ShopEntity> getResult() { return result; }
    public void setResult(List<ShopEntity> result) { this.result = result; }
}
