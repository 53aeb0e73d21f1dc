/*
 * Holds the signed-in user inside the nested ResultBean, as fastjson fills it from a reply; the
 * outer class adds no fields. Every value is kept as a String. Annotations pin the IsVip key, so
 * the raw text is read and written under "IsVip" while code also gets a boolean view of it.
 */
package com.seltador.bears.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The signed-in user, as the sign-in reply gives it.
 */
public class SignInEntity {

    /**
     * Serializable, unlike the outer class, so a user can be passed on its own in an Intent or
     * Bundle; its fields are all Strings, which serialize as they are.
     */
    public static class ResultBean implements Serializable {

        /**
         * Kept exactly as sent; a key missing from the reply leaves its field null, and the same
         * holds for every field below.
         */
        private String ToKen;
        private String Id;
        private String UserAccount;
        private String UserName;
        private String UserImage;
        private String UserSex;
        private String UserPay;
        private String UserTime;
        /**
         * Province, city and address line are three separate strings, and nothing in this class
         * keeps them consistent.
         */
        private String UserAdrProvince;
        private String UserAdrCity;
        private String UserAdr;
        private String UserMobile;
        /**
         * The four Push fields are independent strings; this class gives their values no meaning.
         */
        private String PushHuangLi;
        private String PushQiFuDian;
        private String PushXuYuanChi;
        private String PushHuoDong;
        private String AddressUserName;
        private String UserCollect;
        /**
         * A String like the rest, so any arithmetic on it needs parsing by the reader first.
         */
        private String XuYuanChiCount;
        private String BuyShengXiao;
        private String BuyXingZuo;
        private String UserFocus;
        private String UserFriends;
        private String UserShenXiao;
        private String UserXingZuo;
        private String UserShengRi;
        /**
         * The only field that also has a derived getter; every other field has a plain getter.
         */
        private String IsVip;
        private String IsDaShi;
        private String VipTime;
        private String UserDynamic;
        private String UserOpenId;
        private String WxOpenId;
        private String UserImToken;
        /**
         * UserLevel, UserLevel_Lv and UserLevel_Text are stored apart, and setting one leaves the
         * others as they were.
         */
        private String UserLevel;
        private String VipMsg;
        private String UserLevel_Lv;
        private String UserLevel_Text;
        private String IsBuy;

        /**
         * Each getter returns the stored string unchanged, null included, and each setter stores
         * its argument without checks.
         */
        public String getToKen() {
            return ToKen;
        }

        /**
         * fastjson calls setters like this one while parsing, so any extra work added to a setter
         * would run for every reply.
         */
        public void setToKen(String value) {
            ToKen = value;
        }

        public String getId() {
            return Id;
        }

        public void setId(String value) {
            Id = value;
        }

        public String getUserAccount() {
            return UserAccount;
        }

        public void setUserAccount(String value) {
            UserAccount = value;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String value) {
            UserName = value;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String value) {
            UserImage = value;
        }

        public String getUserSex() {
            return UserSex;
        }

        public void setUserSex(String value) {
            UserSex = value;
        }

        public String getUserPay() {
            return UserPay;
        }

        public void setUserPay(String value) {
            UserPay = value;
        }

        public String getUserTime() {
            return UserTime;
        }

        public void setUserTime(String value) {
            UserTime = value;
        }

        public String getUserAdrProvince() {
            return UserAdrProvince;
        }

        public void setUserAdrProvince(String value) {
            UserAdrProvince = value;
        }

        public String getUserAdrCity() {
            return UserAdrCity;
        }

        public void setUserAdrCity(String value) {
            UserAdrCity = value;
        }

        public String getUserAdr() {
            return UserAdr;
        }

        public void setUserAdr(String value) {
            UserAdr = value;
        }

        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String value) {
            UserMobile = value;
        }

        public String getPushHuangLi() {
            return PushHuangLi;
        }

        public void setPushHuangLi(String value) {
            PushHuangLi = value;
        }

        public String getPushQiFuDian() {
            return PushQiFuDian;
        }

        public void setPushQiFuDian(String value) {
            PushQiFuDian = value;
        }

