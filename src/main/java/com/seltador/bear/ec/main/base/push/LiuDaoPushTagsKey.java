/*
 * Lists the push topics, each holding the Chinese tag string that getTag returns.
 */
package com.seltador.bear.ec.main.base.push;

/**
 * 推送的主题，getTag() 为推送的 Tag
 */
public enum LiuDaoPushTagsKey {
    PUSH_HUANG_LI("黄历"),
    PUSH_QI_FU_DIAN("祈福殿"),
    PUSH_XU_YUAN_CHI("许愿池"),
    PUSH_HUO_DONG("活动");

    private final String tag;

    LiuDaoPushTagsKey(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
