// Stand-in backend: the users, with token, balance, VIP flag, level and profile, kept while it runs.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Users {

    private final Map<String, JSONObject> byToken = new LinkedHashMap<>();
    private int nextId = 1000;

    /** Creates a user with an account and password (or a WeChat openid) and a fresh token. */
    public synchronized JSONObject create(String account, String password, String openId) {
        JSONObject user = new JSONObject(true);
        user.put("ToKen", UUID.randomUUID().toString().replace("-", ""));
        user.put("Id", String.valueOf(nextId++));
        user.put("UserAccount", account);
        user.put("UserPass", password);
        user.put("WxOpenId", openId == null ? "" : openId);
        user.put("UserOpenId", openId == null ? "" : openId);
        user.put("UserName", account);
        user.put("UserImage", "");
        user.put("UserSex", "");
        user.put("UserPay", "0.00");
        user.put("UserShengRi", "");
        user.put("UserMobile", openId == null ? account : "");
        user.put("IsVip", "0");
        user.put("BuyXingZuo", "0");
        user.put("VipTime", "");
        user.put("IsDaShi", "0");
        user.put("UserExp", 0);
        for (String key : new String[]{"PushHuangLi", "PushQiFuDian", "PushXuYuanChi", "PushHuoDong"}) {
            user.put(key, "1");
        }
        for (String key : new String[]{"UserCollect", "XuYuanChiCount", "UserFocus", "UserFriends", "UserDynamic"}) {
            user.put(key, "0");
        }
        setExp(user, 0);
        byToken.put(user.getString("ToKen"), user);
        return user;
    }

    public synchronized JSONObject byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public synchronized JSONObject byId(String id) {
        return find("Id", id);
    }

    public synchronized JSONObject find(String key, String value) {
        for (JSONObject user : byToken.values()) {
            if (value != null && !value.isEmpty() && value.equals(user.getString(key))) {
                return user;
            }
        }
        return null;
    }

    public synchronized Iterable<JSONObject> all() {
        return byToken.values();
    }

    /** Adds experience; every 100 points is a level. */
    public synchronized void addExp(JSONObject user, int exp) {
        setExp(user, user.getIntValue("UserExp") + exp);
    }

    private static void setExp(JSONObject user, int exp) {
        int level = exp / 100 + 1;
        user.put("UserExp", exp);
        user.put("UserLevel", String.valueOf(level));
        user.put("UserLevel_Lv", "Lv" + level);
        user.put("UserLevel_Text", level < 3 ? "初入佛门" : level < 6 ? "虔诚信众" : "得道高人");
    }

    /** The user as the sign-in reply shows it, without the password. */
    public static JSONObject view(JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(user);
        view.remove("UserPass");
        view.put("isBuy", "1".equals(user.getString("BuyXingZuo")) ? "1" : "0");
        return view;
    }
}
