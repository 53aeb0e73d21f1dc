/*
 * An immutable holder of four strings from a WeChat authorisation; only the uid is exposed through
 * a getter.
 */
package com.seltador.bear.ec.sign;

/**
 * 微信授权得到的用户信息
 */
public class WeChatUserEntity {
    private final String uid;
    private final String nickname;
    private final String sex;
    private final String headimgurl;

    public WeChatUserEntity(String uid, String nickname, String sex, String headimgurl) {
        this.uid = uid;
        this.nickname = nickname;
        this.sex = sex;
        this.headimgurl = headimgurl;
    }

    public String getUid() {
        return uid;
    }
}
