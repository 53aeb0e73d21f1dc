/*
 * Holds the personal home page reply as plain data: a PersonIndexBean wraps one ResultBean, and
 * ResultBean holds one field per card kind, each a nested bean or a list of them. There is no
 * logic beyond getters and setters. Every value, numbers and dates included, is kept as a String
 * as received, so any caller that counts or compares must parse it itself. A section absent from
 * the reply stays null, since nothing here gives a default.
 */
package com.seltador.bear.ec.main.personindex.bean;

import com.seltador.bears.ui.banner.BannerBean;

import java.io.Serializable;
import java.util.List;

/**
 * The cards of the personal home page, as PersonIndex.aspx gives them.
 */
public class PersonIndexBean {

    /**
     * Null until setResult runs, so callers must check it before reading any card.
     */
    private ResultBean result;

    public ResultBean getResult() { return result; }
    public void setResult(ResultBean value) { result = value; }

    /**
     * Static, so it can be created on its own without a PersonIndexBean instance. Fields keep the
     * capitalised spelling of the reply's keys, and each accessor pair repeats that spelling, so
     * keep the field and its pair in step when renaming.
     */
    public static class ResultBean {
        /**
         * A list because the stack holds several UserInfoBean cards. The only other lists here are
         * Banner and QiFuDian; the other five sections are single beans.
         */
        private List<UserInfoBean> UserInfo;
        /**
         * BannerBean comes from the shared banner package, so what a banner carries is whatever
         * that class declares.
         */
        private List<BannerBean> Banner;
        private HuangLiBean HuangLi;
        private List<QiFuDianBean> QiFuDian;
        private UserLevelBean UserLevel;
        private LingQianBean LingQian;
        private ShopBean Shop;
        private FangShengChiBean FangShengChi;

        public List<UserInfoBean> getUserInfo() { return UserInfo; }
        public void setUserInfo(List<UserInfoBean> value) { UserInfo = value; }
        public List<BannerBean> getBanner() { return Banner; }
        public void setBanner(List<BannerBean> value) { Banner = value; }
        public HuangLiBean getHuangLi() { return HuangLi; }
        public void setHuangLi(HuangLiBean value) { HuangLi = value; }
        public List<QiFuDianBean> getQiFuDian() { return QiFuDian; }
        public void setQiFuDian(List<QiFuDianBean> value) { QiFuDian = value; }
        public UserLevelBean getUserLevel() { return UserLevel; }
        public void setUserLevel(UserLevelBean value) { UserLevel = value; }
        public LingQianBean getLingQian() { return LingQian; }
        public void setLingQian(LingQianBean value) { LingQian = value; }
        public ShopBean getShop() { return Shop; }
        public void setShop(ShopBean value) { Shop = value; }
        public FangShengChiBean getFangShengChi() { return FangShengChi; }
        public void setFangShengChi(FangShengChiBean value) { FangShengChi = value; }

        /** A card of the swipeable stack: the user's fortune of the day, or (no UserName) a tag cloud. */
        public static class UserInfoBean {
            private String User_Null;
            private String UserName;
            private String UserSex;
            private String UserImage;
            private String UserLevel;
            private String UserBirthday;
            private String NowDate;
            private String NowWeek;
            /**
             * JinRiZhiShu and JinRiJiYu each come paired with a _Text field. The two halves of
             * each pair are kept as separate strings, and nothing here ties one to the other.
             */
            private String JinRiZhiShu;
            private String JinRiZhiShu_Text;
            private String JinRiJiYu;
            private String JinRiJiYu_Text;
            private String UserXingZuo;
            private String Tag_Title;
            /**
             * The only list in this bean; each element is one tag string.
             */
            private List<String> Tag_Msg;

