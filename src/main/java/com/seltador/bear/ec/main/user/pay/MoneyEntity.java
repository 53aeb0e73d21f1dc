package com.seltador.bear.ec.main.user.pay;

import java.io.Serializable;

/**
 * A top-up amount: its id, the money paid, the gift on top and the server's pay sign.
 */
public class MoneyEntity implements Serializable {

    private String Id;
    private String Money;
    private String MoneyGift;
    private String PaySign;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getMoneyGift() {
        return MoneyGift;
    }

    public void setMoneyGift(String moneyGift) {
        MoneyGift = moneyGift;
    }

    public String getPaySign() {
        return PaySign;
    }

    public void setPaySign(String paySign) {
        PaySign = paySign;
    }
}
