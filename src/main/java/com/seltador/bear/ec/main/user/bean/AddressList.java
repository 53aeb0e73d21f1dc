/*
 * Holds a shipping-address reply: the call's status and message, plus a list of address entries.
 * ResultBean is Serializable so that a single entry can be put in a Bundle, as
 * EditUserAddressDelegate.newInstance does when opening an address for editing.
 */
package com.seltador.bear.ec.main.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses from Shop_Address.aspx, the default one first.
 */
public class AddressList implements Serializable {

    private String status;
    private String msg;
    private List<ResultBean> result;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<ResultBean> getResult() { return result; }
    public void setResult(List<ResultBean> result) { this.result = result; }

    /**
     * One address. Province and city hold area names, which EditUserAddressDelegate takes from its
     * region picker, and GoodsAdr holds the street part the user types.
     */
    public static class ResultBean implements Serializable {
        private String Id;
        private String GoodsName;
        private String GoodsMobile;
        private String GoodsProvince;
        private String GoodsCity;
        private String GoodsAdr;
        /**
         * Any value other than "1" counts as not default; EditUserAddressDelegate's toggle turns
         * it into "0" or "1".
         */
        private String GoodsDefault;//"1" 默认地址

        public String getId() { return Id; }
        public void setId(String id) { Id = id; }
        public String getGoodsName() { return GoodsName; }
        public void setGoodsName(String goodsName) { GoodsName = goodsName; }
        public String getGoodsMobile() { return GoodsMobile; }
        public void setGoodsMobile(String goodsMobile) { GoodsMobile = goodsMobile; }
        public String getGoodsProvince() { return GoodsProvince; }
        public void setGoodsProvince(String goodsProvince) { GoodsProvince = goodsProvince; }
        public String getGoodsCity() { return GoodsCity; }
        public void setGoodsCity(String goodsCity) { GoodsCity = goodsCity; }
        public String getGoodsAdr() { return GoodsAdr; }
        public void setGoodsAdr(String goodsAdr) { GoodsAdr = goodsAdr; }
        public String getGoodsDefault() { return GoodsDefault; }
        public void setGoodsDefault(String goodsDefault) { GoodsDefault = goodsDefault; }
    }
}
