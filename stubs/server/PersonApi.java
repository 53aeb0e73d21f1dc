// Stand-in backend: the personal home page - the user's fortune cards of the day, the almanac, the
// blessing hall, experience, the stick of the day, the shop and the release pond, worked out from
// the user (by token) and the date with what the other pages keep.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.time.LocalDate;
import java.util.Arrays;

final class PersonApi {

    static void register(StubServer server) {
        server.route("PersonIndex.aspx", p -> {
            JSONObject user = server.users.byToken(p.get("token"));
            Solar s = AlmanacApi.solar(p.get("date"));
            Lunar l = s.getLunar();
            long day = LocalDate.of(s.getYear(), s.getMonth(), s.getDay()).toEpochDay();
            JSONObject r = new JSONObject(true);
            r.put("UserInfo", cards(user, s));
            JSONArray banners = new JSONArray();
            banners.add(banner("Invite", "http://img.example/banner_invite.png"));
            if (user == null || !"1".equals(user.getString("IsVip"))) {
                banners.add(banner("BuyVip", "http://img.example/banner_vip.png"));
            }
            r.put("Banner", banners);
            JSONObject almanac = AlmanacApi.day(s);
            JSONObject huangLi = new JSONObject(true);
            huangLi.put("ToDay", almanac.getString("Date"));
            huangLi.put("ToDay_NongLi", almanac.getString("NongLi"));
            huangLi.put("ToDay_Week", almanac.getString("Week"));
            huangLi.put("ToDay_Yi", almanac.getString("Yi"));
            huangLi.put("ToDay_Ji", almanac.getString("Ji"));
            r.put("HuangLi", huangLi);
            // The gods with what this user offered them; a signed-out user sees them unoffered
            JSONObject hall = user == null ? null : (JSONObject) server.call("QiFuDian.aspx", p);
            JSONArray gods = hall != null && hall.getIntValue("status") == 0 ? hall.getJSONObject("result").getJSONArray("GodList")
                    : StubServer.data("qifu").getJSONArray("gods");
            for (Object god : gods) {
                ((JSONObject) god).putIfAbsent("GodMsg", "登录后进殿供奉，祈福纳祥");
            }
            r.put("QiFuDian", gods);
            int exp = user == null ? 0 : user.getIntValue("UserExp");
            int level = exp / 100 + 1;
            JSONObject userLevel = new JSONObject(true);
            userLevel.put("UserNowLevel", String.valueOf(level));
            userLevel.put("UserExp", String.valueOf(exp));
            userLevel.put("UserLastExp", String.valueOf(level * 100));
            userLevel.put("UserNextExp", String.valueOf(level * 100 - exp));
            r.put("UserLevel", userLevel);
            // The stick of the day (a different one for each user), its verse in four lines
            JSONArray sticks = StubServer.data("qifu_qian").getJSONArray("types").getJSONObject(0).getJSONArray("sticks");
            JSONObject stick = sticks.getJSONObject((int) ((day + (user == null ? 0 : user.getIntValue("Id"))) % sticks.size()));
            JSONObject qian = new JSONObject(true);
            qian.put("LingQian_Date", l.getMonthInChinese() + "月" + l.getDayInChinese());
            qian.put("QianWen", String.join("\u3000", stick.getString("QianWen").split("[，；。\\s]+")));
            r.put("LingQian", qian);
            JSONArray shops = StubServer.data("shop").getJSONArray("shops");
            JSONObject shop = new JSONObject(true);
            shop.put("ShopImage", shops.getJSONObject((int) (day % shops.size())).getString("Image"));
            r.put("Shop", shop);
            // The lamps now in the release pond, and how many of them are this user's
            JSONArray lamps = ((JSONObject) server.call("FangSheng.aspx", p)).getJSONArray("result");
            int mine = 0;
            for (Object lamp : lamps) {
                mine += user != null && user.getString("Id").equals(((JSONObject) lamp).getString("UserId")) ? 1 : 0;
            }
            JSONObject pond = new JSONObject(true);
            pond.put("FangShengNum", String.valueOf(lamps.size()));
            pond.put("FangShengStr", user == null ? "放生积德，登录后放一盏灯" : mine > 0 ? "您有" + mine + "盏放生灯在池中" : "您还没有放生，放生积德，福慧双增");
            r.put("FangShengChi", pond);
            return StubServer.ok(r);
        });
    }

    private static JSONObject banner(String tag, String image) {
        JSONObject banner = new JSONObject(true);
        banner.put("Windows_Tag", tag);
        banner.put("Image", image);
        return banner;
    }

    /**
     * A signed-out user has no cards; one without a birthday gets the prompt; otherwise the fortune
     * of the day (AlmanacApi.todayYun) and the tags of the birth chart.
     */
    private static JSONArray cards(JSONObject user, Solar s) {
        JSONArray cards = new JSONArray();
        if (user == null) {
            return cards;
        }
        JSONObject yun = AlmanacApi.todayYun(user, s);
        if (yun.getIntValue("status") != 0) {
            JSONObject prompt = new JSONObject(true);
            prompt.put("User_Null", user.getString("UserName") + "，完善生日资料，定制您的专属运势");
            cards.add(prompt);
            return cards;
        }
        JSONObject today = yun.getJSONObject("result");
        int score = Integer.parseInt(today.getString("Score").replaceAll("\\D", ""));
        JSONObject card = new JSONObject(true);
        for (String key : new String[]{"UserName", "UserSex", "UserImage", "UserXingZuo"}) {
            card.put(key, user.getString(key));
        }
        card.put("UserLevel", "http://img.example/level/Level_" + user.getString("UserLevel") + ".png");
        card.put("UserBirthday", user.getString("UserShengRi"));
        card.put("NowDate", String.format("%d年%02d月%02d日", s.getYear(), s.getMonth(), s.getDay()));
        card.put("NowWeek", "星期" + s.getWeekInChinese());
        card.put("JinRiZhiShu", score + "%");
        card.put("JinRiZhiShu_Text", today.getString("Scores"));
        card.put("JinRiJiYu", "http://img.example/jiyu/" + (score >= 80 ? "sun" : score >= 60 ? "cloud" : "rain") + ".png");
        card.put("JinRiJiYu_Text", today.getString("Content"));
        cards.add(card);
        int[] born = AlmanacApi.birthday(user.getString("UserShengRi"));
        Lunar birth = Solar.fromYmdHms(born[0], born[1], born[2], born[3], 0, 0).getLunar();
        Lunar l = s.getLunar();
        JSONObject tags = new JSONObject(true);
        tags.put("Tag_Title", user.getString("UserName") + "的命理标签");
        tags.put("Tag_Msg", Arrays.asList(user.getString("UserXingZuo"), "属" + birth.getYearShengXiao(),
                "日主" + birth.getDayGan() + LunarUtil.WU_XING_GAN.get(birth.getDayGan()), birth.getYearNaYin(),
                "今日" + LunarUtil.SHI_SHEN_GAN.get(birth.getDayGan() + l.getDayGan())));
        cards.add(tags);
        return cards;
    }
}
