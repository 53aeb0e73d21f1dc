package com.seltador.bear.ec.pay;

import com.seltador.bear.ec.main.base.BaseDelegate2;

import billing.Billing;

/**
 * Pays an amount through the payment service for a server order (pay sign or order id) and
 * reports the outcome to the PayCallback.
 */
public class PayManager {

    private final BaseDelegate2 delegate;
    private final double amount;
    private String orderType;
    private String payType = "alipay";
    private String paySign;
    private String orderId;
    private String orderInfo;
    private String tag;
    private PayCallback callback = new PayCallback() {
    };

    private PayManager(BaseDelegate2 delegate, double amount) {
        this.delegate = delegate;
        this.amount = amount;
    }

    public static PayManager create(BaseDelegate2 delegate, double amount) {
        return new PayManager(delegate, amount);
    }

    public static PayManager with(BaseDelegate2 delegate, double amount) {
        return create(delegate, amount);
    }

    public PayManager setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public PayManager setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public PayManager setType(String type) {
        return setOrderType(type);
    }

    public PayManager setPayCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    public PayManager setCallback(PayCallback callback) {
        return setPayCallback(callback);
    }

    public PayManager setPaySign(String paySign) {
        this.paySign = paySign;
        return this;
    }

    public PayManager setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayManager setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public PayManager setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PayManager prepare() {
        return this;
    }

    public PayManager build() {
        return this;
    }

    public void start() {
        pay();
    }

    public void payWithSign(String sign) {
        pay(sign, amount);
    }

    public void pay(String sign, double amount) {
        this.paySign = sign;
        pay();
    }

    /** Pays and reports: paid, cancelled (unpaid) or failed. */
    public void pay() {
        String order = (orderType == null ? "" : orderType) + ":" + (paySign != null ? paySign : orderId)
                + (orderInfo == null ? "" : orderInfo) + (tag == null ? "" : ":" + tag);
        Billing.Result result = Billing.pay(payType, order, amount);
        if (result == Billing.Result.PAID) {
            callback.onSuccess();
            callback.onPaySuccess();
        } else if (result == Billing.Result.UNPAID) {
            callback.onCancel();
            callback.onPayCancel();
        } else {
            callback.onFail();
            callback.onPayFail();
            callback.onPayFailed();
            callback.onPayFailure();
        }
        callback.onPayFinish();
    }
}
