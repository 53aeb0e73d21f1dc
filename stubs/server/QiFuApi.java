// Stand-in backend: the blessing tab - the hall, the experience ranking, fortune sticks and their
// unlocking, the wish tree / lotus lamps / release pond, daily practice and the blessing shop,
// with texts from data/qifu.json and data/qifu_qian.json.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class QiFuApi {

    static void register(StubServer server) {
        Users users = server.users;
        JSONObject data = StubServer.data("qifu");
        JSONArray kinds = StubServer.data("qifu_qian").getJSONArray("types");
        Map<String, Set<String>> bought = new HashMap<>();
        Map<String, Set<String>> practised = new HashMap<>();
        Map<String, JSONObject> shops = new HashMap<>();
        Random random = new Random();
        JSONArray levels = new JSONArray();
        for (int lv = 1; lv <= 9; lv++) {
            JSONObject level = new JSONObject(true);
            users.addExp(level, (lv - 1) * 100);
            level.put("Lv", level.getString("UserLevel_Lv"));
            level.put("Text", level.getString("UserLevel_Text"));
            level.put("Exp", level.getString("UserExp"));
            levels.add(level);
        }

        server.route("QiFu.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            JSONObject result = new JSONObject(true);
            result.put("UserExp", user == null ? "0" : user.getString("UserExp"));
            result.put("UserLevel", levelImage(user));
            result.put("QiFuList", data.getJSONArray("menus"));
            return StubServer.ok(result);
        });

        server.route("UserTop.aspx", p -> {
            List<JSONObject> ranked = new ArrayList<>();
            users.all().forEach(ranked::add);
            ranked.sort((a, b) -> b.getIntValue("UserExp") - a.getIntValue("UserExp"));
            int size = Integer.parseInt(p.getOrDefault("size", "10"));
            int page = Integer.parseInt(p.getOrDefault("page", "1"));
            JSONArray rows = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(ranked.size(), page * size); i++) {
                JSONObject row = pick(ranked.get(i), "UserId", "UserName", "UserImage", "UserExp");
                row.put("TopId", String.valueOf(i + 1));
                rows.add(row);
            }
            JSONObject reply = StubServer.ok(rows);
            JSONObject me = users.byToken(p.get("token"));
            if (me != null) {
                JSONObject info = pick(me, "UserId", "UserName", "UserImage", "UserExp");
                info.put("UserLevel", levelImage(me));
                info.put("UserTop", String.valueOf(ranked.indexOf(me) + 1));
                reply.put("userinfo", info);
            }
            reply.put("EndCount", page * size >= ranked.size() ? 1 : 0);
            return reply;
        });

        // A drawn stick: its reading is paid per stick (free for members) and stays bought
        server.route("QiuQian.aspx", p -> {
            int type = Integer.parseInt(p.getOrDefault("type", "0"));
            if (type < 0 || type >= kinds.size()) {
                return StubServer.reply(1, "没有这种签", null);
            }
            JSONArray sticks = kinds.getJSONObject(type).getJSONArray("sticks");
            int n = random.nextInt(sticks.size());
            String sign = "qian-" + type + "-" + n;
            JSONObject user = users.byToken(p.get("token"));
            JSONObject reply = StubServer.ok(sticks.getJSONObject(n));
            reply.put("isbuy", user != null && bought.getOrDefault(user.getString("Id"), new HashSet<>()).contains(sign) ? "1" : "0");
            reply.put("vipfree", "1");
            reply.put("Pay", kinds.getJSONObject(type).getString("Pay"));
            reply.put("PaySign", sign);
            return reply;
        });
        server.route("QiFu_Pay.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            String sign = p.getOrDefault("paysign", "");
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            if (!sign.matches("qian-\\d+-\\d+") || Integer.parseInt(sign.split("-")[1]) >= kinds.size()) {
                return StubServer.reply(1, "订单不存在", null);
            }
            Set<String> mine = bought.computeIfAbsent(user.getString("Id"), k -> new HashSet<>());
            double price = kinds.getJSONObject(Integer.parseInt(sign.split("-")[1])).getDoubleValue("Pay");
            if (!mine.contains(sign) && !charge(user, price)) {
                return StubServer.reply(1, "余额不足", null);
            }
            mine.add(sign);
            return StubServer.reply(0, "解签成功", null);
        });

        JSONObject pages = data.getJSONObject("pages");
        for (String page : pages.keySet()) {
            registerPage(server, page, pages.getJSONObject(page));
        }

        server.route("XiuXing.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            Set<String> done = practised.computeIfAbsent(user.getString("Id") + ":" + LocalDate.now(), k -> new HashSet<>());
            String addExp = null;
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("xiuxing")) {
                JSONObject task = pick((JSONObject) o, "Id", "Name", "Msg", "Exp");
                if (task.getString("Id").equals(p.get("id")) && done.add(task.getString("Id"))) {
                    users.addExp(user, task.getIntValue("Exp"));
                    addExp = task.getString("Name") + "完成，修行值+" + task.getString("Exp");
                }
                task.put("Done", done.contains(task.getString("Id")) ? "1" : "0");
                list.add(task);
            }
            JSONObject result = pick(user, "UserExp", "UserLevel_Lv", "UserLevel_Text");
            result.put("NextExp", String.valueOf(user.getIntValue("UserLevel") * 100 - user.getIntValue("UserExp")));
            result.put("List", list);
            result.put("Levels", levels);
            JSONObject reply = StubServer.reply(0, p.get("id") == null || addExp != null ? "ok" : "今日已完成，明日再来", result);
            reply.put("addexp", addExp);
            return reply;
        });

        // The blessing shop: a new altar holds three free 檀香 (202)
        server.route("QiFuDian.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            JSONObject shop = shop(shops, user);
            JSONArray gods = new JSONArray();
            for (Object o : data.getJSONArray("gods")) {
                JSONObject god = pick((JSONObject) o, "GodId", "GodName", "GodPic");
                JSONArray offered = shop.getJSONObject("offered").getJSONArray(god.getString("GodId"));
                int lamp = shop.getJSONObject("lamps").getIntValue(god.getString("GodId"));
                god.put("GodMsg", (offered == null ? "尚未供奉" : "已供奉：" + String.join("、", offered.toJavaList(String.class)))
                        + (lamp > 0 ? "\n佛灯长明" + lamp + "天" : ""));
                gods.add(god);
            }
            JSONArray sweets = new JSONArray();
            for (Map.Entry<String, Object> sweet : shop.getJSONObject("sweets").entrySet()) {
                if ((Integer) sweet.getValue() > 0) {
                    JSONObject row = new JSONObject(true);
                    row.put("SweetId", sweet.getKey());
                    row.put("SweetCount", String.valueOf(sweet.getValue()));
                    sweets.add(row);
                }
            }
            JSONObject result = new JSONObject(true);
            result.put("GodList", gods);
            result.put("SweetArray", sweets);
            return StubServer.ok(result);
        });
        server.route("QiFuDian_Buy.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            JSONObject shop = shop(shops, user);
            JSONObject sweets = shop.getJSONObject("sweets");
            String god = p.get("godid");
            String sweet = p.getOrDefault("stypeid", "");
            // [type, price, member's price]; a lamp's price is for 30 days
            JSONArray goods = data.getJSONObject("goods").getJSONArray(sweet);
            if (goods == null) {
                return StubServer.reply(1, "供品不存在", null);
            }
            int type = goods.getIntValue(0), days = Integer.parseInt(p.getOrDefault("days", "0"));
            double price = goods.getDoubleValue("1".equals(user.getString("IsVip")) ? 2 : 1) * (type == 3 ? days / 30.0 : 1);
            if (type == 2 && sweets.getIntValue(sweet) > 0) {
                sweets.put(sweet, sweets.getIntValue(sweet) - 1);
            } else if (!charge(user, price)) {
                return StubServer.reply(1, "余额不足", null);
            }
            JSONArray offered = shop.getJSONObject("offered").getJSONArray(god);
            if (offered == null) {
                offered = new JSONArray();
                shop.getJSONObject("offered").put(god, offered);
            }
            offered.add(p.get("name"));
            if (type == 3) {
                JSONObject lamps = shop.getJSONObject("lamps");
                lamps.put(god, lamps.getIntValue(god) + days);
            }
            users.addExp(user, 5);
            JSONObject reply = StubServer.reply(0, "供奉成功", null);
            reply.put("addexp", "供奉成功，修行值+5");
            return reply;
        });
    }

    /**
     * A page of blessings (XuYuanShu, HeHua, FangSheng): the items with their pay options, the
     * blessings ranked by likes, and on the wish tree the newest ones hanging on it.
     */
    private static void registerPage(StubServer server, String page, JSONObject conf) {
        Users users = server.users;
        List<JSONObject> entries = new ArrayList<>();
        JSONArray pays = conf.getJSONArray("Pays");
        JSONArray items = new JSONArray();
        for (Object o : conf.getJSONArray("Items")) {
            JSONObject item = pick((JSONObject) o, "ItemId", "ItemName", "ItemMsg");
            item.put("ItemTitle", conf.getString("Title"));
            item.put("ItemPic", ((JSONObject) o).getString("Pic"));
            item.put("ItemImage", ((JSONObject) o).getString("Pic"));
            item.put("ItemPayLists", pays);
            items.add(item);
        }
        server.route(page + ".aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            String me = user == null ? "" : user.getString("Id");
            List<JSONObject> ranked = new ArrayList<>(entries);
            ranked.sort((a, b) -> likes(b).size() - likes(a).size());
            JSONArray rows = new JSONArray();
            for (JSONObject entry : ranked) {
                JSONObject row = view(entry, me);
                row.put("TopId", String.valueOf(rows.size() + 1));
                long left = entry.getIntValue("Days") - (LocalDate.now().toEpochDay() - entry.getLongValue("Start"));
                row.put("RemainingDays", String.valueOf(Math.max(0, left)));
                rows.add(row);
            }
            JSONObject reply = StubServer.ok(rows);
            reply.put("ItemList", items);
            if (conf.getBooleanValue("Lights")) {
                JSONArray lights = new JSONArray();
                for (int i = entries.size() - 1; i >= 0 && lights.size() < 12; i--) {
                    lights.add(view(entries.get(i), me));
                }
                reply.put("LightList", lights);
            }
            return reply;
        });
        server.route(page + "_Good.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            for (JSONObject entry : entries) {
                if (entry.getString("Id").equals(p.get("id"))) {
                    return likes(entry).add(user.getString("Id")) ? StubServer.reply(0, "祝福成功", null)
                            : StubServer.reply(1, "您已经祝福过了", null);
                }
            }
            return StubServer.reply(1, "祝福不存在", null);
        });
        server.route(page + "_Add.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            JSONObject item = null;
            for (Object o : items) {
                if (((JSONObject) o).getString("ItemId").equals(p.get("itemid"))) {
                    item = (JSONObject) o;
                }
            }
            int num = Integer.parseInt(p.getOrDefault("paynum", "-1"));
            if (item == null || num < 0 || num >= pays.size()) {
                return StubServer.reply(1, "参数错误", null);
            }
            JSONObject pay = pays.getJSONObject(num);
            double price = pay.getDoubleValue("1".equals(user.getString("IsVip")) ? "Pay_Vip" : "Pay");
            if (!charge(user, price)) {
                return StubServer.reply(1, "余额不足", null);
            }
            JSONObject entry = pick(user, "UserName", "UserImage", "IsVip", "UserSex", "UserXingZuo");
            entry.put("Id", String.valueOf(entries.size() + 1));
            entry.put("UserId", user.getString("Id"));
            entry.put("UserLevel", levelImage(user));
            entry.put("ItemId", item.getString("ItemId"));
            entry.put("ItemPic", item.getString("ItemPic"));
            String content = p.get("content");
            entry.put("UserMsg", content == null || content.isEmpty() ? item.getString("ItemMsg") : content);
            entry.put("UserStartTime", LocalDate.now().toString());
            entry.put("Start", LocalDate.now().toEpochDay());
            entry.put("Days", pay.getIntValue("Days"));
            entry.put("Likes", new HashSet<String>());
            entries.add(entry);
            users.addExp(user, conf.getIntValue("Exp"));
            JSONObject reply = StubServer.reply(0, "发布成功", null);
            reply.put("addexp", "祈福成功，修行值+" + conf.getIntValue("Exp"));
            return reply;
        });
    }

    @SuppressWarnings("unchecked")
    private static Set<String> likes(JSONObject entry) {
        return (Set<String>) entry.get("Likes");
    }

    /** A blessing as a viewer sees it: its likes counted and whether the viewer liked it. */
    private static JSONObject view(JSONObject entry, String viewer) {
        JSONObject row = new JSONObject(true);
        row.putAll(entry);
        row.remove("Likes");
        row.remove("Start");
        row.put("UserGood", String.valueOf(likes(entry).size()));
        row.put("IsGood", likes(entry).contains(viewer) ? "1" : "0");
        return row;
    }

    /** A copy of the keys; UserId is read from the user's Id. */
    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String key : keys) {
            to.put(key, from.getString(key.equals("UserId") ? "Id" : key));
        }
        return to;
    }

    private static String levelImage(JSONObject user) {
        return "http://img.example/level/lv" + (user == null ? "1" : user.getString("UserLevel")) + ".png";
    }

    private static JSONObject shop(Map<String, JSONObject> shops, JSONObject user) {
        return shops.computeIfAbsent(user.getString("Id"), k -> {
            JSONObject shop = new JSONObject();
            shop.put("sweets", new JSONObject());
            shop.getJSONObject("sweets").put("202", 3);
            shop.put("offered", new JSONObject());
            shop.put("lamps", new JSONObject());
            return shop;
        });
    }

    /** Takes the price from the user's balance; false when the balance falls short. */
    private static boolean charge(JSONObject user, double price) {
        double balance = Double.parseDouble(user.getString("UserPay"));
        if (balance < price) {
            return false;
        }
        user.put("UserPay", String.format(Locale.US, "%.2f", balance - price));
        return true;
    }
}
