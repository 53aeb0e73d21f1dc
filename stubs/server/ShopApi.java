// Stand-in backend: the mall (shops and goods from data/shop.json), each user's shipping addresses
// and orders, kept while it runs.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ShopApi {

    static void register(StubServer server) {
        JSONObject data = StubServer.data("shop");
        JSONArray shops = data.getJSONArray("shops"), goods = data.getJSONArray("goods");
        Map<String, List<JSONObject>> addresses = new HashMap<>(), orders = new HashMap<>();
        int[] next = {1};

        server.route("Shop.aspx", p -> {
            String id = p.get("id");
            if ("item".equals(p.get("str"))) {
                JSONObject item = find(goods, "Id", id);
                return item == null ? StubServer.reply(1, "商品不存在", null) : StubServer.ok(item(item));
            }
            if (!"shop".equals(p.get("str"))) {
                JSONArray list = new JSONArray();
                for (Object shop : shops) {
                    JSONObject row = new JSONObject(true);
                    row.putAll((JSONObject) shop);
                    row.remove("ShopInfo");
                    list.add(row);
                }
                return StubServer.ok(list);
            }
            JSONObject shop = find(shops, "Id", id);
            if (shop == null) {
                return StubServer.reply(1, "店铺不存在", null);
            }
            JSONArray items = new JSONArray();
            for (Object g : goods) {
                if (id.equals(((JSONObject) g).getString("ShopId"))) {
                    JSONObject row = item((JSONObject) g);
                    row.keySet().retainAll(java.util.Arrays.asList("Id", "ItemName", "ItemInfo", "ItemImages"));
                    items.add(row);
                }
            }
            JSONObject block = new JSONObject(true);
            block.put("ShopInfo", shop.getString("ShopInfo"));
            block.put("Item", items);
            JSONObject reply = StubServer.ok(null);
            reply.put("shop", new JSONArray(java.util.Collections.singletonList(block)));
            return reply;
        });

        server.route("Shop_Address.aspx", p -> {
            JSONObject user = server.users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            List<JSONObject> list = addresses.computeIfAbsent(user.getString("Id"), k -> new ArrayList<>());
            String tag = p.get("tag");
            JSONObject address = find(list, "Id", p.get("id"));
            if ("info".equals(tag)) {
                return StubServer.ok(list);
            }
            if ("add".equals(tag)) {
                address = new JSONObject(true);
                address.put("Id", String.valueOf(next[0]++));
                list.add(address);
            } else if (address == null) {
                return StubServer.reply(1, "地址不存在", null);
            } else if ("del".equals(tag)) {
                list.remove(address);
                if (!list.isEmpty() && find(list, "GoodsDefault", "1") == null) {
                    list.get(0).put("GoodsDefault", "1");
                }
                return StubServer.reply(0, "删除成功", null);
            } else if (!"edit".equals(tag) && !"default".equals(tag)) {
                return StubServer.reply(1, "参数错误", null);
            }
            if (!"default".equals(tag)) {
                for (String key : new String[]{"GoodsName", "GoodsMobile", "GoodsProvince", "GoodsCity", "GoodsAdr"}) {
                    address.put(key, p.getOrDefault(key.toLowerCase(), ""));
                }
            }
            // One default address, listed first; the first address is the default.
            if ("default".equals(tag) || "1".equals(p.get("isdefault")) || list.size() == 1) {
                for (JSONObject other : list) {
                    other.put("GoodsDefault", "0");
                }
                list.remove(address);
                list.add(0, address);
                address.put("GoodsDefault", "1");
            } else if (!"1".equals(address.getString("GoodsDefault"))) {
                address.put("GoodsDefault", "0");
            }
            return StubServer.reply(0, "保存成功", null);
        });

        server.route("Shop_Order.aspx", p -> {
            JSONObject user = server.users.byToken(p.get("token"));
            if (user == null) {
                return StubServer.reply(1, "请先登录", null);
            }
            List<JSONObject> list = orders.computeIfAbsent(user.getString("Id"), k -> new ArrayList<>());
            String tag = p.get("tag");
            if ("add".equals(tag)) {
                JSONObject item = find(goods, "Id", p.get("itemid"));
                int num = Integer.parseInt(p.getOrDefault("itemnum", "1"));
                if (item == null || num < 1) {
                    return StubServer.reply(1, "商品不存在", null);
                }
                JSONObject order = new JSONObject(true);
                order.put("OrderId", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + next[0]++);
                order.put("ItemId", item.getString("Id"));
                order.put("ItemName", item.getString("ItemName"));
                order.put("PaySign", "shop" + order.getString("OrderId"));
                order.put("ItemNum", String.valueOf(num));
                order.put("ItemPay", times(item.getString("ItemPay"), num));
                order.put("ItemPay_Vip", times(item.getString("ItemPay_Vip"), num));
                order.put("ItemImages", item(item).getString("ItemImages"));
                order.put("ItemWidth", "300");
                order.put("ItemHeight", "300");
                order.put("OrderTime", new SimpleDateFormat("yyyy/M/dd HH:mm:ss").format(new Date()));
                order.put("ExpressName", p.get("expressname"));
                order.put("ExpressPhone", p.get("expressphone"));
                order.put("ExpressAdr", p.get("expressadr"));
                order.put("ExpressStatus", "待付款");
                list.add(0, order);
                // Paid from the balance through Pay.aspx with its pay sign: the VIP price for a VIP;
                // paid through the payment service by its sign, or as the user's newest order of the item.
                PayApi.Payable payable = new PayApi.Payable() {
                    public String price(JSONObject payer) {
                        return "1".equals(payer.getString("IsVip")) ? order.getString("ItemPay_Vip") : order.getString("ItemPay");
                    }

                    public boolean paid(JSONObject payer) {
                        if (!list.contains(order) || !"待付款".equals(order.getString("ExpressStatus"))) {
                            return false;
                        }
                        order.put("ExpressStatus", "待发货");
                        return true;
                    }
                };
                PayApi.signs(server).put(order.getString("PaySign"), payable);
                PayApi.signs(server).put(user.getString("Id") + ":" + item.getString("Id"), payable);
                return StubServer.ok(order);
            }
            if ("del".equals(tag)) {
                return list.remove(find(list, "OrderId", p.get("orderid"))) ? StubServer.reply(0, "删除成功", null)
                        : StubServer.reply(1, "订单不存在", null);
            }
            // tag "0": the unpaid orders, "1": the paid ones; all in one list, so EndCount is 1.
            JSONArray result = new JSONArray();
            for (JSONObject order : list) {
                if ("待付款".equals(order.getString("ExpressStatus")) == "0".equals(tag)) {
                    result.add(order);
                }
            }
            JSONObject reply = StubServer.ok(result);
            reply.put("EndCount", 1);
            return reply;
        });
    }

    /** The goods item with its image address. */
    private static JSONObject item(JSONObject goods) {
        JSONObject item = new JSONObject(true);
        item.putAll(goods);
        item.put("ItemImages", "http://img.example/goods_" + goods.getString("Id") + ".png");
        return item;
    }

    private static String times(String price, int num) {
        return new BigDecimal(price).multiply(new BigDecimal(num)).setScale(2).toPlainString();
    }

    private static JSONObject find(List<?> list, String key, String value) {
        for (Object row : list) {
            if (value != null && value.equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        return null;
    }
}
