// Stand-in backend: the wish pool, kept while it runs: wishes (许愿, 孔明灯, 莲花灯), the newest and the nearby lists,
// a user's own wishes, blessings (likes, one per user, each adding a day) and who gave them.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class VowApi {

    private static final Pattern AREA = Pattern.compile("^(.+?(?:省|自治区))?(.+?市)?");

    static void register(StubServer server) {
        Users users = server.users;
        List<JSONObject> wishes = new ArrayList<>();

        server.route("XuYuanChi_Add.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            String content = p.get("content");
            if (user == null || content == null || content.trim().isEmpty()) {
                return StubServer.reply(1, user == null ? "请先登录" : "请写下您的心愿", null);
            }
            double pay = p.get("pay") == null ? 0 : Double.parseDouble(p.get("pay"));
            double balance = Double.parseDouble(user.getString("UserPay"));
            if (pay > balance) {
                return StubServer.reply(1, "余额不足", null);
            }
            user.put("UserPay", String.format("%.2f", balance - pay));
            // Without a picked place the app sends only the address ("广东省广州市…"); province and city come from it.
            Matcher area = AREA.matcher(p.get("address") == null ? "" : p.get("address"));
            area.find();
            JSONObject wish = new JSONObject(true);
            synchronized (wishes) {
                wish.put("Id", String.valueOf(wishes.size() + 1));
                wish.put("UserId", user.getString("Id"));
                wish.put("Type", p.get("type") == null ? "许愿" : p.get("type"));
                wish.put("Stype", p.get("stype"));
                wish.put("Province", p.get("province") != null ? p.get("province") : area.group(1));
                wish.put("City", p.get("city") != null ? p.get("city") : area.group(2));
                wish.put("XuYuanMsg", content.trim());
                wish.put("StartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                wish.put("Days", p.get("addday") == null ? 7 : Integer.parseInt(p.get("addday")));
                wish.put("isPrivate", "1".equals(p.get("isprivate")) ? "1" : "0");
                wish.put("Isanonymous", "1".equals(p.get("anonymity")) ? "1" : "0");
                wish.put("Likers", new JSONArray());
                wishes.add(0, wish);
            }
            user.put("XuYuanChiCount", String.valueOf(user.getIntValue("XuYuanChiCount") + 1));
            users.addExp(user, 10);
            JSONObject reply = StubServer.ok(null);
            reply.put("addexp", "许愿成功，经验+10");
            return reply;
        });

        // tag=zuixin: everyone's public wishes (and one's own); with userid only that user's (all of them on one's
        // own page); tag=fujin: those in the city sent (or the province when no city is sent).
        server.route("XuYuanChi.aspx", p -> {
            JSONObject me = users.byToken(p.get("token"));
            String myId = me == null ? "" : me.getString("Id"), userId = p.get("userid");
            String city = p.get("city"), province = p.get("province");
            List<JSONObject> rows = new ArrayList<>();
            synchronized (wishes) {
                for (JSONObject wish : wishes) {
                    boolean mine = myId.equals(wish.getString("UserId"));
                    boolean shown = userId != null ? userId.equals(wish.getString("UserId"))
                            && (mine || !"1".equals(wish.getString("Isanonymous")))
                            : !"fujin".equals(p.get("tag")) || (city != null ? city.equals(wish.getString("City"))
                            : province != null && province.equals(wish.getString("Province")));
                    if (shown && (mine || !"1".equals(wish.getString("isPrivate")))) {
                        rows.add(row(users, wish, myId));
                    }
                }
            }
            return page(rows, p);
        });

        server.route("XuYuanChi_Good.aspx", p -> {
            JSONObject me = users.byToken(p.get("token"));
            JSONObject wish = find(wishes, p.get("date"));
            if (me == null || wish == null) {
                return StubServer.reply(1, me == null ? "请先登录" : "愿望不存在", null);
            }
            JSONArray likers = wish.getJSONArray("Likers");
            if (likers.contains(me.getString("Id"))) {
                return StubServer.reply(1, "您已经祝福过了", null);
            }
            likers.add(0, me.getString("Id"));
            wish.put("Days", wish.getIntValue("Days") + 1);
            return StubServer.ok(null);
        });

        server.route("XuYuanChi_GoodList.aspx", p -> {
            JSONObject me = users.byToken(p.get("token"));
            JSONObject wish = find(wishes, p.get("id"));
            if (wish == null) {
                return StubServer.reply(1, "愿望不存在", null);
            }
            JSONArray focus = me == null || me.getJSONArray("FocusIds") == null ? new JSONArray() : me.getJSONArray("FocusIds");
            List<JSONObject> rows = new ArrayList<>();
            for (Object id : wish.getJSONArray("Likers")) {
                JSONObject user = users.byId((String) id), row = new JSONObject(true);
                for (String key : new String[]{"Id", "UserName", "UserSex", "UserImage", "UserXingZuo", "IsVip"}) {
                    row.put(key, user.getString(key));
                }
                row.put("IsFocus", focus.contains(id) ? "1" : "0");
                rows.add(row);
            }
            return page(rows, p);
        });
    }

    private static JSONObject find(List<JSONObject> wishes, String id) {
        synchronized (wishes) {
            for (JSONObject wish : wishes) {
                if (wish.getString("Id").equals(id)) {
                    return wish;
                }
            }
        }
        return null;
    }

    /** A wish as the lists show it; an anonymous one hides who made it. */
    private static JSONObject row(Users users, JSONObject wish, String myId) {
        JSONObject owner = users.byId(wish.getString("UserId")), row = new JSONObject(true);
        boolean anonymous = "1".equals(wish.getString("Isanonymous"));
        row.put("Id", wish.getString("Id"));
        row.put("UserId", anonymous ? "" : owner.getString("Id"));
        row.put("UserName", anonymous ? "" : owner.getString("UserName"));
        row.put("UserImage", anonymous ? "" : owner.getString("UserImage"));
        row.put("IsVip", anonymous ? "0" : owner.getString("IsVip"));
        for (String key : new String[]{"StartTime", "Type", "Stype", "City", "XuYuanMsg", "isPrivate", "Isanonymous"}) {
            row.put(key, wish.getString(key));
        }
        row.put("Endtime", wish.getIntValue("Days") + "天");
        JSONArray likers = wish.getJSONArray("Likers");
        row.put("View", String.valueOf(likers.size()));
        if (!likers.isEmpty()) {
            JSONArray avatars = new JSONArray();
            for (Object id : likers) {
                avatars.add(users.byId((String) id).getString("UserImage"));
            }
            row.put("ViewUser", avatars);
        }
        row.put("IsView", likers.contains(myId) ? 1 : 0);
        return row;
    }

    /** One page (page, size); EndCount 0 while more pages follow, 1 on the last (the app reads EndCount 0 as more). */
    private static JSONObject page(List<JSONObject> rows, Map<String, String> p) {
        int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
        int size = p.get("size") == null ? 10 : Integer.parseInt(p.get("size"));
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        JSONObject reply = StubServer.ok(new JSONArray(new ArrayList<Object>(rows.subList(from, to))));
        reply.put("EndCount", to >= rows.size() ? 1 : 0);
        return reply;
    }
}
