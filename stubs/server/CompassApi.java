// Stand-in backend: eight-mansions (八宅) readings worked out from the compass's facing degree, and each user's saved compass records.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CompassApi {

    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    /** The trigram of a house sitting in each direction. */
    private static final String GUA = "坎艮震巽离坤兑乾";
    /** For a house sitting in each direction: the star (first character) in each direction, 北 to 西北. */
    private static final String[] STARS = {"伏五天生延绝祸六", "五伏六绝祸生延天", "天六伏延生祸绝五", "生绝延伏天五六祸",
            "延祸生天伏六五绝", "绝生祸五六伏天延", "祸延绝六五天伏生", "六天五祸绝延生伏"};
    /** The 24 mountains, clockwise from north. */
    private static final String MOUNTAINS = "子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥壬";

    static void register(StubServer server) {
        Map<String, List<JSONObject>> records = new HashMap<>();
        int[] lastId = {0};
        server.route("Compass_Analysis.aspx", p -> {
            String degree = p.get("degree");
            if (p.get("compassid") != null && !p.get("compassid").isEmpty()) {
                JSONObject record = null;
                for (JSONObject r : list(records, server.users.byToken(p.get("token")))) {
                    record = r.getString("CompassId").equals(p.get("compassid")) ? r : record;
                }
                if (record == null) {
                    return StubServer.reply(1, "记录不存在", null);
                }
                degree = record.getString("Degree");
            }
            return StubServer.ok(analysis(Integer.parseInt(degree), p.get("compassid")));
        });
        server.route("Compass_Update.aspx", p -> {
            JSONObject user = server.users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            List<JSONObject> list = list(records, user);
            if ("del".equals(p.get("tag"))) {
                List<String> ids = Arrays.asList(p.get("id").split(","));
                list.removeIf(r -> ids.contains(r.getString("CompassId")));
                return StubServer.ok(null);
            }
            int degree = Integer.parseInt(p.get("degree"));
            JSONObject record = new JSONObject(true);
            record.put("Id", String.valueOf(++lastId[0]));
            record.put("CompassId", String.valueOf(lastId[0]));
            record.put("Title", zuoXiang(degree) + " " + degree + "° " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record.put("Degree", degree);
            list.add(0, record);
            return StubServer.ok(record);
        });
        server.route("Compass_List.aspx", p -> {
            JSONObject user = server.users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            List<JSONObject> list = list(records, user);
            int size = Integer.parseInt(p.get("size"));
            int from = Math.min((Integer.parseInt(p.get("page")) - 1) * size, list.size());
            int to = Math.min(from + size, list.size());
            JSONObject reply = StubServer.ok(new ArrayList<>(list.subList(from, to)));
            // The app's paging flag: 0 while another page follows.
            reply.put("EndCount", to < list.size() ? 0 : 1);
            return reply;
        });
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> records, JSONObject user) {
        return user == null ? new ArrayList<>() : records.computeIfAbsent(user.getString("Id"), id -> new ArrayList<>());
    }

    /** "坐X向Y" for a facing degree, by the 24 mountains of 15° each. */
    static String zuoXiang(int degree) {
        int xiang = (int) ((degree + 7.5) / 15) % 24;
        return "坐" + MOUNTAINS.charAt((xiang + 12) % 24) + "向" + MOUNTAINS.charAt(xiang);
    }

    /** The house sits opposite its facing; its trigram gives the star of each direction. */
    static JSONObject analysis(int degree, String compassId) {
        int sit = (int) (((degree + 180) % 360 + 22.5) / 45) % 8;
        JSONObject stars = StubServer.data("compass");
        JSONObject r = new JSONObject(true);
        r.put("CompassId", compassId);
        r.put("GuaXiang", GUA.charAt(sit) + "宅");
        r.put("Zhai", "坎震巽离".indexOf(GUA.charAt(sit)) >= 0 ? "东四宅" : "西四宅");
        r.put("Zuo", zuoXiang(degree));
        r.put("Du", degree + "°");
        JSONArray positions = new JSONArray();
        for (int i = 0; i < 8; i++) {
            JSONObject star = stars.getJSONObject(STARS[sit].substring(i, i + 1));
            JSONObject position = new JSONObject(true);
            position.put("Wei", DIRECTIONS[i]);
            position.put("Gua", star.getString("Name"));
            position.put("JiXiong", star.getString("JiXiong"));
            JSONObject meaning = new JSONObject(true);
            meaning.put("Title", DIRECTIONS[i] + "方 " + star.getString("Name"));
            meaning.put("YiJi", star.getString("JiXiong") + " 指数");
            meaning.put("ZhiShu", star.getString("ZhiShu"));
            meaning.put("Content", star.getString("Content"));
            meaning.put("Image", "");
            JSONObject advice = new JSONObject(true);
            advice.put("Title", "布局建议");
            advice.put("Content", star.getString("Advice"));
            advice.put("Image", "");
            position.put("Analysis", Arrays.asList(meaning, advice));
            positions.add(position);
        }
        r.put("Wei", positions);
        return r;
    }
}
