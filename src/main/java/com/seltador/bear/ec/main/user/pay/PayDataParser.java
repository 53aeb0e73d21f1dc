package com.seltador.bear.ec.main.user.pay;

import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.utils.ResponseHelper;

import java.util.List;

public class PayDataParser {

    /** The top-up amounts of the reply's result, or null on a failed reply. */
    public static List<MoneyEntity> parseMoneyList(Response<String> response) {
        JSONArray result = ResponseHelper.getResultArray(response);
        return result == null ? null : result.toJavaList(MoneyEntity.class);
    }

    /** The pay types of the reply's PayType array, or null on a failed reply. */
    public static List<String> parsePayTypes(Response<String> response) {
        JSONArray types = ResponseHelper.getJsonArray(response, "PayType");
        return types == null ? null : types.toJavaList(String.class);
    }
}
