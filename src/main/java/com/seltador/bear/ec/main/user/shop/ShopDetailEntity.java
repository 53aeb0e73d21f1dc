package com.seltador.bear.ec.main.user.shop;

import java.util.List;

/**
 * A block of a shop's page: the web page of its introduction and its goods.
 */
public class ShopDetailEntity {

    private String ShopInfo;
    private List<GoodsItemEntity> Item;

    public String getShopInfo() { return ShopInfo; }
    public void setShopInfo(String shopInfo) { ShopInfo = shopInfo; }
    public List<GoodsItemEntity> getItem() { return Item; }
    public void setItem(List<GoodsItemEntity> item) { Item = item; }
}
