// Stand-in backend: sign-in (password, SMS code, WeChat), registration, password reset, profile
// updates, feedback and share rewards.
package server;

import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserApi {

    /** Request parameters of User_Update.aspx and the user fields they change. */
    private static final String[][] PROFILE = {{"username", "UserName"}, {"usersex", "UserSex"},
            {"usershengri", "UserShengRi"}, {"userimage", "UserImage"}, {"usershenxiao", "UserShenXiao"},
            {"userxingzuo", "UserXingZuo"}, {"usermobile", "UserMobile"}, {"userdynamic", "UserDynamic"}, {"wxopenid", "WxOpenId"}};

    static void register(StubServer server) {
        Users users = server.users;
        List<String> feedback = new ArrayList<>();
        server.route("User_Login.aspx", p -> {
            if ("2".equals(p.get("type"))) {
                JSONObject user = users.find("WxOpenId", p.get("openid"));
                return user == null ? StubServer.reply(0, "reg", null) : StubServer.ok(Users.view(user));
            }
            JSONObject user = users.find("UserAccount", p.get("useraccount"));
            if ("1".equals(p.get("type"))) {
                return user == null ? StubServer.reply(1, "该手机号未注册", null)
                        : !codeOk(server, p) ? StubServer.reply(1, "验证码错误", null) : StubServer.ok(Users.view(user));
            }
            if (user == null || !user.getString("UserPass").equals(p.get("userpass"))) {
                return StubServer.reply(20000, "账号或密码错误", null);
            }
            return StubServer.ok(Users.view(user));
        });
        // A code is "sent" to the phone (kept in server.sms); sign-up and binding need a new number, the others a known one.
        server.route("User_Sms.aspx", p -> {
            boolean known = users.find("UserAccount", p.get("mobile")) != null;
            if (("register".equals(p.get("type")) || "bindPhone".equals(p.get("type"))) == known) {
                return StubServer.reply(1, known ? "该手机号已注册" : "该手机号未注册", null);
            }
            server.sms.put(p.get("mobile"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            return StubServer.reply(0, "验证码已发送", null);
        });
        server.route("User_Pass.aspx", p -> {
            JSONObject user = users.find("UserAccount", p.get("useraccount"));
            if (user == null || !codeOk(server, p)) {
                return StubServer.reply(1, "验证码错误", null);
            }
            user.put("UserPass", p.get("userpass"));
            return StubServer.ok(Users.view(user));
        });
        server.route("FeedBack.aspx", p -> {
            if (users.byToken(p.get("token")) == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            feedback.add(p.get("content"));
            return StubServer.reply(0, "感谢您的反馈，我们会尽快处理", null);
        });
        server.route("User_Reg.aspx", p -> {
            String account = p.get("useraccount");
            if (account == null || account.isEmpty() || users.find("UserAccount", account) != null) {
                return StubServer.reply(1, "该账号已注册", null);
            }
            if ("0".equals(p.get("type")) && !codeOk(server, p)) {
                return StubServer.reply(1, "验证码错误", null);
            }
            JSONObject user = users.create(account, p.get("userpass"), "1".equals(p.get("type")) ? account : null);
            if (p.get("username") != null) {
                user.put("UserName", p.get("username"));
            }
            return StubServer.ok(Users.view(user));
        });
        server.route("User_Update.aspx", p -> {
            JSONObject user = users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            if (p.get("usermobile") != null && !codeOk(server, p)) {
                return StubServer.reply(1, "验证码错误", null);
            }
            for (String[] field : PROFILE) {
                if (p.get(field[0]) != null) {
                    user.put(field[1], p.get(field[0]));
                }
            }
            int[] born = AlmanacApi.birthday(p.get("usershengri"));
            if (born != null) {
                Solar day = Solar.fromYmd(born[0], born[1], born[2]);
                user.put("UserShenXiao", day.getLunar().getYearShengXiao());
                user.put("UserXingZuo", day.getXingZuo() + "座");
            }
            return StubServer.ok(Users.view(user));
        });
        server.route("Share.aspx", p -> share(users, p));
    }

    /** The code sent to the phone (useraccount or usermobile) is the one given. */
    private static boolean codeOk(StubServer server, Map<String, String> p) {
        String code = server.sms.get(p.get("usermobile") != null ? p.get("usermobile") : p.get("useraccount"));
        return code != null && code.equals(p.get("code"));
    }

    /** With Status=ok a signed-in user's share is rewarded; otherwise the share content. */
    private static Object share(Users users, Map<String, String> p) {
        JSONObject user = users.byToken(p.get("token"));
        if ("ok".equals(p.get("Status"))) {
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            users.addExp(user, 10);
            JSONObject reply = StubServer.ok(null);
            reply.put("addexp", "分享成功，经验+10");
            return reply;
        }
        return StubServer.ok(StubServer.data("share"));
    }
}
