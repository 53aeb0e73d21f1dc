package com.seltador.bear.ec.main.user.pay;

import com.seltador.bear.ec.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * A way to pay: icon, name and type ("1" WeChat, whose result comes back through WechatHelper;
 * "0" Alipay, which answers its PayCallback).
 */
public class PayTypeEntity {

    private int cover;
    private String name;
    private String type;

    public PayTypeEntity(int cover, String name, String type) {
        this.cover = cover;
        this.name = name;
        this.type = type;
    }

    public int getCover() { return cover; }
    public String getName() { return name; }
    public String getType() { return type; }

    /** The entries of the pay types the server offers, in its order; unknown types are left out. */
    public static List<PayTypeEntity> getPayList(List<String> types) {
        List<PayTypeEntity> list = new ArrayList<>();
        for (String type : types) {
            if ("1".equals(type)) {
                list.add(new PayTypeEntity(AppResources.DrawableIds.icon_pay_wechat, "微信支付", type));
            } else if ("0".equals(type)) {
                list.add(new PayTypeEntity(AppResources.DrawableIds.icon_pay_alipay, "支付宝", type));
            }
        }
        return list;
    }
}
