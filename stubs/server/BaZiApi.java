// Stand-in backend: the birth chart and its paid readings (BaZiAuto.aspx, by tag), computed with
// cn.6tail:lunar from the birth data sent, texts from data/bazi.json; the balance payment of a
// reading by its paysign goes through PayApi (Pay.aspx).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.LiuNian;
import com.nlf.calendar.eightchar.Yun;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

final class BaZiApi {

    /** The readings in the order of the app's tabs; "all" (tag bazi_all) unlocks every one. */
    private static final List<String> TAGS = Arrays.asList("bazi", "shishen", "caiyun", "aiqing", "xingge", "dayun", "jiankang");
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", WX = "木火土金水";
    private static final String ZHI_WX = "水土木木土火火土金金土水", ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /** The stems hidden in each branch, the main one first. */
    private static final String[] HIDE = {"癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙庚戊", "丁己", "己丁乙", "庚壬戊", "辛", "戊辛丁", "壬甲"};
    /** By the element relation to the day stem (same, I produce, I control, controls me, produces me), same sign first. */
    private static final String[] SHI_SHEN = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印"};
    private static final String[] CLASS = {"比劫", "食伤", "财才", "官杀", "印枭"};
    private static final String[] CHANG_SHENG = "长生 沐浴 冠带 临官 帝旺 衰 病 死 墓 绝 胎 养".split(" ");
    /** The branch of each stem's 长生; yang stems go on forward from it, yin stems backward. */
    private static final String CS_START = "亥午寅酉寅酉巳子申卯";
    private static final String[] PILLARS = {"年", "月", "日", "时", "流年"};

    static void register(StubServer server) {
        JSONObject data = StubServer.data("bazi");
        JSONObject price = data.getJSONObject("price"), names = data.getJSONObject("names");
        server.route("BaZiAuto.aspx", p -> {
            Chart c;
            try {
                c = new Chart(p, data);
            } catch (RuntimeException e) {
                return StubServer.reply(1, "出生日期有误", null);
            }
            String tag = "bazi_all".equals(p.get("tag")) ? "all" : p.get("tag");
            if ("paipan".equals(tag)) {
                return StubServer.ok(c.paiPan());
            }
            if (!"all".equals(tag) && !TAGS.contains(tag)) {
                return StubServer.reply(1, "tag", null);
            }
            JSONObject r = "all".equals(tag) ? new JSONObject(true) : c.reading(tag);
            String sign = "BZ" + tag + "_" + c.id, money = price.getString(tag), pre = "aiqing".equals(tag) ? "aiqing_" : "";
            r.put(pre + "title", "解锁后查看【" + names.getString(tag) + "】的完整内容");
            r.put(pre + "paytext", "解锁本项 ¥" + money);
            r.put(pre + "allpaytext", "全部解锁 ¥" + price.getString("all"));
            r.put(pre.isEmpty() ? "tag" : "aiqing_paytag", "八字算命-" + names.getString(tag));
            r.put(pre.isEmpty() ? "money" : "aiqing_paymenoy", money);
            r.put(pre.isEmpty() ? "paySign" : "aiqing_pay", sign);
            PayApi.signs(server).put(sign, new PayApi.Payable() {
                @Override
                public String price(JSONObject user) {
                    return money;
                }

                @Override
                public boolean paid(JSONObject user) {
                    synchronized (user) {
                        return !bought(user).contains(sign) && bought(user).add(sign);
                    }
                }
            });
            JSONObject reply = StubServer.ok(r);
            JSONArray bought = bought(server.users.byToken(p.get("token")));
            reply.put("isbuy", bought.contains(sign) || bought.contains("BZall_" + c.id) ? "1" : "0");
            reply.put("vipfree", "1");
            return reply;
        });
    }

    /** The paysigns the user has bought (kept on the user record). */
    private static JSONArray bought(JSONObject user) {
        if (user == null) {
            return new JSONArray();
        }
        synchronized (user) {
            if (user.getJSONArray("BaZiBuy") == null) {
                user.put("BaZiBuy", new JSONArray());
            }
            return user.getJSONArray("BaZiBuy");
        }
    }

