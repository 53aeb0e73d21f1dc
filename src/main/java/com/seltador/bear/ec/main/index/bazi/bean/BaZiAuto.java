/*
 * Holds one reply of the reading service as plain public fields that a JSON mapper can fill, with
 * getters beside them. The top level carries the purchase flags and the result; ResultBean carries
 * the pay texts, the reading text and one nested bean per kind of reading, each left null when the
 * reply lacks it. getIsShowMsg is the only logic and decides from the two flags whether the
 * reading may be shown.
 */
package com.seltador.bear.ec.main.index.bazi.bean;

import java.util.List;

/**
 * The reply of BaZiAuto.aspx for one reading tab (or tag bazi_all): the reading, its price and pay
 * sign, and whether the user may read it.
 */
public class BaZiAuto {

    /**
     * isbuy and vipfree count as set only when equal to the string 1; any other value, including
     * null, counts as not set.
     */
    public String isbuy;
    public String vipfree;
    public ResultBean result;

    /**
     * Setting it to 1 makes getIsShowMsg true from then on, whatever the VIP state.
     */
    public void setIsbuy(String isbuy) { this.isbuy = isbuy; }

    /** Bought, or free for VIPs and the user is one. */
    public boolean getIsShowMsg(boolean isVip) { return "1".equals(isbuy) || "1".equals(vipfree) && isVip; }

    public String getVipfree() { return vipfree; }

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * The love tab has its own pay block under the aiqing_ names, apart from the shared title,
         * paytext and money fields.
         */
        public String aiqing_title, aiqing_paytext, aiqing_allpaytext, aiqing_paytag, aiqing_paymenoy, aiqing_pay;
        /** The pay block of the other tabs, and the unlock-all price and sign. */
        public String title, paytext, allpaytext, tag, money, paySign;
        public String content;
        public ExampleBean example;
        public AiqingBean aiqing;
        public HunpeiBean hunpei;
        public List<WuXingResult> wuxing;
        public List<ShiShenBean> shishen;
        public XingGeBean xingge;
        /**
         * Both lists use DaYunBean: dayun entries fill its DaYun fields, liunian entries its
         * LiuNian ones.
         */
        public List<DaYunBean> dayun, liunian;
        public List<HealthItem> jiankang;

        public String getAiqing_title() { return aiqing_title; }

        public String getAiqing_paytext() { return aiqing_paytext; }

        public String getAiqing_allpaytext() { return aiqing_allpaytext; }

        public String getAiqing_paytag() { return aiqing_paytag; }

        public String getAiqing_paymenoy() { return aiqing_paymenoy; }

        public String getAiqing_pay() { return aiqing_pay; }

        public String getTitle() { return title; }

        public String getPaytext() { return paytext; }

        public String getAllpaytext() { return allpaytext; }

        public String getTag() { return tag; }

        public String getMoney() { return money; }

        public String getPaySign() { return paySign; }

        public String getContent() { return content; }

        public ExampleBean getExample() { return example; }

        public AiqingBean getAiqing() { return aiqing; }

        public HunpeiBean getHunpei() { return hunpei; }

        public List<WuXingResult> getWuxing() { return wuxing; }

        public List<ShiShenBean> getShishen() { return shishen; }

        public XingGeBean getXingge() { return xingge; }

        public List<DaYunBean> getDayun() { return dayun; }

        public List<DaYunBean> getLiunian() { return liunian; }

        public List<HealthItem> getJiankang() { return jiankang; }

        /** The example chart the love tab offers, with the birth data that opens it. */
        public static class ExampleBean {
            /**
             * The post_ fields hold the birth data, name through leap month, that opens the
             * example as a chart.
             */
            public String name, content, img_Url, post_name, post_checkrili, post_checkztys, post_province, post_city,
                    post_time, post_sex, post_leapmonth;

            public String getName() { return name; }

            public String getContent() { return content; }

            public String getImg_Url() { return img_Url; }

            public String getPost_name() { return post_name; }

            public String getPost_checkrili() { return post_checkrili; }

            public String getPost_checkztys() { return post_checkztys; }

            public String getPost_province() { return post_province; }

            public String getPost_city() { return post_city; }

            public String getPost_time() { return post_time; }

            public String getPost_sex() { return post_sex; }

            public String getPost_leapmonth() { return post_leapmonth; }
        }

        public static class AiqingBean {
            public String AiQingMsg;

            public String getAiQingMsg() { return AiQingMsg; }
        }

        public static class HunpeiBean {
            public String TitleDesc;
            /**
             * A single object holding a title with Yi and Ji texts.
             */
            public ListAdviceBean ListAdvice;

            public String getTitleDesc() { return TitleDesc; }

            public ListAdviceBean getListAdvice() { return ListAdvice; }

            public static class ListAdviceBean {
                public String Title, Yi, Ji;

                public String getTitle() { return Title; }

                public String getYi() { return Yi; }

                public String getJi() { return Ji; }
            }
        }

        /** A 十神 of the chart and its readings (where it stands, temper, career). */
        public static class ShiShenBean {
            public String Name;
            /**
             * Each JieshiBean is one titled reading of this 十神.
             */
            public List<JieshiBean> Jieshi;

            public String getName() { return Name; }

            public List<JieshiBean> getJieshi() { return Jieshi; }

            public static class JieshiBean {
                public String Title, Msg;

                public String getTitle() { return Title; }

                public String getMsg() { return Msg; }
            }
        }

        /** A ten-year luck period, or (with the LiuNian fields) one year. */
        public static class DaYunBean {
            /**
             * Which three fields are filled depends on the list the bean came from.
             */
            public String DaYun_Desc, DaYun_YunShi, DaYun_Year, LiuNian_Desc, LiuNian_YunShi, LiuNian_Year;

            public String getDaYun_Desc() { return DaYun_Desc; }

            public String getDaYun_YunShi() { return DaYun_YunShi; }

            public String getDaYun_Year() { return DaYun_Year; }

            public String getLiuNian_Desc() { return LiuNian_Desc; }

            public String getLiuNian_YunShi() { return LiuNian_YunShi; }

            public String getLiuNian_Year() { return LiuNian_Year; }
        }

        public static class XingGeBean {
            /**
             * MingGongShenSha is a list of name and message pairs; BaZiShenSha wraps its own list
             * of title and content pairs.
             */
            public List<MingGongShenShaBean> MingGongShenSha;
            public BaZiShenShaBean BaZiShenSha;

            public List<MingGongShenShaBean> getMingGongShenSha() { return MingGongShenSha; }

            public BaZiShenShaBean getBaZiShenSha() { return BaZiShenSha; }

            public static class MingGongShenShaBean {
                public String MingGongShenSha, MingGongShenSha_Msg;

                public String getMingGongShenSha() { return MingGongShenSha; }

                public String getMingGongShenSha_Msg() { return MingGongShenSha_Msg; }
            }

            public static class BaZiShenShaBean {
                public List<ShenShaBaziMsgBean> ShenShaBaziMsg;

                public List<ShenShaBaziMsgBean> getShenShaBaziMsg() { return ShenShaBaziMsg; }

                public static class ShenShaBaziMsgBean {
                    public String BaziShenSha_Title, BaziShenSha_Content;

                    public String getBaziShenSha_Title() { return BaziShenSha_Title; }

                    public String getBaziShenSha_Content() { return BaziShenSha_Content; }
                }
            }
        }
    }
}
