package com.seltador.bear.ec.main.personindex.adapter;

/**
 * The card types of the personal home page: id is the list's view type (and what the card-type
 * editor stores), name is shown in the editor.
 */
public enum ITEMTYPE {
    CARD_LOGIN(1, "我的运势"),
    CARD(2, "我的运势"),
    HOT(3, "热门测算"),
    INVITE(4, "邀请好友"),
    HUANGLI(5, "今日黄历"),
    QIFUDIAN(6, "祈福殿"),
    XIUXING(7, "修行值"),
    QIUQIAN(8, "每日灵签"),
    SHOP(9, "开运商城"),
    FANGSHENG(10, "放生池"),
    ADD(11, "添加卡片");

    public final int id;
    public final String name;

    ITEMTYPE(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static ITEMTYPE getCurrentItemType(int id) {
        for (ITEMTYPE type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public static ITEMTYPE getCurrentItemType(String id) {
        return getCurrentItemType(Integer.parseInt(id));
    }
}
