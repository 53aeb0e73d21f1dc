package com.seltador.bear.ec.main.index.shengpei;

/**
 * The reply of ShengXiaoPeidui.aspx: one card per pairing, e.g. "男鼠女牛" with its reading.
 */
public class ShengPeiContentEntity {

    public static class ResultBean {
        private String PeiDui;
        private String PeiDuiMsg;

        public String getPeiDui() { return PeiDui; }
        public void setPeiDui(String peiDui) { PeiDui = peiDui; }
        public String getPeiDuiMsg() { return PeiDuiMsg; }
        public void setPeiDuiMsg(String peiDuiMsg) { PeiDuiMsg = peiDuiMsg; }
    }
}
