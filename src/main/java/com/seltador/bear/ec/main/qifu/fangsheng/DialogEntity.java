/*
 * Carries one purchasable item and its pay options between the server reply and the pay-choice
 * dialogs. The capitalised fields come from the reply. The lower-case fields of ItemPayList stay
 * empty until the dialog writes the user's choice into the chosen option, which then carries both
 * the prices and the input. MenuEntity extends this class with a picture, so the blessing pages
 * pass their menu items straight to the dialogs.
 */
package com.seltador.bear.ec.main.qifu.fangsheng;

import java.util.List;

/**
 * An item that is bought with a choice of up to four pay options (a release, a wish card, a lamp),
 * as the pay-choice dialogs show it.
 */
public class DialogEntity {

    private String ItemId;
    private String ItemName;
    private String ItemTitle;
    private String ItemMsg;
    private String ItemImage;
    /**
     * Null if the reply has no options. The class comment caps the list at four, but nothing here
     * enforces that.
     */
    private List<ItemPayList> ItemPayLists;

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String ItemId) {
        this.ItemId = ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public String getItemTitle() {
        return ItemTitle;
    }

    public void setItemTitle(String ItemTitle) {
        this.ItemTitle = ItemTitle;
    }

    public String getItemMsg() {
        return ItemMsg;
    }

    public void setItemMsg(String ItemMsg) {
        this.ItemMsg = ItemMsg;
    }

    public String getItemImage() {
        return ItemImage;
    }

    public void setItemImage(String ItemImage) {
        this.ItemImage = ItemImage;
    }

    public List<ItemPayList> getItemPayLists() {
        return ItemPayLists;
    }

    public void setItemPayLists(List<ItemPayList> ItemPayLists) {
        this.ItemPayLists = ItemPayLists;
    }

    /**
     * One pay option: its texts and prices from the server, and what the dialog fills in when the
     * user confirms (the chosen index, the wish text and where it is made).
     */
    public static class ItemPayList {
        /**
         * PayText and Pay, and their _Vip twins, are kept as separate strings; which pair applies
         * to a user is decided outside this class.
         */
        private String PayText;
        private String PayText_Vip;
        private String Pay;
        private String Pay_Vip;
        /**
         * A primitive int, so it reads 0 until setSelNum runs, unlike the String fields, which
         * start null.
         */
        private int selNum;
        /**
         * Separate from the outer ItemId; setting one does not set the other.
         */
        private String itemId;
        /**
         * content and the three place fields stay null unless the dialog fills them on confirm.
         */
        private String content;
        private String province;
        private String city;
        private String address;

        public String getPayText() {
            return PayText;
        }

        public void setPayText(String PayText) {
            this.PayText = PayText;
        }

        public String getPayText_Vip() {
            return PayText_Vip;
        }

        public void setPayText_Vip(String PayText_Vip) {
            this.PayText_Vip = PayText_Vip;
        }

        public String getPay() {
            return Pay;
        }

        public void setPay(String Pay) {
            this.Pay = Pay;
        }

        public String getPay_Vip() {
            return Pay_Vip;
        }

        public void setPay_Vip(String Pay_Vip) {
            this.Pay_Vip = Pay_Vip;
        }

        public int getSelNum() {
            return selNum;
        }

        public void setSelNum(int selNum) {
            this.selNum = selNum;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
