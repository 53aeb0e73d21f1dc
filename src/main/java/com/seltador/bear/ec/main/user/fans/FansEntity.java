/*
 * Holds one fan or followed user as parsed from the server's result array, with every field kept
 * as a string. convert turns each JSON object of that array into a FansEntity by fixed key names.
 * coanvert reads a different key set from the same kind of response and builds FavEntity objects
 * instead. Both return null, not an empty list, when ResponseHelper finds no result array, so
 * callers must handle null.
 */
package com.seltador.bear.ec.main.user.fans;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.user.fav.FavEntity;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FansEntity implements Serializable{

    /**
     * Record id; the list screen passes it to UserPublishDelegate when a row is tapped.
     */
    private String id;
    /**
     * Sent to the server as the id when this entry is deleted.
     */
    private String friendId;
    private String userName;
    private String userSex;
    private String userImage;
    private String userXingZuo;
    /**
     * The adapter treats only "1" as VIP, so any other value, including null, counts as non-VIP.
     */
    private String IsVip;

    /**
     * Argument order matches the key order read in convert; swapping two string arguments still
     * compiles.
     */
    public FansEntity(String id, String friendId, String userName, String userSex, String userImage, String userXingZuo, String isVip) {
        this.id = id;
        this.friendId = friendId;
        this.userName = userName;
        this.userSex = userSex;
        this.userImage = userImage;
        this.userXingZuo = userXingZuo;
        IsVip = isVip;
    }

    public FansEntity() {
    }

    /**
     * Maps each element of the result array to a FavEntity with eleven string fields, in the
     * positional order FavEntity's constructor takes, and returns null when there is no result
     * array.
     */
    public static ArrayList<FavEntity> coanvert(Response<String> response) {
        ArrayList<FavEntity> list = new ArrayList<>();
        JSONArray array = ResponseHelper.getResultArray(response);
        if (array != null) {
            int count = array.size();
            for (int i = 0; i < count; i++) {
                JSONObject object = array.getJSONObject(i);
                list.add(new FavEntity(
                        object.getString("Id"),
                        object.getString("UserId"),
                        object.getString("BaziName"),
                        object.getString("CheckRili"),
                        object.getString("CheckZtys"),
                        object.getString("Province"),
                        object.getString("City"),
                        object.getString("ShengRiTime"),
                        object.getString("ShengRiTime_Text"),
                        object.getString("Sex"),
                        object.getString("LeapMonth")
                ));
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * A missing key leaves that field null, because fastjson's getString returns null for absent
     * keys. For example, a result array of three objects yields a three-element list in the same
     * order.
     */
    public static List<FansEntity> convert(Response<String> response) {
        ArrayList<FansEntity> list = new ArrayList<>();
        JSONArray array = ResponseHelper.getResultArray(response);
        if (array != null) {
            int count = array.size();
            for (int i = 0; i < count; i++) {
                JSONObject object = array.getJSONObject(i);
                list.add(new FansEntity(
                        object.getString("Id"),
                        object.getString("FriendId"),
                        object.getString("UserName"),
                        object.getString("UserSex"),
                        object.getString("UserImage"),
                        object.getString("UserXingZuo"),
                        object.getString("IsVip")
                ));
            }
        } else {
            // Null tells the caller the response had no result array; an empty array yields an
            // empty list instead, and FansListDelegate's loadData treats both as no new rows.
            list = null;
        }
        return list;


    }

    public String getIsVip() {
        return IsVip;
    }

    public void setIsVip(String isVip) {
        IsVip = isVip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserXingZuo() {
        return userXingZuo;
    }

    public void setUserXingZuo(String userXingZuo) {
        this.userXingZuo = userXingZuo;
    }

    @Override
    public String toString() {
        return "FansEntity{" +
                "id='" + id + '\'' +
                ", friendId='" + friendId + '\'' +
                ", userName='" + userName + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userImage='" + userImage + '\'' +
                ", userXingZuo='" + userXingZuo + '\'' +
                '}';
    }
}