            public String getUser_Null() { return User_Null; }
            public void setUser_Null(String value) { User_Null = value; }
            public String getUserName() { return UserName; }
            public void setUserName(String value) { UserName = value; }
            public String getUserSex() { return UserSex; }
            public void setUserSex(String value) { UserSex = value; }
            public String getUserImage() { return UserImage; }
            public void setUserImage(String value) { UserImage = value; }
            public String getUserLevel() { return UserLevel; }
            public void setUserLevel(String value) { UserLevel = value; }
            public String getUserBirthday() { return UserBirthday; }
            public void setUserBirthday(String value) { UserBirthday = value; }
            public String getNowDate() { return NowDate; }
            public void setNowDate(String value) { NowDate = value; }
            public String getNowWeek() { return NowWeek; }
            public void setNowWeek(String value) { NowWeek = value; }
            public String getJinRiZhiShu() { return JinRiZhiShu; }
            public void setJinRiZhiShu(String value) { JinRiZhiShu = value; }
            public String getJinRiZhiShu_Text() { return JinRiZhiShu_Text; }
            public void setJinRiZhiShu_Text(String value) { JinRiZhiShu_Text = value; }
            public String getJinRiJiYu() { return JinRiJiYu; }
            public void setJinRiJiYu(String value) { JinRiJiYu = value; }
            public String getJinRiJiYu_Text() { return JinRiJiYu_Text; }
            public void setJinRiJiYu_Text(String value) { JinRiJiYu_Text = value; }
            public String getUserXingZuo() { return UserXingZuo; }
            public void setUserXingZuo(String value) { UserXingZuo = value; }
            public String getTag_Title() { return Tag_Title; }
            public void setTag_Title(String value) { Tag_Title = value; }
            public List<String> getTag_Msg() { return Tag_Msg; }
            public void setTag_Msg(List<String> value) { Tag_Msg = value; }
        }

        /**
         * ToDay_Yi and ToDay_Ji arrive as single strings, so if either holds several items,
         * splitting them is left to the caller.
         */
        public static class HuangLiBean {
            private String ToDay;
            private String ToDay_NongLi;
            private String ToDay_Week;
            private String ToDay_Yi;
            private String ToDay_Ji;

            public String getToDay() { return ToDay; }
            public void setToDay(String value) { ToDay = value; }
            public String getToDay_NongLi() { return ToDay_NongLi; }
            public void setToDay_NongLi(String value) { ToDay_NongLi = value; }
            public String getToDay_Week() { return ToDay_Week; }
            public void setToDay_Week(String value) { ToDay_Week = value; }
            public String getToDay_Yi() { return ToDay_Yi; }
            public void setToDay_Yi(String value) { ToDay_Yi = value; }
            public String getToDay_Ji() { return ToDay_Ji; }
            public void setToDay_Ji(String value) { ToDay_Ji = value; }
        }

        /** A god of the blessing hall and what the user has offered there. */
        public static class QiFuDianBean implements Serializable {
            /**
             * QiFuDianBean is the only nested bean declared Serializable. Unlike the other
             * sections, these entries can therefore be passed where a Serializable is required,
             * such as a Bundle extra.
             */
            private String GodName;
            private String GodPic;
            private String GodMsg;

            public String getGodName() { return GodName; }
            public void setGodName(String value) { GodName = value; }
            public String getGodPic() { return GodPic; }
            public void setGodPic(String value) { GodPic = value; }
            public String getGodMsg() { return GodMsg; }
            public void setGodMsg(String value) { GodMsg = value; }
        }

        /** Experience: the total, where the present level ends, and the points still needed. */
        public static class UserLevelBean {
            /**
             * All four values are strings. A progress figure or a points-left figure needs
             * Integer.parseInt or similar on each, so a non-numeric value would throw at the
             * caller, not here.
             */
            private String UserNowLevel;
            private String UserExp;
            private String UserLastExp;
            private String UserNextExp;

            public String getUserNowLevel() { return UserNowLevel; }
            public void setUserNowLevel(String value) { UserNowLevel = value; }
            public String getUserExp() { return UserExp; }
            public void setUserExp(String value) { UserExp = value; }
            public String getUserLastExp() { return UserLastExp; }
            public void setUserLastExp(String value) { UserLastExp = value; }
            public String getUserNextExp() { return UserNextExp; }
            public void setUserNextExp(String value) { UserNextExp = value; }
        }

        /**
         * LingQian_Date is kept as a string in whatever format the reply uses; nothing here parses
         * it.
         */
        public static class LingQianBean {
            private String LingQian_Date;
            private String QianWen;

            public String getLingQian_Date() { return LingQian_Date; }
            public void setLingQian_Date(String value) { LingQian_Date = value; }
            public String getQianWen() { return QianWen; }
            public void setQianWen(String value) { QianWen = value; }
        }

        /**
         * Carries only the shop card's picture reference, ShopImage.
         */
        public static class ShopBean {
            private String ShopImage;

            public String getShopImage() { return ShopImage; }
            public void setShopImage(String value) { ShopImage = value; }
        }

        /**
         * FangShengNum is a string like the other counts here, so it must be parsed before any
         * arithmetic. FangShengStr sits beside it as a separate string.
         */
        public static class FangShengChiBean {
            private String FangShengNum;
            private String FangShengStr;

            public String getFangShengNum() { return FangShengNum; }
            public void setFangShengNum(String value) { FangShengNum = value; }
            public String getFangShengStr() { return FangShengStr; }
            public void setFangShengStr(String value) { FangShengStr = value; }
        }
    }
}
