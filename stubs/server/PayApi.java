// Stand-in backend: Pay.aspx. Without a pay sign it lists the top-up amounts and pay types; with
// one it pays what the sign stands for from the signed-in user's balance. Pay_Notify.aspx is the
// payment service's notice of a payment it took (sent by the billing stand-in).
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.HashMap;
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
        JSONObject data = StubServer.data("pay");
        Map<String, JSONObject> topUps = new HashMap<>();
        for (Object money : data.getJSONArray("money")) {
            ((JSONObject) money).put("PaySign", "money" + ((JSONObject) money).getString("Id"));
            topUps.put(((JSONObject) money).getString("PaySign"), (JSONObject) money);
        }
        // A year's membership, bought through the payment service (ApplyMemberDelegate's tag)
        signs(server).put("BuyVip", new Payable() {
            public String price(JSONObject user) {
                return data.getString("vip");
            }

            public boolean paid(JSONObject user) {
                user.put("IsVip", "1");
                user.put("VipTime", LocalDate.now().plusYears(1).toString());
                return true;
            }
        });
        server.route("Pay.aspx", p -> {
            String sign = "1".equals(p.get("pay")) ? SignsApi.YEAR_SIGN : p.get("paysign");
            if (sign == null) {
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
        // The order is "token:key" as PayManager gave it: a pay sign, a top-up's sign, or a goods
        // item id that ShopApi keeps per user. A payment that pays for none of them is kept as
        // balance, which the purchase request it was for then takes.
        server.route("Pay_Notify.aspx", p -> {
            String[] order = p.getOrDefault("order", "").split(":", 2);
            JSONObject user = server.users.byToken(order[0]);
            if (user == null || order.length < 2) {
                return StubServer.reply(1, "订单不存在", null);
            }
            BigDecimal amount = new BigDecimal(p.get("amount")), credit = amount;
            JSONObject money = topUps.get(order[1]);
            Payable payable = signs(server).getOrDefault(order[1], signs(server).get(user.getString("Id") + ":" + order[1]));
            if (money != null && amount.compareTo(new BigDecimal(money.getString("Money"))) == 0) {
                credit = amount.add(new BigDecimal(money.getString("MoneyGift")));
            } else if (payable != null && amount.compareTo(new BigDecimal(payable.price(user))) >= 0 && payable.paid(user)) {
                credit = BigDecimal.ZERO;
            }
            user.put("UserPay", new BigDecimal(user.getString("UserPay")).add(credit).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return StubServer.ok(Users.view(user));
        });
    }
}
