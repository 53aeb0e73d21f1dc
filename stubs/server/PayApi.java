// Stand-in backend: Pay.aspx. Without a pay sign it lists the top-up amounts and pay types; with
// one it pays what the sign stands for from the signed-in user's balance.
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

final class PayApi {

    /** What a pay sign stands for: its price for a user, and what paying it does (false: nothing to pay). */
    interface Payable {
        String price(JSONObject user);

        boolean paid(JSONObject user);
    }

    private static final Map<StubServer, Map<String, Payable>> SIGNS = new WeakHashMap<>();

    /** The payables of this server by pay sign; each Api puts in what it sells. */
    static synchronized Map<String, Payable> signs(StubServer server) {
        return SIGNS.computeIfAbsent(server, s -> new ConcurrentHashMap<>());
    }

    static void register(StubServer server) {
        server.route("Pay.aspx", p -> {
            String sign = "1".equals(p.get("pay")) ? SignsApi.YEAR_SIGN : p.get("paysign");
            if (sign == null) {
                JSONObject data = StubServer.data("pay");
                for (Object money : data.getJSONArray("money")) {
                    ((JSONObject) money).put("PaySign", "money" + ((JSONObject) money).getString("Id"));
                }
                JSONObject reply = StubServer.ok(data.getJSONArray("money"));
                reply.put("PayType", data.getJSONArray("PayType"));
                return reply;
            }
            JSONObject user = server.users.byToken(p.get("token"));
            Payable payable = signs(server).get(sign);
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            if (payable == null) {
                return StubServer.reply(1, "订单不存在", null);
            }
            BigDecimal balance = new BigDecimal(user.getString("UserPay")), price = new BigDecimal(payable.price(user));
            if (balance.compareTo(price) < 0) {
                return StubServer.reply(1, "余额不足", null);
            }
            if (!payable.paid(user)) {
                return StubServer.reply(1, "订单已支付", null);
            }
            user.put("UserPay", balance.subtract(price).setScale(2).toPlainString());
            return StubServer.ok(Users.view(user));
        });
    }
}
