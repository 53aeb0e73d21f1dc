package com.seltador.bear.ec.main.vow.publish.lianhua;

import java.util.ArrayList;
import java.util.List;

/**
 * The lotus-lamp price choices: id (the price in yuan, which the pay check reads), price text, time and days.
 */
public class LianHuaGoodsData {

    public static List<LianHuaGoodsEntity> getGoodsList() {
        List<LianHuaGoodsEntity> list = new ArrayList<>();
        list.add(new LianHuaGoodsEntity("1", "1.00元", "7天", "7"));
        list.add(new LianHuaGoodsEntity("2", "2.00元", "30天", "30"));
        list.add(new LianHuaGoodsEntity("5", "5.00元", "90天", "90"));
        list.add(new LianHuaGoodsEntity("10", "10.00元", "365天", "365"));
        return list;
    }
}
