/*
 * Turns a collect-list response into FavEntity objects, reading the result array through
 * ResponseHelper and copying each record's string fields by key.
 */
package com.seltador.bear.ec.main.user.fav;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class FavListParser {

    public static ArrayList<FavEntity> parseFavList(Response<String> response) {
        ArrayList<FavEntity> list = new ArrayList<>();
        JSONArray array = ResponseHelper.getResultArray(response);
        // Returns null when the response has no result array but an empty list when the array is
        // empty, so callers must tell the two apart.
        if (array != null) {
            int size = array.size();
            for (int i = 0; i < size; i++) {
                JSONObject object = array.getJSONObject(i);
                // Values are passed by position, so this order must match FavEntity's constructor
                // parameters; a missing key gives null for that field.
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
}