    private static int wx(char c) {
        int g = GAN.indexOf(c);
        return g >= 0 ? g / 2 : WX.indexOf(ZHI_WX.charAt(ZHI.indexOf(c)));
    }

    private static String hide(char zhi) {
        return HIDE[ZHI.indexOf(zhi)];
    }

    private static String yearGanZhi(int year) {
        return "" + GAN.charAt((year + 6) % 10) + ZHI.charAt((year + 8) % 12);
    }

    private static String changSheng(char gan, char zhi) {
        int g = GAN.indexOf(gan), s = ZHI.indexOf(CS_START.charAt(g)), z = ZHI.indexOf(zhi);
        int k = ((g % 2 == 0 ? z - s : s - z) + 12) % 12;
        return CHANG_SHENG[k];
    }

    /** The branch paired with zhi in a list of two-character pairs, or 0. */
    private static char partner(String pairs, char zhi) {
        for (int i = 0; i < pairs.length(); i += 2) {
            if (pairs.charAt(i) == zhi || pairs.charAt(i + 1) == zhi) {
                return pairs.charAt(pairs.charAt(i) == zhi ? i + 1 : i);
            }
        }
        return 0;
    }

    private static boolean pair(String pairs, char a, char b) {
        for (int i = 0; i < pairs.length(); i += 2) {
            if (pairs.charAt(i) == a && pairs.charAt(i + 1) == b || pairs.charAt(i) == b && pairs.charAt(i + 1) == a) {
                return true;
            }
        }
        return false;
    }

    /** The relations (合, 冲, 刑…) between the characters, one a line, among the pairs whose later one is at from or after. */
    private static String relations(JSONObject kinds, String chars, int from) {
        StringBuilder sb = new StringBuilder();
        for (int j = Math.max(from, 1); j < chars.length(); j++) {
            for (int i = 0; i < j; i++) {
                for (String kind : kinds.keySet()) {
                    if (pair(kinds.getString(kind), chars.charAt(i), chars.charAt(j))) {
                        sb.append(PILLARS[i]).append("-").append(PILLARS[j]).append(' ').append(chars.charAt(i)).append(chars.charAt(j)).append(kind).append('\n');
                    }
                }
            }
        }
        return sb.length() == 0 ? "无" : sb.toString().trim();
    }

