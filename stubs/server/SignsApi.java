// Stand-in backend: star signs, zodiac animals and the readings of numbers, names and 小六壬: the
// yearly star-sign reading (XingZuoYear.aspx, bought from the balance through PayApi), the
// star-sign and zodiac pairings, an animal's months (ShengXiaoYear.aspx), the eighty-one numbers of
// a phone number (HaoMa.aspx) or of the strokes of a name (XingMing.aspx, GongSi.aspx) and 小六壬 for
// the present hour (LiuRen.aspx); dates with cn.6tail:lunar, texts from data/signs*.json.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SignsApi {

    /** The pay sign of the yearly star-sign reading, paid by Pay.aspx with pay=1. */
    static final String YEAR_SIGN = "XingZuoYear";
    /** The relation (signs.json relations) of two star signs by how many signs the second is on. */
    private static final int[] ASPECT = {0, 5, 2, 3, 1, 6, 4, 6, 1, 3, 2, 5};
    private static final String STARS = "★★★★★", EMPTY_STARS = "☆☆☆☆☆";

    static void register(StubServer server) {
        JSONObject signs = StubServer.data("signs"), zodiac = StubServer.data("signs_zodiac"), shuli = StubServer.data("signs_shuli");
        List<String> cn = signs.getJSONArray("cn").toJavaList(String.class), en = signs.getJSONArray("en").toJavaList(String.class);
        JSONArray relations = signs.getJSONArray("relations"), zRelations = zodiac.getJSONArray("relations");
        String animals = zodiac.getString("animals"), branches = zodiac.getString("branches");
        PayApi.signs(server).put(YEAR_SIGN, new PayApi.Payable() {
            @Override
            public String price(JSONObject user) {
                return signs.getString("pay");
            }

            @Override
            public boolean paid(JSONObject user) {
                synchronized (user) {
                    return !"1".equals(user.put("BuyXingZuo", "1"));
                }
            }
        });
        server.route("XingZuoYear.aspx", p -> {
            int i = cn.indexOf(p.get("date")), year = Calendar.getInstance().get(Calendar.YEAR);
            if (i < 0) {
                return StubServer.reply(1, "星座有误", null);
            }
            // Jupiter stays about a year in a sign: Aries in 2022, Taurus in 2023 ...
            int jupiter = Math.floorMod(year - 2022, 12);
            JSONObject r = relations.getJSONObject(ASPECT[(jupiter - i + 12) % 12]);
            StringBuilder msg = new StringBuilder("<b>性格</b><br>").append(signs.getJSONArray("nature").getString(i))
                    .append("<br><br><b>年度概况</b><br>").append(r.getString("year")).append("<br>");
            for (int a = 0; a < 4; a++) {
                int n = r.getJSONArray("rate").getIntValue(a);
                msg.append("<br>").append(signs.getJSONArray("aspects").getString(a)).append("：")
                        .append(STARS, 0, n).append(EMPTY_STARS, n, 5);
            }
            JSONObject result = new JSONObject(true);
            result.put("TitleName", year + "年" + cn.get(i) + "运势<br><small>木星行经" + cn.get(jupiter) + "（" + r.getString("name") + "）</small>");
            result.put("XingZuoMsg", msg.toString());
            JSONObject reply = StubServer.ok(result);
            reply.put("vipfree", "1");
            reply.put("PaySign", YEAR_SIGN);
            reply.put("Pay", signs.getString("pay"));
            return reply;
        });
        server.route("XingZuoPeidui.aspx", p -> {
            int i = en.indexOf(p.get("str1")), j = en.indexOf(p.get("str2"));
            if (i < 0 || j < 0) {
                return StubServer.reply(1, "请选择星座", null);
            }
            JSONObject r = relations.getJSONObject(ASPECT[(j - i + 12) % 12]), result = new JSONObject(true);
            String[] keys = {"Youqing", "Qinqing", "Aiqing", "Hunyin"};
            for (int k = 0; k < keys.length; k++) {
                result.put(keys[k], STARS.substring(0, r.getJSONArray("pei").getIntValue(k)));
            }
            JSONArray elements = signs.getJSONArray("elements");
            result.put("PeiDuiMsg", cn.get(i) + "（" + elements.getString(i % 4) + "）与" + cn.get(j) + "（" + elements.getString(j % 4)
                    + "）：" + r.getString("name") + "\n" + r.getString("text"));
            return StubServer.ok(result);
        });
        server.route("ShengXiaoPeidui.aspx", p -> {
            int a = index(animals, p.get("str1")), b = index(animals, p.get("str2"));
            if (a < 0 || b < 0) {
                return StubServer.reply(1, "请选择生肖", null);
            }
            JSONObject r = zRelations.getJSONObject(relation(a, b));
            JSONArray traits = zodiac.getJSONArray("traits"), cards = new JSONArray();
            for (String[] sex : new String[][]{{"男", "女"}, {"女", "男"}}) {
                JSONObject card = new JSONObject(true);
                card.put("PeiDui", sex[0] + animals.charAt(a) + sex[1] + animals.charAt(b));
                card.put("PeiDuiMsg", r.getString("name") + "：" + r.getString("pei") + "\r\n" + sex[0] + "属" + animals.charAt(a) + "，"
                        + traits.getString(a) + "；" + sex[1] + "属" + animals.charAt(b) + "，" + traits.getString(b) + "。");
                cards.add(card);
            }
            return StubServer.ok(cards);
        });
        server.route("ShengXiaoYear.aspx", p -> {
            int a = index(animals, p.get("date")), year = Calendar.getInstance().get(Calendar.YEAR);
            if (a < 0) {
                return StubServer.reply(1, "请选择生肖", null);
            }
            JSONArray months = new JSONArray();
            for (int m = 1; m <= 12; m++) {
                Lunar lunar = Solar.fromYmd(year, m, 15).getLunar();
                JSONObject r = zRelations.getJSONObject(relation(a, branches.indexOf(lunar.getMonthZhiExact()))), row = new JSONObject(true);
                row.put("ShengXiaoMonth", year + "年" + m + "月 · " + lunar.getMonthInGanZhiExact() + "月");
                row.put("ShengXiaoMsg", "属" + animals.charAt(a) + "逢" + lunar.getMonthZhiExact() + "月（" + r.getString("name") + "）\r\n" + r.getString("month"));
                months.add(row);
            }
            return StubServer.ok(months);
        });
        JSONArray numbers = shuli.getJSONArray("shuli");
        server.route("HaoMa.aspx", p -> {
            String number = String.valueOf(p.get("str"));
            if (!number.matches("\\d+")) {
                return StubServer.reply(1, "请填写正确的号码", null);
            }
            int n = (Integer.parseInt(number.substring(Math.max(0, number.length() - 4))) + 79) % 80 + 1;
            return reading(numbers, n, ("1".equals(p.get("type")) ? "QQ号码：" : "手机号码：") + number + "\n末四位除以80，余数（0作80）为" + n);
        });
        Map<Character, Integer> strokes = new HashMap<>();
        for (Map.Entry<String, Object> group : shuli.getJSONObject("strokes").entrySet()) {
            for (char c : group.getValue().toString().toCharArray()) {
                strokes.put(c, Integer.valueOf(group.getKey()));
            }
        }
        StubServer.Route name = p -> {
            StringBuilder head = new StringBuilder();
            int total = 0;
            for (char c : String.valueOf(p.get("str")).trim().toCharArray()) {
                Integer n = strokes.get(c);
                if (n == null) {
                    return StubServer.reply(1, "暂不支持分析“" + c + "”字", null);
                }
                total += n;
                head.append(c).append(n).append("画 ");
            }
            return reading(numbers, total > 81 ? (total - 1) % 80 + 1 : total, head + "\n总格" + total + "画");
        };
        server.route("XingMing.aspx", name);
        server.route("GongSi.aspx", name);
        JSONArray liuRen = shuli.getJSONArray("liuren");
        server.route("LiuRen.aspx", p -> {
            // Counted from 大安 through the lunar month, then the day, then the two-hour period.
            Lunar lunar = Lunar.fromDate(new Date());
            JSONObject gua = liuRen.getJSONObject((Math.abs(lunar.getMonth()) + lunar.getDay() + lunar.getTimeZhiIndex() - 2) % 6);
            JSONObject result = new JSONObject(true);
            result.put("TitleName", gua.getString("name"));
            result.put("Msg", "农历" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + " " + lunar.getTimeZhi() + "时\n" + gua.getString("text"));
            return StubServer.ok(result);
        });
    }

    private static int index(String names, String name) {
        return name != null && name.length() == 1 ? names.indexOf(name) : -1;
    }

    /** How two animals (or an animal and a month's branch) stand: zodiac relations by index. */
    private static int relation(int a, int b) {
        int d = (b - a + 12) % 12, sum = (a + b) % 12;
        return d == 0 ? 0 : sum == 1 ? 1 : d % 4 == 0 ? 2 : d == 6 ? 3 : sum == 7 ? 4 : 5;
    }

    /** Number n of the eighty-one as the verdict over the head and the verse. */
    private static JSONObject reading(JSONArray numbers, int n, String head) {
        if (n == 0) {
            return StubServer.reply(1, "请输入名称", null);
        }
        String[] verse = numbers.getString(n - 1).split("：", 2);
        JSONObject result = new JSONObject(true);
        result.put("TitleName", "数理" + n + " · " + verse[0]);
        result.put("Msg", head + "\n" + verse[1]);
        return StubServer.ok(result);
    }
}
