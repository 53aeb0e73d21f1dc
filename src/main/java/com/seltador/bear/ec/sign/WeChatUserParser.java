/*
 * Reads uid, nickname, sex and headimgurl from a JSON response string and wraps them in a
 * WeChatUserEntity; absent keys become null.
 */
package com.seltador.bear.ec.sign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class WeChatUserParser {
    public static WeChatUserEntity parseWeChatUser(String response){

        final JSONObject userInfo = JSON.parseObject(response);
        final String uid = userInfo.getString("uid");
        final String nickname = userInfo.getString("nickname");
        final String sex = userInfo.getString("sex");
        final String headimgurl = userInfo.getString("headimgurl");

        return new WeChatUserEntity(uid, nickname, sex, headimgurl);
    }
}
