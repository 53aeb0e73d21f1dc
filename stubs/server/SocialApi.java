// Stand-in backend: follows (kept on each user record as FocusIds), the users' saved birth charts
// and IM tokens, kept while it runs.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class SocialApi {

    static void register(StubServer server) {
        Users users = server.users;
        Map<String, List<JSONObject>> charts = new HashMap<>();
        int[] nextChart = {1};

        server.route("Friend_Update.aspx", p -> {
            JSONObject user = users.byToken(p.get("token")), other = users.byId(p.get("id"));
            if (user == null || other == null || user == other) {
                return StubServer.reply(1, user == null ? "请先登录" : "用户不存在", null);
            }
            if (!focus(user).remove(other.getString("Id"))) {
                focus(user).add(other.getString("Id"));
            }
            counts(users, user, other);
            return StubServer.ok(null);
        });

        server.route("Friends.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            String tag = p.get("tag");
            if ("focus_del".equals(tag) || "friend_del".equals(tag)) {
                JSONObject other = users.byId(p.get("id"));
                if (other != null) {
                    focus("focus_del".equals(tag) ? user : other).remove(("focus_del".equals(tag) ? other : user).getString("Id"));
                    counts(users, user, other);
                }
                return StubServer.ok(null);
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject other : users.all()) {
                boolean listed = "focus_select".equals(tag) ? focus(user).contains(other.getString("Id"))
                        : focus(other).contains(user.getString("Id"));
                if (listed) {
                    JSONObject row = new JSONObject(true);
                    row.put("Id", other.getString("Id"));
                    row.put("FriendId", other.getString("Id"));
                    for (String key : new String[]{"UserName", "UserSex", "UserImage", "UserXingZuo", "IsVip"}) {
                        row.put(key, other.getString(key));
                    }
                    rows.add(0, row);
                }
            }
            return page(rows, p);
        });

        server.route("User_Collect.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            List<JSONObject> list = charts.computeIfAbsent(user.getString("Id"), k -> new ArrayList<>());
            if ("add".equals(p.get("str"))) {
                JSONObject chart = chart(p);
                if (chart == null) {
                    return StubServer.reply(1, "出生时间有误", null);
                }
                chart.put("Id", String.valueOf(nextChart[0]++));
                chart.put("UserId", user.getString("Id"));
                list.add(0, chart);
            } else if ("del".equals(p.get("str"))) {
                list.removeIf(chart -> chart.getString("Id").equals(p.get("id")));
            } else {
                return page(list, p);
            }
            user.put("UserCollect", String.valueOf(list.size()));
            return StubServer.ok(null);
        });

        server.route("Im_NetEase.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null || !"create".equals(p.get("tag"))) {
                return StubServer.reply(1, user == null ? "请先登录" : "tag", null);
            }
            user.put("UserImToken", UUID.randomUUID().toString().replace("-", ""));
            JSONObject reply = StubServer.ok(null);
            reply.put("token", user.getString("UserImToken"));
            return reply;
        });
    }

    /** The ids the user follows. */
    private static JSONArray focus(JSONObject user) {
        if (user.getJSONArray("FocusIds") == null) {
            user.put("FocusIds", new JSONArray());
        }
        return user.getJSONArray("FocusIds");
    }

    /** Refreshes both users' follow (UserFocus) and fan (UserFriends) counts. */
    private static void counts(Users users, JSONObject... changed) {
        for (JSONObject user : changed) {
            int fans = 0;
            for (JSONObject other : users.all()) {
                fans += focus(other).contains(user.getString("Id")) ? 1 : 0;
            }
            user.put("UserFocus", String.valueOf(focus(user).size()));
            user.put("UserFriends", String.valueOf(fans));
        }
    }

    /** One page (page, size; delnum rows removed since page 1 shift it), EndCount 1 on the last. */
    private static JSONObject page(List<JSONObject> rows, Map<String, String> p) {
        int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
        int size = p.get("size") == null ? 10 : Integer.parseInt(p.get("size"));
        int from = Math.max(0, Math.min(rows.size(), (page - 1) * size
                - (p.get("delnum") == null ? 0 : Integer.parseInt(p.get("delnum")))));
        int to = Math.min(rows.size(), from + size);
        JSONObject reply = StubServer.ok(new JSONArray(new ArrayList<Object>(rows.subList(from, to))));
        reply.put("NextPage", page + 1);
        reply.put("Size", size);
        reply.put("EndCount", to >= rows.size() ? 1 : 0);
        return reply;
    }

    /**
     * A saved chart from the BaZi form's values: name, checkrili (gongli/nongli), leapmonth,
     * checkztys, province, city, time (yyyyMMddHHmmss) and sex; the text gives both calendars.
     */
    private static JSONObject chart(Map<String, String> p) {
        String time = p.get("time");
        if (time == null || !time.matches("\\d{12,14}")) {
            return null;
        }
        int y = Integer.parseInt(time.substring(0, 4)), m = Integer.parseInt(time.substring(4, 6));
        int d = Integer.parseInt(time.substring(6, 8)), h = Integer.parseInt(time.substring(8, 10));
        int min = Integer.parseInt(time.substring(10, 12));
        Lunar lunar;
        try {
            lunar = "nongli".equals(p.get("checkrili"))
                    ? Lunar.fromYmdHms(y, "1".equals(p.get("leapmonth")) ? -m : m, d, h, min, 0)
                    : Solar.fromYmdHms(y, m, d, h, min, 0).getLunar();
        } catch (RuntimeException e) {
            return null;
        }
        Solar solar = lunar.getSolar();
        JSONObject chart = new JSONObject(true);
        chart.put("BaziName", p.get("name"));
        chart.put("CheckRili", p.get("checkrili"));
        chart.put("CheckZtys", p.get("checkztys"));
        chart.put("Province", p.get("province"));
        chart.put("City", p.get("city"));
        chart.put("ShengRiTime", String.format("%d/%d/%02d %02d:%02d:00", y, m, d, h, min));
        chart.put("ShengRiTime_Text", String.format("公历%d年%d月%d日 %02d:%02d 农历%s年%s月%s %s时", solar.getYear(),
                solar.getMonth(), solar.getDay(), h, min, lunar.getYearInGanZhi(), lunar.getMonthInChinese(),
                lunar.getDayInChinese(), lunar.getTimeZhi()));
        chart.put("Sex", p.get("sex"));
        chart.put("LeapMonth", p.get("leapmonth"));
        return chart;
    }
}
