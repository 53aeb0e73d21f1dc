package com.seltador.bear.ec;

import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.user.order.OrderDelegate;
import com.seltador.bear.ec.main.user.pay.TopUpDelegate;
import com.seltador.bear.ec.main.user.setting.EditUserAddressDelegate2;
import com.seltador.bear.ec.main.user.setting.UserAddressDelegate;
import com.seltador.bear.ec.main.user.shop.BuyGoodsDelegate;
import com.seltador.bear.ec.main.user.shop.BuySuccessFragment;
import com.seltador.bear.ec.main.user.shop.CouponFragment;
import com.seltador.bear.ec.main.user.shop.GoodsItemEntity;
import com.seltador.bear.ec.main.user.shop.ProductDetailsFragment;
import com.seltador.bear.ec.main.user.shop.ShopDelegate;
import com.seltador.bear.ec.main.user.shop.ShopDetailDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;
import com.seltador.bears.util.storage.UserStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import billing.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop, goods, addresses, orders, payment and top-up (issue 11, J51–J58). */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestSupport {

    private JSONObject signIn(String isVip) {
        JSONObject user = server.users.create("13800138000", "pw", null);
        user.put("IsVip", isVip);
        return signIn(user);
    }

    private void addAddress(JSONObject user, String name) {
        call(user, "Shop_Address.aspx", "tag", "add", "goodsname", name, "goodsmobile", "13912345678",
                "goodsprovince", "浙江省", "goodscity", "杭州市", "goodsadr", name + "路1号");
    }

    /** Taps a view inside row `row` of a list on the page on top. */
    private void tapInRow(int list, int row, int id) {
        ((RecyclerView) view(list)).getChildAt(row).findViewById(id).performClick();
        settle();
    }

    /** The address form's province and city picker, answered with its first choice. */
    private void pickPlace() {
        tap(R.id.rl_select_location);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** J51: home menu 7 lists the shops from the server; a shop's picture opens its detail. */
    @Test
    public void j51ShopListOpensShop() {
        launch();
        clickText("开运商城");
        assertTrue(topPage() instanceof ShopDelegate);
        assertTrue(shown().containsAll(Arrays.asList("化解太岁", "九星布局", "家居风水")));
        tapInRow(R.id.rv_list, 1, R.id.iv_item);
        assertTrue(topPage() instanceof ShopDetailDelegate);
        assertEquals("九星布局", text(R.id.tv_title));
    }

    /** J52: a shop (home sub-menu) shows its info page and only its goods; a goods row opens the goods page. */
    @Test
    public void j52ShopDetailShowsInfoAndGoods() {
        launch();
        clickText("化解太岁");
        assertTrue(topPage() instanceof ShopDetailDelegate);
        List<String> shown = shown();
        assertTrue(shown.contains("太岁护身符") && shown.contains("五帝钱"));
        assertFalse(shown.contains("铜葫芦"));
        assertEquals("http://m.shop.example/shop/1.html", shadowOf((WebView) view(R.id.iv_content_img)).getLastLoadedUrl());
        clickText("五帝钱");
        assertTrue(topPage() instanceof BuyGoodsDelegate);
        assertTrue(shown().contains("¥68.00"));
    }

    /** J53: a VIP sees the VIP price and the struck-through one; buying needs sign-in and, without an address, the address form. */
    @Test
    public void j53GoodsPagePricesAndBuyChecks() {
        signIn("1");
        launch();
        clickText("紫蚕珠");
        assertTrue(shown().containsAll(Arrays.asList("紫蚕珠", "紫檀手串，安神定心，增旺人缘", "¥79.00", "原价：99.00")));
        assertTrue((((TextView) view(R.id.tv_original_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        clickText("立即购买");
        assertEquals("请先设置收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(topPage() instanceof EditUserAddressDelegate2);
        // The form's checks, then the address is added and the goods page buys with it.
        type(R.id.et_name, "张三");
        type(R.id.et_phone, "139123");
        clickText("确认地址");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13912345678");
        pickPlace();
        type(R.id.et_full_text, "文三路1号");
        clickText("确认地址");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        clickText("立即购买");
        assertTrue(topPage() instanceof ProductDetailsFragment);
        assertTrue(shown().contains("张三"));

        UserStorage.loginOut();
        activity.onBackPressed();
        settle();
        clickText("立即购买");
        assertTrue(topPage() instanceof SignInDelegate);
    }

    /** J54: the confirm page shows the default address, changes it from the list, counts never below 1, submits and stays unpaid. */
    @Test
    public void j54ConfirmOrderSubmitsUnpaid() {
        JSONObject user = signIn("0");
        addAddress(user, "王五");
        addAddress(user, "赵六");
        launch();
        clickText("平安扣");
        clickText("立即购买");
        assertTrue(topPage() instanceof ProductDetailsFragment);
        assertTrue(shown().containsAll(Arrays.asList("王五", "浙江省杭州市王五路1号", "¥168.0")));
        tap(R.id.user_adress);
        tapInRow(R.id.recyclerview, 1, R.id.iv_edit);
        tap(R.id.isdefault);
        clickText("保存");
        activity.onBackPressed();
        settle();
        assertTrue(shown().contains("赵六"));

        tap(R.id.reduce);
        assertEquals("1", text(R.id.num));
        tap(R.id.add);
        tap(R.id.add);
        tap(R.id.reduce);
        assertEquals("2", text(R.id.total_num));
        assertEquals("¥336.0", text(R.id.total));
        clickText("提交订单");
        JSONObject order = call(user, "Shop_Order.aspx", "tag", "0").getJSONArray("result").getJSONObject(0);
        assertEquals("2", order.getString("ItemNum"));
        assertEquals("赵六", order.getString("ExpressName"));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(topPage() instanceof OrderDelegate);
    }

    /** J55: from the mine tab: the address list, add (with its checks), edit and delete. */
    @Test
    public void j55AddressesFromMineTab() {
        JSONObject user = signIn("0");
        launch();
        clickText("我的");
        tap(R.id.rl_user_info);
        clickText("收货地址");
        assertTrue(topPage() instanceof UserAddressDelegate);
        assertTrue(shown().contains("暂无数据"));
        tap(R.id.iv_help);
        type(R.id.et_name, "李四");
        type(R.id.et_phone, "13700000000");
        clickText("保存");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickPlace();
        type(R.id.et_full_text, "天河路2号");
        clickText("保存");
        assertTrue(shown().containsAll(Arrays.asList("李四", "13700000000", "[默认地址]：广东省广州市天河路2号")));

        tapInRow(R.id.recyclerview, 0, R.id.iv_edit);
        type(R.id.et_name, "李四四");
        clickText("保存");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown().contains("李四四"));
        tapInRow(R.id.recyclerview, 0, R.id.iv_edit);
        clickText("删除地址");
        assertTrue(call(user, "Shop_Address.aspx", "tag", "info").getJSONArray("result").isEmpty());
        assertTrue(shown().contains("暂无数据"));
    }

    /** J56: paid purchases of two items (the test's own billing answer), as a VIP and not: the success page shows the page's total and the order is paid; the coupon page. */
    @Test
    public void j56PaySuccessAndCouponPages() {
        JSONObject user = signIn("1");
        String balance = user.getString("UserPay");
        addAddress(user, "王五");
        launch();
        clickText("紫蚕珠");
        buyTwo("¥158.0", "订单金额：¥ 158.00");
        assertTrue(shown().contains("支付方式：支付宝"));
        clickText("完成");
        assertTrue(topPage() instanceof ProductDetailsFragment);
        assertEquals("¥158.0", text(R.id.total));
        clickText("优惠券");
        assertTrue(topPage() instanceof CouponFragment);
        assertEquals("优惠券", text(R.id.tv_title));
        assertEquals("11", ((GoodsItemEntity) topPage().getArguments().getSerializable("shopDetail")).getId());
        activity.onBackPressed();
        settle();
        activity.onBackPressed();
        settle();
        user.put("IsVip", "0");
        signIn(user);
        buyTwo("¥198.0", "订单金额：¥ 198.00");
        assertEquals(balance, user.getString("UserPay"));
    }

    /** From the goods page: 立即购买, + once, pay with the test's paid answer; the order leaves the unpaid tab. */
    private void buyTwo(String total, String amount) {
        clickText("立即购买");
        tap(R.id.add);
        assertEquals(total, text(R.id.total));
        Billing.setNextResultForTest(Billing.Result.PAID);
        clickText("提交订单");
        assertTrue(topPage() instanceof BuySuccessFragment);
        assertTrue(shown().contains(amount));
        clickText("查看订单");
        assertFalse(texts(orderPage(0)).contains("紫蚕珠"));
        assertTrue(texts(orderPage(1)).contains("紫蚕珠"));
        activity.onBackPressed();
        settle();
    }

    /** J57: my orders: unpaid and done tabs, pay (unpaid, then paid by the test: the order moves to done) and delete. */
    @Test
    public void j57MyOrders() {
        JSONObject user = signIn("0");
        user.put("UserPay", "100.00");
        JSONObject done = call(user, "Shop_Order.aspx", "tag", "add", "itemid", "1", "itemnum", "2", "expressname", "甲").getJSONObject("result");
        call(user, "Pay.aspx", "paysign", done.getString("PaySign"));
        call(user, "Shop_Order.aspx", "tag", "add", "itemid", "3", "itemnum", "1", "expressname", "乙");
        call(user, "Shop_Order.aspx", "tag", "add", "itemid", "4", "itemnum", "1", "expressname", "丙");
        launch();
        clickText("我的");
        clickText("我的订单");
        List<String> unpaid = texts(orderPage(0)), paid = texts(orderPage(1));
        assertTrue(unpaid.containsAll(Arrays.asList("铜葫芦", "五帝钱", "x1", "收件人：乙", "¥68.00", "删除订单", "去支付")));
        assertFalse(unpaid.contains("太岁护身符"));
        assertTrue(unpaid.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertTrue(paid.containsAll(Arrays.asList("太岁护身符", "x2", "¥76.00", "已完成")));
        assertFalse(paid.contains("去支付"));
        tapTab(1);
        assertEquals(1, ((ViewPager) view(R.id.view_pager)).getCurrentItem());
        tapTab(0);
        clickText("去支付");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        Billing.setNextResultForTest(Billing.Result.PAID);
        clickText("去支付");
        refresh(0);
        refresh(1);
        assertEquals("24.00", user.getString("UserPay"));
        assertFalse(texts(orderPage(0)).contains("铜葫芦"));
        assertTrue(texts(orderPage(1)).contains("铜葫芦"));
        clickText("删除订单");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(call(user, "Shop_Order.aspx", "tag", "0").getJSONArray("result").isEmpty());
        assertFalse(texts(orderPage(0)).contains("五帝钱"));
    }

    /** J57: a VIP pays an order's VIP price, the total that its row shows. */
    @Test
    public void j57VipPaysTheVipPrice() {
        JSONObject user = signIn("1");
        JSONObject order = call(user, "Shop_Order.aspx", "tag", "add", "itemid", "3", "itemnum", "1", "expressname", "乙").getJSONObject("result");
        List<String> paid = new ArrayList<>();
        server.route("Pay_Notify.aspx", p -> paid.add(p.get("amount")));
        launch();
        clickText("我的");
        clickText("我的订单");
        assertTrue(texts(orderPage(0)).contains("¥" + order.getString("ItemPay_Vip")));
        Billing.setNextResultForTest(Billing.Result.PAID);
        clickText("去支付");
        assertEquals(order.getDoubleValue("ItemPay_Vip"), Double.parseDouble(paid.get(0)), 0.001);
    }

    /** Pulls the order page down to refresh it. */
    private void refresh(int i) {
        ((SwipeRefreshLayout.OnRefreshListener) topPage().getChildFragmentManager().getFragments().get(i)).onRefresh();
        later(1100);
    }

    private void tapTab(int i) {
        ((ViewGroup) ((ViewGroup) view(R.id.tab_title)).getChildAt(0)).getChildAt(i).performClick();
        settle();
    }

    private View orderPage(int i) {
        return topPage().getChildFragmentManager().getFragments().get(i).getView();
    }

    /** J58: top-up amounts and pay types from the server; WeChat checkout and Alipay, unpaid, then paid by the test. */
    @Test
    public void j58TopUp() {
        JSONObject user = signIn("0");
        launch();
        clickText("我的");
        clickText("我的余额");
        later(300);
        assertTrue(topPage() instanceof TopUpDelegate);
        List<String> shown = shown();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("0.00", "6元", "30元", "微信支付", "支付宝")));
        clickText("充60元\n送12元");
        clickText("立即充值");
        // WeChat's unpaid answer reaches TopUpDelegate, which shows nothing for it
        assertNull(ShadowToast.getTextOfLatestToast());
        Billing.setNextResultForTest(Billing.Result.PAID);
        clickText("立即充值");
        assertEquals("72.00", text(R.id.tv_balance));
        clickText("支付宝");
        clickText("立即充值");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        Billing.setNextResultForTest(Billing.Result.PAID);
        clickText("立即充值");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("144.00", text(R.id.tv_balance));
        assertEquals("144.00", user.getString("UserPay"));
    }
}
