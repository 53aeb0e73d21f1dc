/*
 * Builds a SharedEntity from the Title, Info, Icon and Url fields of the object
 * ResponseHelper.getResultObject returns for a share-info response.
 */
package com.seltador.bear.ec.main.user.setting;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

public class ShareInfoParser {
    public static SharedEntity parse(Response<String> response) {
        JSONObject data = ResponseHelper.getResultObject(response);
        SharedEntity entity = new SharedEntity(data.getString("Title"),data.getString("Info"),data.getString("Icon"),data.getString("Url"));
        return entity;
    }
}
