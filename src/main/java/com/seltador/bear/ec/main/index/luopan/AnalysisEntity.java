package com.seltador.bear.ec.main.index.luopan;

/**
 * The reading of one position of an eight-mansions (八宅) analysis, and the goods offered with it.
 */
public class AnalysisEntity {

    public static class ResultBean {
        public String Title;
        public String YiJi;
        public String ZhiShu;
        /** Text with \r\n line breaks. */
        public String Content;
        /** Image URL, may be empty. */
        public String Image;

        public String getTitle() { return Title; }
        public String getYiJi() { return YiJi; }
        public String getZhiShu() { return ZhiShu; }
        public String getContent() { return Content; }
        public String getImage() { return Image; }
    }

    public static class ShopBean {
        public String ItemTitle;

        public String getItemTitle() { return ItemTitle; }
    }
}
