// Stand-in backend: the almanac (黄历) of a day, its hour table, the lucky days of a month and a user's fortune of the day, all worked out with cn.6tail:lunar.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.NineStar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class AlmanacApi {

    /** Luoshu numbers of the nine-palace grid, south on top: 东南 南 西南 / 东 中 西 / 东北 北 西北. */
    private static final int[] LUOSHU = {4, 9, 2, 3, 5, 7, 8, 1, 6};
    private static final String ELEMENTS = "木火土金水";
    private static final String[] COLORS = {"绿色", "红色", "黄色", "白色", "黑色"};
    private static final String[] NUMBERS = {"3、8", "2、7", "5、0", "4、9", "1、6"};
    private static final String[] ASPECTS = {"爱情", "财运", "事业", "健康"};

    static void register(StubServer server) {
        server.route("HuangLi.aspx", p -> StubServer.ok(day(solar(p.get("date")))));
        server.route("ShiShenYiJi.aspx", p -> StubServer.ok(hours(solar(p.get("date")).getLunar())));
        server.route("JiRi.aspx", p -> {
            Solar month = solar(p.get("date"));
            JSONArray days = new JSONArray();
            for (Solar d = Solar.fromYmd(month.getYear(), month.getMonth(), 1); d.getMonth() == month.getMonth(); d = d.next(1)) {
                if (d.getLunar().getDayYi().contains(p.get("tag"))) {
                    days.add(d.toYmd());
                }
            }
            return StubServer.ok(days);
        });
        server.route("TodayYun.aspx", p -> todayYun(server.users.byToken(p.get("token")), solar(p.get("date"))));
    }

    /** "yyyyMMdd" ("yyyyMM": the 1st) at the present hour; today when absent. */
    static Solar solar(String date) {
        Calendar now = Calendar.getInstance();
        if (date == null || date.length() < 6) {
            return Solar.fromCalendar(now);
        }
        return Solar.fromYmdHms(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)),
                date.length() < 8 ? 1 : Integer.parseInt(date.substring(6, 8)), now.get(Calendar.HOUR_OF_DAY), 0, 0);
    }

    private static String date(Solar s) {
        Lunar l = s.getLunar();
        return String.format("%d年%02d月%02d日 星期%s 农历%s月%s", s.getYear(), s.getMonth(), s.getDay(),
                s.getWeekInChinese(), l.getMonthInChinese(), l.getDayInChinese());
    }

    static JSONObject day(Solar s) {
        Lunar l = s.getLunar();
        JSONObject r = new JSONObject(true);
        r.put("Date", String.format("%d年%02d月%02d日", s.getYear(), s.getMonth(), s.getDay()));
        r.put("Week", "星期" + s.getWeekInChinese());
        r.put("NongLi", "农历" + l.getMonthInChinese() + "月" + l.getDayInChinese());
        r.put("GanZhi", l.getYearInGanZhi() + "年【" + l.getYearShengXiao() + "年】 " + l.getMonthInGanZhi() + "月 "
                + l.getDayInGanZhi() + "日");
        r.put("Festival", String.join(" ", s.getFestivals()));
        r.put("LunarFestival", String.join(" ", l.getFestivals()));
        r.put("JieQi", l.getJieQi());
        r.put("HuangDao", l.getDayTianShen() + "值日 " + l.getDayTianShenType()
                + ("吉".equals(l.getDayTianShenLuck()) ? "吉日" : "凶日"));
        r.put("Yi", String.join(" ", l.getDayYi()));
        r.put("Ji", String.join(" ", l.getDayJi()));
        JSONArray jiuGong = new JSONArray();
        int center = l.getDayNineStar().getIndex();
        for (int n : LUOSHU) {
            NineStar star = NineStar.fromIndex((n + center + 4) % 9);
            jiuGong.add(star.getNumber() + star.getColor());
        }
        r.put("JiuGong", jiuGong);
        r.put("XiShen", l.getDayPositionXiDesc());
        r.put("CaiShen", l.getDayPositionCaiDesc());
        r.put("GuiShen", l.getDayPositionYangGuiDesc());
        r.put("FuShen", l.getDayPositionFuDesc());
        r.put("Chong", "冲" + l.getDayChongDesc());
        r.put("Sha", "煞" + l.getDaySha());
        r.put("TianGan", l.getDayGan() + LunarUtil.WU_XING_GAN.get(l.getDayGan()));
        r.put("DiZhi", l.getDayZhi() + LunarUtil.WU_XING_ZHI.get(l.getDayZhi()));
        r.put("NaYin", l.getDayNaYin());
        r.put("ZhiXing", l.getZhiXing() + "日");
        r.put("Xiu", l.getXiu() + l.getZheng() + l.getAnimal() + " " + l.getXiuLuck());
        r.put("PengZu", new String[]{l.getPengZuGan(), l.getPengZuZhi()});
        r.put("BaZi", l.getBaZi());
        r.put("TaiShen", l.getDayPositionTai());
        List<String> shiChen = new ArrayList<>();
        List<String> jiShi = new ArrayList<>();
        for (LunarTime t : l.getTimes().subList(0, 12)) {
            shiChen.add(t.getZhi() + t.getTianShenLuck());
            if ("吉".equals(t.getTianShenLuck())) {
                jiShi.add(t.getZhi() + "时");
            }
        }
        r.put("ShiChen", shiChen);
        r.put("JiShi", String.join(" ", jiShi));
        return r;
    }

    /** The twelve two-hour periods, 子 (23:00-01:00) first. */
    static JSONArray hours(Lunar l) {
        JSONArray rows = new JSONArray();
        List<LunarTime> times = l.getTimes();
        for (int i = 0; i < 12; i++) {
            LunarTime t = times.get(i);
            JSONObject row = new JSONObject(true);
            row.put("Shizhu", t.getGanZhi() + "时");
            row.put("TimeText", String.format("%02d:00-%02d:00", (i * 2 + 23) % 24, i * 2 + 1));
            row.put("XiShen", t.getPositionXiDesc());
            row.put("CaiShen", t.getPositionCaiDesc());
            row.put("FuShen", t.getPositionFuDesc());
            row.put("ShiShenY", String.join(" ", t.getYi()));
            row.put("ShiShenJ", String.join(" ", t.getJi()));
            row.put("ShiChong", "冲" + t.getChongDesc());
            row.put("ShiSha", "煞" + t.getSha());
            rows.add(row);
        }
        return rows;
    }

    /** Year, month, day and hour (noon when not given) of "yyyyMMdd[HH…]" or "yyyy-M-d[ H…]"; null without one. */
    static int[] birthday(String text) {
        String[] parts = text == null ? new String[0] : text.trim().split("\\D+");
        if (parts.length > 0 && parts[0].length() >= 8) {
            String d = parts[0];
            parts = new String[]{d.substring(0, 4), d.substring(4, 6), d.substring(6, 8), d.length() >= 10 ? d.substring(8, 10) : "12"};
        }
        if (parts.length < 3 || parts[0].isEmpty()) {
            return null;
        }
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                parts.length > 3 ? Integer.parseInt(parts[3]) : 12};
    }

    /**
     * The day's stem seen from the user's day master (日主) gives a ten-god (十神), whose reading and
     * scores come from data/almanac.json; a clash (冲) of the day branches lowers the scores, a
     * harmony (六合) raises them. Lucky colour and numbers are those of the element that feeds the
     * day master; the lucky direction is the day's 喜神.
     */
    static JSONObject todayYun(JSONObject user, Solar s) {
        if (user == null) {
            return StubServer.reply(1, "请先登录", null);
        }
        int[] born = birthday(user.getString("UserShengRi"));
        if (born == null) {
            return StubServer.reply(1, "请先设置您的生日", null);
        }
        Lunar birth = Solar.fromYmdHms(born[0], born[1], born[2], born[3], 0, 0).getLunar();
        Lunar l = s.getLunar();
        String me = birth.getDayGan();
        String shiShen = LunarUtil.SHI_SHEN_GAN.get(me + l.getDayGan());
        JSONObject yun = StubServer.data("almanac").getJSONObject(shiShen);
        int zhi = birth.getDayZhiIndex();
        int bonus = l.getDayZhi().equals(LunarUtil.CHONG[zhi]) ? -15 : l.getDayZhi().equals(LunarUtil.HE_ZHI_6[zhi]) ? 8 : 0;
        JSONArray score = yun.getJSONArray("Score");
        StringBuilder scores = new StringBuilder();
        for (int i = 0; i < ASPECTS.length; i++) {
            scores.append(ASPECTS[i]).append(' ').append(score.getIntValue(i + 1) + bonus).append("分  ");
        }
        int feeds = (ELEMENTS.indexOf(LunarUtil.WU_XING_GAN.get(me)) + 4) % 5;
        JSONObject r = new JSONObject(true);
        r.put("Name", user.getString("UserName") + "  日主" + me + LunarUtil.WU_XING_GAN.get(me));
        r.put("Date", date(s));
        r.put("Score", "综合运势 " + (score.getIntValue(0) + bonus) + "分");
        r.put("Scores", scores.toString().trim());
        r.put("Lucky", "幸运颜色：" + COLORS[feeds] + "  幸运数字：" + NUMBERS[feeds] + "  吉利方位：" + l.getDayPositionXiDesc());
        r.put("Content", "今日" + l.getDayInGanZhi() + "，流日天干为您的" + shiShen + "。" + yun.getString("Text")
                + (bonus < 0 ? "日支相冲，凡事宜缓不宜急。" : bonus > 0 ? "日支六合，贵人相助。" : ""));
        return StubServer.ok(r);
    }
}
