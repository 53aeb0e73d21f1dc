/*
 * Wraps one reply of orders: the call's status and message, EndCount, and the OrderEntity list.
 * Being Serializable, the whole object can be put in a Bundle.
 */
package com.seltador.bear.ec.main.user.bean;

import com.seltador.bear.ec.main.user.order.OrderEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One list of orders from Shop_Order.aspx with status, msg and EndCount (0 while more follow).
 */
public class MyOrderListData implements Serializable {

    private String status;
    private String msg;
    /**
     * Unlike status and msg this is an int, so a value that is never set reads as 0.
     */
    private int EndCount;
    private List<OrderEntity> result;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getEndCount() { return EndCount; }
    public void setEndCount(int EndCount) { this.EndCount = EndCount; }
    public List<OrderEntity> getResult() { return result; }
    public void setResult(List<OrderEntity> result) { this.result = result; }
}
