package com.seltador.bear.ec.main.index.shengxiao;

/**
 * The reply of ShengXiaoYear.aspx: an animal's fortune, one row per month.
 */
public class ShengContentEntity {

    public static class ResultBean {
        private String ShengXiaoMonth;//HTML
        private String ShengXiaoMsg;//以\r\n分行

        public String getShengXiaoMonth() { return ShengXiaoMonth; }
        public void setShengXiaoMonth(String shengXiaoMonth) { ShengXiaoMonth = shengXiaoMonth; }
        public String getShengXiaoMsg() { return ShengXiaoMsg; }
        public void setShengXiaoMsg(String shengXiaoMsg) { ShengXiaoMsg = shengXiaoMsg; }
    }
}
