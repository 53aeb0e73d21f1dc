package com.seltador.bear.ec.main.user.shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.utils.ResponseHelper;

import java.util.List;

public class GoodsDetailParser {

    /** The goods item of the reply's result, or null on a failed reply. */
    public static GoodsItemDetailEntity parse(Response<String> response) {
        JSONObject result = ResponseHelper.getResultObject(response);
        return result == null ? null : result.toJavaObject(GoodsItemDetailEntity.class);
    }

    /** The blocks of the reply's shop array, or null on a failed reply. */
    public static List<ShopDetailEntity> parseShopDetails(Response<String> response) {
        JSONArray shop = ResponseHelper.getShopArray(response);
        return shop == null ? null : shop.toJavaList(ShopDetailEntity.class);
    }
}
