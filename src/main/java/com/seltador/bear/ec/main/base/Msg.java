package com.seltador.bear.ec.main.base;

/**
 * A plain reply: status ("0" is success) and message.
 */
public class Msg {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
