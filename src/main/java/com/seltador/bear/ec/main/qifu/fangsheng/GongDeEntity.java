package com.seltador.bear.ec.main.qifu.fangsheng;

import com.seltador.bear.ec.main.qifu.hehua.rank.ZhuFuEntity;

/**
 * The merit (功德) ranking of the release pond.
 */
public class GongDeEntity {

    /**
     * A ranked release: a blessing row with the user's sex and star sign.
     */
    public static class ResultBean extends ZhuFuEntity.ZhuFuItem {
        private String UserSex;
        private String UserXingZuo;

        public String getUserSex() {
            return UserSex;
        }

        public void setUserSex(String UserSex) {
            this.UserSex = UserSex;
        }

        public String getUserXingZuo() {
            return UserXingZuo;
        }

        public void setUserXingZuo(String UserXingZuo) {
            this.UserXingZuo = UserXingZuo;
        }
    }
}
