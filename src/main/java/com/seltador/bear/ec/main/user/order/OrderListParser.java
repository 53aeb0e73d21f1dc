/*
 * Turns a response's result array into OrderEntity objects, one per JSON element, reading each
 * field by its exact key name. It returns null, not an empty list, when ResponseHelper finds no
 * array; an array with no elements gives an empty list.
 */
package com.seltador.bear.ec.main.user.order;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class OrderListParser {
    public static ArrayList<OrderEntity> parseOrders(Response<String> response) {
        ArrayList<OrderEntity> grades = new ArrayList<>();
        JSONArray list_grades = ResponseHelper.getResultArray(response);
        if (list_grades != null) {
            int size = list_grades.size();
            for (int i = 0; i < size; i++) {
                // fastjson's getString returns null for an absent key and text for other values,
                // so a number 19.9 becomes "19.9".
                JSONObject g = list_grades.getJSONObject(i);
                // The keys are passed in the constructor's parameter order, one for one.
                OrderEntity grade = new OrderEntity(
                        g.getString("OrderId"),
                        g.getString("ItemId"),
                        g.getString("ItemName"),
                        g.getString("PaySign"),
                        g.getString("ItemNum"),
                        g.getString("ItemPay"),
                        g.getString("ItemPay_Vip"),
                        g.getString("ItemImages"),
                        g.getString("ItemWidth"),
                        g.getString("ItemHeight"),
                        g.getString("OrderTime"),
                        g.getString("ExpressName"),
                        g.getString("ExpressPhone"),
                        g.getString("ExpressAdr"),
                        g.getString("ExpressStatus")
                );
                grades.add(grade);
            }
        }else
            grades = null;
        return grades;
    }
}
