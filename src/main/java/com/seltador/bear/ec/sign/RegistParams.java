/*
 * An immutable, serializable pair of page type and prefilled phone number, so it can travel in a
 * fragment's argument Bundle. Neither field is checked.
 */
package com.seltador.bear.ec.sign;

import java.io.Serializable;

/**
 * 注册页的参数：type 为 "register"（注册）、"backPass"（找回密码）或 "bindPhone"（绑定手机），phone 为预填的手机号
 */
public class RegistParams implements Serializable {
    private final String type;
    private final String phone;

    public RegistParams(String type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }
}
