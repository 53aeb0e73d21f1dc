package com.seltador.bear.ec.main.user.shop;

import java.util.List;

/**
 * One goods item from Shop.aspx?str=item: prices as text and the paragraphs of its description.
 */
public class GoodsItemDetailEntity extends GoodsItemEntity {

    private String ItemPay;
    private String ItemPay_Vip;
    private List<String> ItemContent;

    public String getItemPay() { return ItemPay; }
    public void setItemPay(String itemPay) { ItemPay = itemPay; }
    public String getItemPay_Vip() { return ItemPay_Vip; }
    public void setItemPay_Vip(String itemPay_Vip) { ItemPay_Vip = itemPay_Vip; }
    public List<String> getItemContent() { return ItemContent; }
    public void setItemContent(List<String> itemContent) { ItemContent = itemContent; }
}