        public String getPushXuYuanChi() {
            return PushXuYuanChi;
        }

        public void setPushXuYuanChi(String value) {
            PushXuYuanChi = value;
        }

        public String getPushHuoDong() {
            return PushHuoDong;
        }

        public void setPushHuoDong(String value) {
            PushHuoDong = value;
        }

        public String getAddressUserName() {
            return AddressUserName;
        }

        public void setAddressUserName(String value) {
            AddressUserName = value;
        }

        public String getUserCollect() {
            return UserCollect;
        }

        public void setUserCollect(String value) {
            UserCollect = value;
        }

        public String getXuYuanChiCount() {
            return XuYuanChiCount;
        }

        public void setXuYuanChiCount(String value) {
            XuYuanChiCount = value;
        }

        public String getBuyShengXiao() {
            return BuyShengXiao;
        }

        public void setBuyShengXiao(String value) {
            BuyShengXiao = value;
        }

        public String getBuyXingZuo() {
            return BuyXingZuo;
        }

        public void setBuyXingZuo(String value) {
            BuyXingZuo = value;
        }

        public String getUserFocus() {
            return UserFocus;
        }

        public void setUserFocus(String value) {
            UserFocus = value;
        }

        public String getUserFriends() {
            return UserFriends;
        }

        public void setUserFriends(String value) {
            UserFriends = value;
        }

        public String getUserShenXiao() {
            return UserShenXiao;
        }

        public void setUserShenXiao(String value) {
            UserShenXiao = value;
        }

        public String getUserXingZuo() {
            return UserXingZuo;
        }

        public void setUserXingZuo(String value) {
            UserXingZuo = value;
        }

        public String getUserShengRi() {
            return UserShengRi;
        }

        public void setUserShengRi(String value) {
            UserShengRi = value;
        }

        /** True for a VIP user ("1"). */
        @JSONField(serialize = false)
        public boolean getIsVip() {
            // Only the exact text "1" counts as true; null, "0", "true" and " 1" all give false.
            return "1".equals(IsVip);
        }

        /**
         * Names the raw getter's key "IsVip", so writing the object out keeps the original text;
         * serialize=false on the boolean getter stops that value from being written as well.
         */
        @JSONField(name = "IsVip")
        public String getIsVipFlag() {
            return IsVip;
        }

        /**
         * Maps the reply's "IsVip" key onto the IsVip field.
         */
        @JSONField(name = "IsVip")
        public void setIsVip(String isVip) {
            IsVip = isVip;
        }

        public String getIsDaShi() {
            return IsDaShi;
        }

        public void setIsDaShi(String value) {
            IsDaShi = value;
        }

        public String getVipTime() {
            return VipTime;
        }

        public void setVipTime(String value) {
            // Kept as text; any date or time reading is left to the caller.
            VipTime = value;
        }

        public String getUserDynamic() {
            return UserDynamic;
        }

        public void setUserDynamic(String value) {
            UserDynamic = value;
        }

        public String getUserOpenId() {
            return UserOpenId;
        }

        public void setUserOpenId(String value) {
            UserOpenId = value;
        }

        public String getWxOpenId() {
            return WxOpenId;
        }

        public void setWxOpenId(String value) {
            WxOpenId = value;
        }

        public String getUserImToken() {
            return UserImToken;
        }

        public void setUserImToken(String value) {
            UserImToken = value;
        }

        public String getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(String value) {
            UserLevel = value;
        }

        public String getVipMsg() {
            return VipMsg;
        }

        public void setVipMsg(String value) {
            VipMsg = value;
        }

        public String getUserLevel_Lv() {
            return UserLevel_Lv;
        }

        public void setUserLevel_Lv(String value) {
            UserLevel_Lv = value;
        }

        public String getUserLevel_Text() {
            return UserLevel_Text;
        }

        public void setUserLevel_Text(String value) {
            UserLevel_Text = value;
        }

        /**
         * Returns null when the reply had no such key.
         */
        public String getIsBuy() {
            return IsBuy;
        }

        /**
         * Stores the raw text like every other setter, with no check of its value.
         */
        public void setIsBuy(String value) {
            IsBuy = value;
        }
    }
}
