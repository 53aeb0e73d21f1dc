/*
 * Holds one page of leaderboard data parsed from a JSON string response: the requesting user's
 * summary (UserInfo2), the ranked rows (RankItem) and the EndCount value used for paging.
 * convert() builds an instance for RankDelegate. It reads "userinfo" and "result" through
 * ResponseHelper, then parses the raw body itself to read the top-level EndCount. Missing pieces
 * leave userinfo null, the list empty or EndCount 0. Every user field is kept as the string the
 * JSON holds; the nested classes are plain holders with getters and setters.
 */
package com.seltador.bear.ec.main.qifu.rank;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankEntity implements Serializable {

    /**
     * convert fills only EndCount of these three; NextPage and Size stay 0 unless a setter is
     * called.
     */
    private int NextPage;
    private int Size;
    private int EndCount;

    private UserInfo2 userinfo;
    private List<RankItem> result;

    public RankEntity() {
    }

    /**
     * Leaves the paging fields at 0; convert sets EndCount afterwards.
     */
    public RankEntity(UserInfo2 userinfo, List<RankItem> result) {
        this.userinfo = userinfo;
        this.result = result;
    }

    public UserInfo2 getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo2 userinfo) {
        this.userinfo = userinfo;
    }

    public List<RankItem> getResult() {
        return result;
    }

    public void setResult(List<RankItem> result) {
        this.result = result;
    }

    public int getNextPage() {
        return NextPage;
    }

    public void setNextPage(int nextPage) {
        NextPage = nextPage;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public int getEndCount() {
        return EndCount;
    }

    public void setEndCount(int endCount) {
        EndCount = endCount;
    }

    @Override
    public String toString() {
        // The paging fields are left out of this text.
        return "RankEntity{" +
                "userinfo=" + userinfo +
                ", result=" + result +
                '}';
    }

    public static RankEntity convert(Response<String> response) {
        // The list starts empty and is always passed to the entity, so getResult() from convert is
        // never null.
        List<RankEntity.RankItem> list = new ArrayList<>();

        UserInfo2 userInfo = null;
        // A null result is treated as an absent "userinfo" object, leaving userInfo null for
        // RankDelegate.showUserInfo to skip.
        JSONObject jsonObject = ResponseHelper.getJsonObject(response, "userinfo");
        if (jsonObject != null) {
            // fastjson's getString gives null for a missing key, so absent fields become null
            // strings rather than failing the parse.
            String UserId = jsonObject.getString("UserId");
            String UserName = jsonObject.getString("UserName");
            String UserImage = jsonObject.getString("UserImage");
            String UserExp = jsonObject.getString("UserExp");
            String UserLevel = jsonObject.getString("UserLevel");
            String UserTop = jsonObject.getString("UserTop");
            userInfo = new RankEntity.UserInfo2(UserId, UserName, UserImage, UserExp, UserLevel, UserTop);
        }
        JSONArray jsonArray = ResponseHelper.getJsonArray(response, "result");
        if (jsonArray != null) {
            int size = jsonArray.size();
            for (int i = 0; i < size; i++) {
                // Null entries are skipped, so list positions can differ from array positions; for
                // example, the array [a, null, b] yields two items.
                JSONObject object = jsonArray.getJSONObject(i);

                if (object != null) {
                    String TopId = object.getString("TopId");
                    String UserId = object.getString("UserId");
                    String UserName = object.getString("UserName");
                    String UserImage = object.getString("UserImage");
                    String UserExp = object.getString("UserExp");
                    list.add(new RankItem(TopId, UserId, UserName, UserImage, UserExp));
                }
            }
        }
        RankEntity entity = new RankEntity(userInfo, list);
        // The body is parsed again to reach the top-level EndCount; getIntValue yields 0 when the
        // key is missing, which RankDelegate treats as "more pages may follow".
        JSONObject body = JSONObject.parseObject(response.body());
        if (body != null) {
            entity.setEndCount(body.getIntValue("EndCount"));
        }
        return entity;
    }


    /**
     * One leaderboard row as bound by RankAdapter; userId is what a tap passes on to the user's
     * publish screen.
     */
    public static class RankItem implements Serializable {

        /**
         * Filled from the JSON keys TopId, UserId, UserName, UserImage and UserExp.
         */

        private String topId;
        private String userId;
        private String userName;
        private String userImage;
        private String userExp;

        public RankItem() {
        }

        /**
         * The argument order matches the call in convert: TopId, UserId, UserName, UserImage,
         * UserExp.
         */
        public RankItem(String topId, String userId, String userName, String userImage, String userExp) {
            this.topId = topId;
            this.userId = userId;
            this.userName = userName;
            this.userImage = userImage;
            this.userExp = userExp;
        }

        public String getTopId() {
            return topId;
        }

        public void setTopId(String topId) {
            this.topId = topId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserExp() {
            return userExp;
        }

        public void setUserExp(String userExp) {
            this.userExp = userExp;
        }

        @Override
        public String toString() {
            return "RankItem{" +
                    "topId='" + topId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userImage='" + userImage + '\'' +
                    ", userExp='" + userExp + '\'' +
                    '}';
        }
    }

    /**
     * Summary of the requesting user; RankDelegate shows userTop, userExp and userName in its
     * header.
     */
    public static class UserInfo2 {

        /**
         * Filled from the JSON keys UserId, UserName, UserImage, UserExp, UserLevel and UserTop.
         */

        private String userId;
        private String userName;
        private String userImage;
        private String userExp;
        private String userLevel;
        private String userTop;

        public UserInfo2() {
        }

        /**
         * The argument order matches the call in convert, with UserTop last.
         */
        public UserInfo2(String userId, String userName, String userImage, String userExp, String userLevel, String userTop) {
            this.userId = userId;
            this.userName = userName;
            this.userImage = userImage;
            this.userExp = userExp;
            this.userLevel = userLevel;
            this.userTop = userTop;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserExp() {
            return userExp;
        }

        public void setUserExp(String userExp) {
            this.userExp = userExp;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getUserTop() {
            return userTop;
        }

        public void setUserTop(String userTop) {
            this.userTop = userTop;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userImage='" + userImage + '\'' +
                    ", userExp='" + userExp + '\'' +
                    ", userLevel='" + userLevel + '\'' +
                    ", userTop='" + userTop + '\'' +
                    '}';
        }
    }
}
