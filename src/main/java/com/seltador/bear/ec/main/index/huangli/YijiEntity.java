/*
 * Data holder for one reply of the hour-by-hour 宜/忌 service. The outer class has no members of its
 * own; ResultBean carries one period's strings, each with a getter and a setter. The fields keep
 * the capitalised names of the reply's keys, so a JSON mapper can match them through the setters.
 */
package com.seltador.bear.ec.main.index.huangli;

/**
 * The twelve two-hour periods of a day with their 宜/忌, as ShiShenYiJi.aspx gives them.
 */
public class YijiEntity {

    /**
     * One two-hour period; every field is a plain String and stays null until it is set.
     */
    public static class ResultBean {
        private String TimeText;
        private String XiShen;
        private String CaiShen;
        private String FuShen;
        private String ShiShenY;
        private String ShiShenJ;
        private String ShiChong;
        private String ShiSha;
        private String Shizhu;

        public String getTimeText() { return TimeText; }
        public void setTimeText(String value) { TimeText = value; }
        public String getXiShen() { return XiShen; }
        public void setXiShen(String value) { XiShen = value; }
        public String getCaiShen() { return CaiShen; }
        public void setCaiShen(String value) { CaiShen = value; }
        public String getFuShen() { return FuShen; }
        public void setFuShen(String value) { FuShen = value; }
        public String getShiShenY() { return ShiShenY; }
        public void setShiShenY(String value) { ShiShenY = value; }
        public String getShiShenJ() { return ShiShenJ; }
        public void setShiShenJ(String value) { ShiShenJ = value; }
        public String getShiChong() { return ShiChong; }
        public void setShiChong(String value) { ShiChong = value; }
        public String getShiSha() { return ShiSha; }
        public void setShiSha(String value) { ShiSha = value; }
        public String getShizhu() { return Shizhu; }
        public void setShizhu(String value) { Shizhu = value; }
    }
}
