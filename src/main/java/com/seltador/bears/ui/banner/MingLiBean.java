/*
 * Data classes for the home-page reply. The top object holds one result, and that result carries
 * the banner list and a list of scrolling notices, each a user name with a message. Every field
 * starts null and changes only through its setter, so callers check getResult and each list before
 * use.
 */
package com.seltador.bears.ui.banner;

import java.util.List;

/**
 * The home page's reply: the banner list and the scrolling notices.
 */
public class MingLiBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so instances can be made without an enclosing MingLiBean; the same holds for
     * the notice class inside it.
     */
    public static class ResultBean {
        private List<BannerBean> banner;
        private List<GundongxinxiBean> gundongxinxi;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<GundongxinxiBean> getGundongxinxi() {
            return gundongxinxi;
        }

        public void setGundongxinxi(List<GundongxinxiBean> gundongxinxi) {
            this.gundongxinxi = gundongxinxi;
        }

        public static class GundongxinxiBean {
            private String UserName;
            private String Msg;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getMsg() {
                return Msg;
            }

            public void setMsg(String msg) {
                Msg = msg;
            }
        }
    }
}