    private static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private static final class Chart {
        final JSONObject data;
        final Solar solar, now = Solar.fromDate(new Date());
        final Lunar lunar;
        final EightChar ec;
        final Yun yun;
        final String id, gan, zhi, yearGz;
        final char day;
        final boolean male, strong;
        /** The characters of each element among the eight, and with this year's two added. */
        final int[] count = new int[5], yearCount = new int[5];

        Chart(Map<String, String> p, JSONObject data) {
            this.data = data;
            String t = p.get("time");
            int[] v = new int[5];
            for (int i = 0; i < 5; i++) {
                v[i] = Integer.parseInt(t.substring(i == 0 ? 0 : 2 + 2 * i, 4 + 2 * i));
            }
            Solar s = "nongli".equals(p.get("checkrili"))
                    ? Lunar.fromYmdHms(v[0], "1".equals(p.get("leapmonth")) ? -v[1] : v[1], v[2], v[3], v[4], 0).getSolar()
                    : Solar.fromYmdHms(v[0], v[1], v[2], v[3], v[4], 0);
            if ("1".equals(p.get("checkztys"))) {
                // True solar time: four minutes for each degree of longitude east of 120°E.
                Double lon = data.getJSONObject("longitude").getDouble(String.valueOf(p.get("province")));
                s = Solar.fromJulianDay(s.getJulianDay() + ((lon == null ? 120 : lon) - 120) * 4 / 1440);
            }
            solar = s;
            lunar = s.getLunar();
            ec = lunar.getEightChar();
            gan = ec.getYearGan() + ec.getMonthGan() + ec.getDayGan() + ec.getTimeGan();
            zhi = ec.getYearZhi() + ec.getMonthZhi() + ec.getDayZhi() + ec.getTimeZhi();
            day = gan.charAt(2);
            male = !"女".equals(p.get("sex"));
            yun = ec.getYun(male ? 1 : 0);
            yearGz = yearGanZhi(now.getYear());
            id = Integer.toHexString((p.get("name") + s.toYmdHms() + male).hashCode());
            for (char c : (gan + zhi + yearGz).toCharArray()) {
                yearCount[wx(c)]++;
            }
            for (char c : (gan + zhi).toCharArray()) {
                count[wx(c)]++;
            }
            int self = wx(day);
            strong = count[self] + count[(self + 4) % 5] >= 4;
        }

        String shiShen(char g) {
            int a = GAN.indexOf(day), b = GAN.indexOf(g);
            return SHI_SHEN[(b / 2 - a / 2 + 5) % 5 * 2 + (a % 2 == b % 2 ? 0 : 1)];
        }

        String hideShiShen(char z, String sep) {
            StringBuilder sb = new StringBuilder();
            for (char c : hide(z).toCharArray()) {
                sb.append(sb.length() == 0 ? "" : sep).append(shiShen(c));
            }
            return sb.toString();
        }

        /** Where each 十神 stands in the chart: stems but the day's, and the hidden stems. */
        Map<String, String> positions() {
            Map<String, String> at = new LinkedHashMap<>();
            for (int i = 0; i < 4; i++) {
                String stems = (i == 2 ? "" : gan.substring(i, i + 1)) + hide(zhi.charAt(i));
                for (int j = 0; j < stems.length(); j++) {
                    at.merge(shiShen(stems.charAt(j)), PILLARS[i] + (j == 0 && i != 2 ? "干" : "支"), (a, b) -> a + "、" + b);
                }
            }
            return at;
        }

        int stars(String... names) {
            int n = 0;
            for (Map.Entry<String, String> e : positions().entrySet()) {
                n += Arrays.asList(names).contains(e.getKey()) ? e.getValue().split("、").length : 0;
            }
            return n;
        }

        DaYun currentDaYun() {
            for (DaYun d : yun.getDaYun()) {
                if (d.getStartYear() <= now.getYear() && now.getYear() <= d.getEndYear()) {
                    return d;
                }
            }
            return yun.getDaYun()[0];
        }

        String strength() {
            int self = wx(day);
            String xi = strong ? "" + WX.charAt((self + 1) % 5) + "、" + WX.charAt((self + 2) % 5)
                    : "" + WX.charAt((self + 4) % 5) + "、" + WX.charAt(self);
            return "日主" + day + WX.charAt(self) + "，" + (strong ? "身强" : "身弱") + "，喜用神：" + xi;
        }

        String geJu() {
            String s = shiShen(hide(zhi.charAt(1)).charAt(0));
            return "比肩".equals(s) ? "建禄格" : "劫财".equals(s) ? "月刃格" : s + "格";
        }

        String wuXing() {
            StringBuilder sb = new StringBuilder(), lack = new StringBuilder();
            for (int e = 0; e < 5; e++) {
                sb.append(WX.charAt(e)).append(count[e]).append(' ');
                lack.append(count[e] == 0 ? WX.substring(e, e + 1) : "");
            }
            return sb.toString().trim() + (lack.length() == 0 ? "，五行俱全" : "，缺" + lack);
        }

        /** The 神煞 of data/bazi.json: the branches each falls on, from the day stem or the year and day branches. */
        String targets(JSONObject s) {
            if (s.containsKey("gan")) {
                return s.getJSONArray("gan").getString(GAN.indexOf(day));
            }
            String by = s.getString("zhi");
            return "" + by.charAt(ZHI.indexOf(zhi.charAt(0)) % 4) + by.charAt(ZHI.indexOf(zhi.charAt(2)) % 4);
        }

        String foundAt(String targets) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                if (targets.indexOf(zhi.charAt(i)) >= 0) {
                    sb.append(sb.length() == 0 ? "" : "、").append(PILLARS[i]).append("支");
                }
            }
            return sb.toString();
        }

        static JSONArray row(String label, int n, IntFunction<String> cell) {
            JSONArray row = new JSONArray();
            row.add(label);
            for (int i = 0; i < n; i++) {
                row.add(cell.apply(i));
            }
            return row;
        }

        /** The chart page: rows of four pillars (and two for the current luck period and year), texts and lists. */
        JSONObject paiPan() {
            JSONObject r = new JSONObject(true), rows = new JSONObject(true);
            rows.put("shishen", row("十神", 4, i -> i == 2 ? (male ? "元男" : "元女") : shiShen(gan.charAt(i))));
            rows.put("tiangan", row(male ? "乾造" : "坤造", 4, i -> gan.substring(i, i + 1)));
            rows.put("dizhi", row("地支", 4, i -> zhi.substring(i, i + 1)));
            rows.put("zanggan", row("藏干", 4, i -> String.join("\n", hide(zhi.charAt(i)).split(""))));
            rows.put("zhishishen", row("支神", 4, i -> hideShiShen(zhi.charAt(i), "\n")));
            String[] by = {"日干", "年干", "月干", "时干"};
            int[] of = {2, 0, 1, 3};
            for (int k = 0; k < 4; k++) {
                int g = of[k];
                rows.put("changsheng" + k, row(by[k], 4, i -> changSheng(gan.charAt(g), zhi.charAt(i))));
            }
            String[] kong = {ec.getYearXunKong(), ec.getMonthXunKong(), ec.getDayXunKong(), ec.getTimeXunKong()};
            String[] naYin = {ec.getYearNaYin(), ec.getMonthNaYin(), ec.getDayNaYin(), ec.getTimeNaYin()};
            rows.put("kongwang", row("空亡", 4, i -> kong[i]));
            rows.put("nayin", row("纳音", 4, i -> naYin[i]));
            DaYun d = currentDaYun();
            String[] liu = {d.getGanZhi().isEmpty() ? "--" : d.getGanZhi(), yearGz};
            rows.put("liu_shishen", row("十神", 2, i -> "--".equals(liu[i]) ? "" : shiShen(liu[i].charAt(0))));
            rows.put("liu_tiangan", row("天干", 2, i -> liu[i].substring(0, 1)));
            rows.put("liu_dizhi", row("地支", 2, i -> liu[i].substring(1)));
            rows.put("liu_zanggan", row("藏干", 2, i -> "--".equals(liu[i]) ? "" : hide(liu[i].charAt(1))));
            rows.put("liu_zhishishen", row("支神", 2, i -> "--".equals(liu[i]) ? "" : hideShiShen(liu[i].charAt(1), "\n")));
            r.put("rows", rows);
            JieQi prev = lunar.getPrevJie(), next = lunar.getNextJie();
            JSONObject rel = data.getJSONObject("relations");
            r.put("texts", obj("gongli", "公历：" + solar.toYmdHms().substring(0, 16),
                    "nongli", "农历：" + lunar + " " + lunar.getTimeZhi() + "时",
                    "wuxing", wuXing(), "tiangan_rel", relations(rel.getJSONObject("gan"), gan, 1),
                    "dizhi_rel", relations(rel.getJSONObject("zhi"), zhi, 1),
                    "dizhi_liunian", relations(rel.getJSONObject("zhi"), zhi + yearGz.charAt(1), 4),
                    "minggong", ec.getMingGong() + "（" + ec.getMingGongNaYin() + "）",
                    "taiyuan", ec.getTaiYuan() + "（" + ec.getTaiYuanNaYin() + "）",
                    "chusheng", "出生于" + prev.getName() + "后" + (int) (solar.getJulianDay() - prev.getSolar().getJulianDay()) + "天",
                    "nextjie", "下一节：" + next.getName() + " " + next.getSolar().toYmdHms().substring(0, 16),
                    "rizhu", gan.charAt(2) + "" + zhi.charAt(2) + "日：" + data.getJSONObject("rigan").getString("" + day),
                    "current", "当前：" + liu[0] + "大运（" + d.getStartYear() + "-" + d.getEndYear() + "），" + now.getYear() + yearGz + "流年",
                    "geju", "格局：" + geJu(), "banei", strength(),
                    "qiyun", "出生后" + yun.getStartYear() + "年" + yun.getStartMonth() + "个月" + yun.getStartDay() + "天起运，"
                            + yun.getStartSolar().toYmd() + "交运"));
            JSONArray shenSha = new JSONArray(), daYun = new JSONArray(), years = new JSONArray(), liuNian = new JSONArray();
            for (Object o : data.getJSONArray("shensha")) {
                String at = foundAt(targets((JSONObject) o));
                if (!at.isEmpty()) {
                    shenSha.add(((JSONObject) o).getString("name") + "：" + at);
                }
            }
            for (DaYun y : yun.getDaYun()) {
                if (!y.getGanZhi().isEmpty()) {
                    daYun.add(y.getGanZhi() + "\n" + y.getStartAge() + "岁\n" + y.getStartYear());
                }
            }
            for (LiuNian n : d.getLiuNian()) {
                years.add(n.getYear() + " " + n.getGanZhi());
                liuNian.add(shiShen(n.getGanZhi().charAt(0)) + "\n" + shiShen(hide(n.getGanZhi().charAt(1)).charAt(0)));
            }
            r.put("shensha", shenSha);
            r.put("dayun", daYun);
            r.put("years", years);
            r.put("liunian", liuNian);
            r.put("current", now.getYear() + " " + yearGz);
            return r;
        }

        /** The text of one reading tab. */
        JSONObject reading(String tag) {
            JSONObject r = new JSONObject(true), texts = data.getJSONObject(tag);
            String pillars = (male ? "乾造：" : "坤造：") + gan.charAt(0) + zhi.charAt(0) + " " + gan.charAt(1) + zhi.charAt(1)
                    + " " + gan.charAt(2) + zhi.charAt(2) + " " + gan.charAt(3) + zhi.charAt(3);
            String yearShiShen = shiShen(yearGz.charAt(0));
            JSONArray list = new JSONArray();
            switch (tag) {
                case "bazi":
                    for (int e = 0; e < 5; e++) {
                        list.add(obj("type", WX.substring(e, e + 1), "type_class", CLASS[(e - wx(day) + 5) % 5],
                                "sheng_chen", Math.round(count[e] * 1000 / 8f) / 10f, "nian", Math.round(yearCount[e] * 1000 / 10f) / 10f));
                    }
                    r.put("wuxing", list);
                    r.put("content", pillars + "\n" + strength() + "\n五行：" + wuXing() + "\n\n" + data.getJSONObject("rigan").getString("" + day));
                    break;
                case "shishen":
                    for (Map.Entry<String, String> e : positions().entrySet()) {
                        JSONObject text = texts.getJSONObject(e.getKey());
                        list.add(obj("Name", e.getKey(), "Jieshi", Arrays.asList(obj("Title", "位置", "Msg", e.getValue()),
                                obj("Title", "性情", "Msg", text.getString("性情")), obj("Title", "事业", "Msg", text.getString("事业")))));
                    }
                    r.put("shishen", list);
                    break;
                case "caiyun":
                    int n = stars("正财", "偏财");
                    r.put("content", "命中财星：" + (n == 0 ? "无" : n + "处") + "\n" + texts.getString(n == 0 ? "无财" : strong ? "身强" : "身弱")
                            + "\n\n今年" + yearGz + "流年，天干为" + yearShiShen + "：" + data.getJSONObject("dayun").getString(yearShiShen));
                    break;
                case "aiqing":
                    int m = male ? stars("正财", "偏财") : stars("正官", "七杀");
                    r.put("aiqing", obj("AiQingMsg", "夫妻宫（日支）" + zhi.charAt(2) + "，藏" + hideShiShen(zhi.charAt(2), "、") + "。\n"
                            + texts.getString(m == 0 ? "无" : m == 1 ? "一" : "多")));
                    JSONObject rel = data.getJSONObject("relations").getJSONObject("zhi");
                    char z = zhi.charAt(0);
                    StringBuilder yi = new StringBuilder().append(ZODIAC.charAt(ZHI.indexOf(partner(rel.getString("六合"), z))));
                    for (int k = (ZHI.indexOf(z) + 4) % 12; k != ZHI.indexOf(z); k = (k + 4) % 12) {
                        yi.append("、").append(ZODIAC.charAt(k));
                    }
                    r.put("hunpei", obj("TitleDesc", "您生肖属" + ZODIAC.charAt(ZHI.indexOf(z)) + "，日柱" + gan.charAt(2) + zhi.charAt(2) + "，婚配以六合、三合为佳，忌相冲相害。",
                            "ListAdvice", obj("Title", "属" + ZODIAC.charAt(ZHI.indexOf(z)) + "婚配", "Yi", "宜配：属" + yi,
                                    "Ji", "忌配：属" + ZODIAC.charAt(ZHI.indexOf(partner(rel.getString("冲"), z))) + "（相冲）、属"
                                            + ZODIAC.charAt(ZHI.indexOf(partner(rel.getString("害"), z))) + "（相害）")));
                    r.put("example", data.getJSONObject("example"));
                    break;
                case "xingge":
                    String mg = ec.getMingGong();
                    JSONArray ming = new JSONArray(), shenSha = new JSONArray();
                    ming.add(obj("MingGongShenSha", "命宫" + mg, "MingGongShenSha_Msg", "纳音" + ec.getMingGongNaYin()));
                    for (Object o : data.getJSONArray("shensha")) {
                        JSONObject s = (JSONObject) o;
                        String at = foundAt(targets(s));
                        if (targets(s).indexOf(mg.charAt(1)) >= 0) {
                            ming.add(obj("MingGongShenSha", s.getString("name"), "MingGongShenSha_Msg", s.getString("msg")));
                        }
                        if (!at.isEmpty()) {
                            shenSha.add(obj("BaziShenSha_Title", s.getString("name"), "BaziShenSha_Content", "见于" + at + "。" + s.getString("msg")));
                        }
                    }
                    r.put("content", pillars + "\n" + data.getJSONObject("rigan").getString("" + day) + "\n\n格局：" + geJu() + "。"
                            + data.getJSONObject("shishen").getJSONObject(shiShen(hide(zhi.charAt(1)).charAt(0))).getString("性情"));
                    r.put("xingge", obj("MingGongShenSha", ming, "BaZiShenSha", obj("ShenShaBaziMsg", shenSha)));
                    break;
                case "dayun":
                    for (DaYun y : yun.getDaYun()) {
                        if (!y.getGanZhi().isEmpty()) {
                            String s = shiShen(y.getGanZhi().charAt(0));
                            list.add(obj("DaYun_Year", y.getGanZhi() + "大运 " + y.getStartYear() + "-" + y.getEndYear() + "（" + y.getStartAge() + "-" + y.getEndAge() + "岁）",
                                    "DaYun_Desc", "天干为" + s + "，地支藏" + hideShiShen(y.getGanZhi().charAt(1), "、"), "DaYun_YunShi", texts.getString(s)));
                        }
                    }
                    JSONArray years = new JSONArray();
                    for (int y = now.getYear(); y < now.getYear() + 10; y++) {
                        String gz = yearGanZhi(y), s = shiShen(gz.charAt(0));
                        years.add(obj("LiuNian_Year", y + " " + gz, "LiuNian_Desc", "流年" + gz + "，天干为" + s + "，地支藏" + hideShiShen(gz.charAt(1), "、"),
                                "LiuNian_YunShi", texts.getString(s)));
                    }
                    r.put("dayun", list);
                    r.put("liunian", years);
                    break;
                default:
                    for (int e = 0; e < 5; e++) {
                        JSONArray t = texts.getJSONArray(WX.substring(e, e + 1));
                        list.add(obj("Title", WX.charAt(e) + "（" + t.getString(0) + "）：" + count[e] + "个",
                                "Content", t.getString(count[e] == 0 ? 1 : count[e] >= 3 ? 2 : 3)));
                    }
                    r.put("jiankang", list);
            }
            return r;
        }
    }
}
