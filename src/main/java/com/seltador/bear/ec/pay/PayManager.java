package com.seltador.bear.ec.pay;

import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.wechat.template.WechatHelper;

import billing.Billing;

/**
 * Pays an amount through the payment service for a server order (pay sign or order id) and
 * reports the outcome to the PayCallback. Without a PayCallback it is a WeChat payment, whose
 * outcome goes to the receiver registered with WechatHelper.
 */
public class PayManager {

    private final BaseDelegate2 delegate;
    private final double amount;
    private String payType = "alipay";
    private String paySign;
    private String orderId;
    private String orderInfo;
    private String tag;
    private PayCallback callback;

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

    /** The kind of order (money, shop, vip); the server knows it from the pay sign or tag. */
    public PayManager setOrderType(String orderType) {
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

    /**
     * Pays and reports: paid, cancelled (unpaid) or failed. The order that the payment service
     * hands on to the server is the user's token and what is paid for: the pay sign, the order id,
     * or else the tag and order info.
     */
    public void pay() {
        String key = paySign != null ? paySign : orderId != null ? orderId : tag + (orderInfo == null ? "" : ":" + orderInfo);
        Billing.Result result = Billing.pay(callback == null ? "wechat" : payType, UserStorage.getAccessToken() + ":" + key, amount);
        if (callback == null) {
            if (result == Billing.Result.PAID) {
                WechatHelper.getCallback().onPaySuccess();
            } else if (result == Billing.Result.UNPAID) {
                WechatHelper.getCallback().onPayCancel();
            } else {
                WechatHelper.getCallback().onPayFailed();
            }
            return;
        }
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
