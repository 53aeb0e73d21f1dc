/*
 * Holds one order row, with every value stored as a String, as OrderListParser fills them from
 * JSON keys of the same names. Quantity, prices and image size stay as text, and callers parse
 * them as needed; OrderFragment parses the price with Double.parseDouble. getItemPay(boolean)
 * picks the VIP or regular price. Implementing Serializable lets an instance be written by Java
 * serialization.
 */
package com.seltador.bear.ec.main.user.order;

import java.io.Serializable;

public class OrderEntity implements Serializable {
    /**
     * Sent as "orderid" when OrderFragment deletes this row.
     */
    private String OrderId;
    private String ItemId;
    private String ItemName;
    /**
     * Passed to PayManager through setPaySign when this order is paid.
     */
    private String PaySign;
    private String ItemNum;//商品份数
    /**
     * Must hold numeric text such as "19.9" when used for payment, because OrderFragment parses it
     * as a double.
     */
    private String ItemPay;//商品价格
    /**
     * Used in place of ItemPay when the user is a VIP; the same numeric rule applies.
     */
    private String ItemPay_Vip;//会员商品价格
    private String ItemImages;
    /**
     * Width and height are kept as text, exactly as received.
     */
    private String ItemWidth;//商品图片宽
    private String ItemHeight;//商品图片高
    private String OrderTime;
    private String ExpressName;//商品接收人名
    private String ExpressPhone;//接收人电话
    private String ExpressAdr;//接收人地址
    private String ExpressStatus;//商品配送状态

    /**
     * Leaves every field null until setters run.
     */
    public OrderEntity() {

    }

    /**
     * The argument order must match OrderListParser's call. Because all fifteen parameters are
     * Strings, a swapped pair still compiles but mixes up the fields.
     */
    public OrderEntity(String orderId, String itemId, String itemName, String paySign, String itemNum, String itemPay, String itemPay_Vip, String itemImages, String itemWidth, String itemHeight, String orderTime, String expressName, String expressPhone, String expressAdr, String expressStatus) {
        OrderId = orderId;
        ItemId = itemId;
        ItemName = itemName;
        PaySign = paySign;
        ItemNum = itemNum;
        ItemPay = itemPay;
        ItemPay_Vip = itemPay_Vip;
        ItemImages = itemImages;
        ItemWidth = itemWidth;
        ItemHeight = itemHeight;
        OrderTime = orderTime;
        ExpressName = expressName;
        ExpressPhone = expressPhone;
        ExpressAdr = expressAdr;
        ExpressStatus = expressStatus;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getPaySign() {
        return PaySign;
    }

    public void setPaySign(String paySign) {
        PaySign = paySign;
    }

    public String getItemNum() {
        return ItemNum;
    }

    public void setItemNum(String itemNum) {
        ItemNum = itemNum;
    }

    public String getItemPay() {
        return ItemPay;
    }

    public void setItemPay(String itemPay) {
        ItemPay = itemPay;
    }

    public String getItemPay_Vip() {
        return ItemPay_Vip;
    }

    /** The price that a user pays: ItemPay_Vip for a VIP, else ItemPay. */
    public String getItemPay(boolean vip) {
        // There is no fallback between the two prices: with vip true a null ItemPay_Vip is
        // returned even when ItemPay is set.
        return vip ? ItemPay_Vip : ItemPay;
    }

    public void setItemPay_Vip(String itemPay_Vip) {
        ItemPay_Vip = itemPay_Vip;
    }

    public String getItemImages() {
        return ItemImages;
    }

    public void setItemImages(String itemImages) {
        ItemImages = itemImages;
    }

    public String getItemWidth() {
        return ItemWidth;
    }

    public void setItemWidth(String itemWidth) {
        ItemWidth = itemWidth;
    }

    public String getItemHeight() {
        return ItemHeight;
    }

    public void setItemHeight(String itemHeight) {
        ItemHeight = itemHeight;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String expressName) {
        ExpressName = expressName;
    }

    public String getExpressPhone() {
        return ExpressPhone;
    }

    public void setExpressPhone(String expressPhone) {
        ExpressPhone = expressPhone;
    }

    public String getExpressAdr() {
        return ExpressAdr;
    }

    public void setExpressAdr(String expressAdr) {
        ExpressAdr = expressAdr;
    }

    public String getExpressStatus() {
        return ExpressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        ExpressStatus = expressStatus;
    }

    @Override
    public String toString() {
        // Lists eleven fields; PaySign, ItemNum, ItemPay and ItemPay_Vip are not included.
        return "OrderEntity{" +
                "OrderId='" + OrderId + '\'' +
                ", ItemId='" + ItemId + '\'' +
                ", ItemName='" + ItemName + '\'' +
                ", ItemImages='" + ItemImages + '\'' +
                ", ItemWidth='" + ItemWidth + '\'' +
                ", ItemHeight='" + ItemHeight + '\'' +
                ", OrderTime='" + OrderTime + '\'' +
                ", ExpressName='" + ExpressName + '\'' +
                ", ExpressPhone='" + ExpressPhone + '\'' +
                ", ExpressAdr='" + ExpressAdr + '\'' +
                ", ExpressStatus='" + ExpressStatus + '\'' +
                '}';
    }
}
