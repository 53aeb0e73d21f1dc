/*
 * Holds one ranked blessing as read from the server, inside an outer class that has no members of
 * its own and only groups the item type. Every field except isView is kept as text, so counts,
 * ranks and days (UserGood, TopId, RemainingDays) must be parsed by any caller that sorts or does
 * arithmetic on them. Access is only through plain getters and setters with no checks, so any
 * field may be null when a reply lacks it.
 */
package com.seltador.bear.ec.main.qifu.hehua.rank;

/**
 * The blessing ranking of the wish tree and the lotus lamps.
 */
public class ZhuFuEntity {

    /**
     * One ranked blessing: who made it, its text, likes (IsGood "1" once the user has liked it),
     * rank TopId from "1", the item's picture and the days it has left.
     */
    public static class ZhuFuItem {
        private String Id;
        private String UserId;
        /**
         * Held as text, so a liked check has to compare with the string "1" rather than test a
         * boolean or a number.
         */
        private String IsGood;
        private String TopId;
        private String UserName;
        private String UserStartTime;
        private String UserMsg;
        private String UserGood;
        private String UserLevel;
        private String ItemPic;
        /**
         * Text, not a number: counting down or comparing days needs a parse first, and that parse
         * fails on null or non-numeric text.
         */
        private String RemainingDays;
        private String IsVip;
        private String UserImage;
        /**
         * The only numeric field, so it defaults to 0 when never set, while every text field
         * defaults to null.
         */
        private int isView;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getIsGood() {
            return IsGood;
        }

        public void setIsGood(String IsGood) {
            this.IsGood = IsGood;
        }

        public String getTopId() {
            return TopId;
        }

        public void setTopId(String TopId) {
            this.TopId = TopId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserStartTime() {
            return UserStartTime;
        }

        public void setUserStartTime(String UserStartTime) {
            this.UserStartTime = UserStartTime;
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

        public String getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(String UserLevel) {
            this.UserLevel = UserLevel;
        }

        public String getItemPic() {
            return ItemPic;
        }

        public void setItemPic(String ItemPic) {
            this.ItemPic = ItemPic;
        }

        public String getRemainingDays() {
            return RemainingDays;
        }

        public void setRemainingDays(String RemainingDays) {
            this.RemainingDays = RemainingDays;
        }

        public String getIsVip() {
            return IsVip;
        }

        public void setIsVip(String IsVip) {
            this.IsVip = IsVip;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public int getIsView() {
            return isView;
        }

        public void setIsView(int isView) {
            this.isView = isView;
        }
    }
}
