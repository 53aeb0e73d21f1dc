/*
 * Turns the result array of a list response into LikeListEntity objects, copying seven string
 * fields by their JSON keys in order. It returns null when ResponseHelper finds no result array,
 * and an empty list when the array has no elements. LikeListDelegate treats both as no data.
 */
package com.seltador.bear.ec.main.user.like;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class LikeListParser {

    public static ArrayList<LikeListEntity> parseList(Response<String> response) {
        ArrayList<LikeListEntity> list = new ArrayList<>();
        JSONArray tempArray = ResponseHelper.getResultArray(response);
        if (tempArray != null) {
            int size = tempArray.size();
            for (int i = 0; i < size; i++) {
                // Each element is read as a JSON object, and keys it lacks give null fields in the
                // entity.
                JSONObject object = tempArray.getJSONObject(i);

                String id = object.getString("Id");
                String userName = object.getString("UserName");
                String userSex = object.getString("UserSex");
                String userImage = object.getString("UserImage");
                String userXingZuo = object.getString("UserXingZuo");
                String isFocus = object.getString("IsFocus");
                String isVip = object.getString("IsVip");

                LikeListEntity entity = new LikeListEntity(id, userName, userSex, userImage, userXingZuo, isFocus, isVip);

                list.add(entity);
            }
        } else {
            // A null here, not an empty list, signals that the response carried no result array.
            return null;
        }
        return list;
    }
}
