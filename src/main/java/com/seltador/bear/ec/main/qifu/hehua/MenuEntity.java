package com.seltador.bear.ec.main.qifu.hehua;

import com.seltador.bear.ec.main.qifu.fangsheng.DialogEntity;

/**
 * A menu item of the blessing pages (a wish card, a lotus lamp, a release): its picture, and the
 * name, texts and pay options that its pay-choice dialog shows.
 */
public class MenuEntity extends DialogEntity {

    private String ItemPic;

    public String getItemPic() {
        return ItemPic;
    }

    public void setItemPic(String ItemPic) {
        this.ItemPic = ItemPic;
    }

    /**
     * A wish hanging on the tree. ItemId is its card type (28 to 35), IsGood "1" once the user has
     * liked it.
     */
    public static class LightItems {
        private String Id;
        private String ItemId;
        private String UserName;
        private String UserMsg;
        private String UserGood;
        private String UserImage;
        private String IsGood;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserMsg() {
            return UserMsg;
        }

        public void setUserMsg(String UserMsg) {
            this.UserMsg = UserMsg;
        }

        public String getUserGood() {
            return UserGood;
        }

        public void setUserGood(String UserGood) {
            this.UserGood = UserGood;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public String getIsGood() {
            return IsGood;
        }

        public void setIsGood(String IsGood) {
            this.IsGood = IsGood;
        }
    }
}
