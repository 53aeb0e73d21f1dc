// Stand-in for the AMap search service's data: the small table of places that input tips and POI search answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from this fixed table of thirteen places, with fresh PoiItem objects on each all() call,
 * where AMap search queries its online service.
 */
public final class Places {
    private static final String[][] TABLE = {
            {"天河城", "天河路208号", "广东省", "广州市", "天河区", "23.1334", "113.3250"},
            {"正佳广场", "天河路228号", "广东省", "广州市", "天河区", "23.1322", "113.3270"},
            {"太古汇", "天河路383号", "广东省", "广州市", "天河区", "23.1347", "113.3320"},
            {"天河体育中心", "天河路299号", "广东省", "广州市", "天河区", "23.1375", "113.3265"},
            {"广州购书中心", "天河路123号", "广东省", "广州市", "天河区", "23.1310", "113.3235"},
            {"体育西路地铁站", "体育西路与天河路交叉口", "广东省", "广州市", "天河区", "23.1335", "113.3220"},
            {"花城广场", "珠江新城花城大道", "广东省", "广州市", "天河区", "23.1194", "113.3250"},
            {"广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", "23.1064", "113.3245"},
            {"世界之窗", "深南大道9037号", "广东省", "深圳市", "南山区", "22.5363", "113.9736"},
            {"天安门广场", "长安街", "北京市", "北京市", "东城区", "39.9055", "116.3976"},
            {"外滩", "中山东一路", "上海市", "上海市", "黄浦区", "31.2400", "121.4900"},
            {"春熙路", "春熙路步行街", "四川省", "成都市", "锦江区", "30.6570", "104.0810"},
            {"西湖", "龙井路1号", "浙江省", "杭州市", "西湖区", "30.2460", "120.1500"},
    };

    public static List<PoiItem> all() {
        List<PoiItem> list = new ArrayList<>();
        for (String[] p : TABLE) {
            list.add(new PoiItem(p[0], p[1], p[2], p[3], p[4], new LatLonPoint(Double.parseDouble(p[5]), Double.parseDouble(p[6]))));
        }
        return list;
    }
}
