/*
 * Robolectric tests of the blessing tab: the hall list with its experience header, menu rows and
 * sticks grid, stick drawing with paid readings, wishes on the tree, lotus and release rankings,
 * the offerings shop activity, the experience ranking, and daily practice with the level page.
 * Users are created on the test server with a balance and a membership flag, signed in, and then
 * the app is launched and driven by tapping views and labels. Outcomes are read from the latest
 * toast, from the views' texts, and from the user's UserPay and UserExp fields after each paid or
 * scored action. Where the balance falls short, the tests expect a not-paid outcome unless
 * Billing.setNextResultForTest has set a paid answer first.
 */
package com.seltador.bear.ec;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.qifu.day.XiuXingDelegate;
import com.seltador.bear.ec.main.qifu.fangsheng.FangShengDelegate;
import com.seltador.bear.ec.main.qifu.hehua.HeHuaDelegate;
import com.seltador.bear.ec.main.qifu.qifudian.QiFuDianActivity;
import com.seltador.bear.ec.main.qifu.qiuqian.JieQianDelegate;
import com.seltador.bear.ec.main.qifu.qiuqian.QiuQianDelegate;
import com.seltador.bear.ec.main.qifu.rank.RankDelegate;
import com.seltador.bear.ec.main.qifu.ranklevel.RankLevelDelegate;
import com.seltador.bear.ec.main.qifu.tree.WishTreeDelegate;
import com.seltador.bear.ec.main.user.publish.UserPublishDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import billing.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The blessing tab (issue 9, J36–J43). */
@RunWith(RobolectricTestRunner.class)
public class QiFuTest extends AppTestSupport {

    /** Signs in a new user of the stand-in server with this balance. */
    private JSONObject signIn(String name, String balance, boolean vip) {
        // The balance is a two-decimal string, as the server keeps it, and the membership flag is
        // stored as "1" or "0"; tests later read UserPay from this object to see what each action
        // charged.
        JSONObject user = server.users.create(name, "pw", null);
        user.put("UserName", name);
        user.put("UserPay", balance);
        user.put("IsVip", vip ? "1" : "0");
        return signIn(user);
    }

    private void tap(View view) {
        // Settling after every click lets the page change or request it starts run before the next
        // lookup or assertion.
        view.performClick();
        settle();
    }

    private View dialog() {
        // Always the most recently shown dialog, so callers fetch it again after each tap that
        // opens a new one rather than reuse an older view.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the blessing tab and taps the iv_item of its menu row (0 shop, 1 tree, 2 lotus, 3 pond). */
    private void openHallMenu(int menu) {
        launch();
        clickText("祈福");
        // Row 0 of the hall list is the experience header, hence menu + 1: menu 0 is row 1 and
        // menu 3 is row 4.
        tap(row(view(R.id.rv_list), menu + 1).findViewById(R.id.iv_item));
    }

    private void publish(String page, JSONObject user, String item, int payNum) {
        // The balance is set to 30.00 before the server's add call for that page, for example
        // HeHua_Add.aspx, so the chosen pay level is covered; each wish's content is the user's
        // name plus a fixed suffix, which the ranking test looks for.
        user.put("UserPay", "30.00");
        call(user, page + "_Add.aspx", "itemid", item, "paynum", String.valueOf(payNum), "content", user.getString("UserName") + "的心愿");
    }

    /** J36: the hall shows the user's experience, four menus and the sticks grid. */
    @Test
    public void j36HallShowsExperienceMenusAndSticksGrid() {
        JSONObject user = signIn("小明", "0.00", false);
        // Experience added on the server before launch, so the header's score reads 120 once the
        // tab loads.
        server.users.addExp(user, 120);
        launch();
        clickText("祈福");
        View list = view(R.id.rv_list);
        assertEquals("120", ((TextView) row(list, 0).findViewById(R.id.tv_score)).getText().toString());
        assertEquals(6, ((RecyclerView) list).getAdapter().getItemCount()); // header, four menus, footer
        // Row 5 is the footer, which holds its own grid of four stick kinds; the second one opens
        // the draw page with its own title.
        RecyclerView grid = row(list, 5).findViewById(R.id.rv_menu_2);
        assertEquals(4, grid.getAdapter().getItemCount());
        tap(row(grid, 1).findViewById(R.id.iv_item));
        assertTrue(topPage() instanceof QiuQianDelegate);
        assertEquals("关帝灵签", text(R.id.tv_title));
    }

    /** J36: signed out, the shop and the release pond lead to sign-in; the wish tree opens. */
    @Test
    public void j36ShopAndPondNeedSignIn() {
        // Signed out, the shop row shows sign-in, and no activity was started, so the shop
        // activity itself was not opened.
        openHallMenu(0);
        assertTrue(topPage() instanceof SignInDelegate);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onBackPressed();
        settle();
        // Row 4 is the release pond, which also needs sign-in; row 2, the wish tree, opens without
        // it.
        tap(row(view(R.id.rv_list), 4).findViewById(R.id.iv_item));
        assertTrue(topPage() instanceof SignInDelegate);
        activity.onBackPressed();
        settle();
        tap(row(view(R.id.rv_list), 2).findViewById(R.id.iv_item));
        assertTrue(topPage() instanceof WishTreeDelegate);
    }

    /** J37: from the home menu a stick is drawn; its reading is locked until paid from the balance. */
    @Test
    public void j37DrawStickAndUnlockItsReading() {
        // A balance of 10.00 covers the reading's price of 6, leaving 4.00 once it is paid.
        JSONObject user = signIn("小明", "10.00", false);
        launch();
        clickText("灵签");
        assertEquals("观音灵签", text(R.id.tv_title));
        clickText("开始求签");
        // Tapping the stick tube draws a number, which the reading page must repeat as its id.
        tap(R.id.iv_qian);
        String number = text(R.id.tv_qian_num);
        clickText("查看解签");
        assertTrue(topPage() instanceof JieQianDelegate);
        assertEquals(number, text(R.id.tv_qian_id));
        // Before payment the pay panel is shown and the reading content hidden; paying swaps the
        // two.
        assertEquals(View.VISIBLE, view(R.id.cl_pay).getVisibility());
        assertEquals(View.GONE, view(R.id.rv_content).getVisibility());
        clickText("支付6元解签");
        assertEquals("解签成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4.00", user.getString("UserPay"));
        assertEquals(View.GONE, view(R.id.cl_pay).getVisibility());
        assertTrue(texts(view(R.id.rv_content)).contains("解曰"));
    }

    /** J37: with too little balance the payment service answers unpaid and the reading stays locked; members read free. */
    @Test
    public void j37ReadingStaysLockedUnpaidAndIsFreeForMembers() {
        // A balance of 1.00 is below the price of 6, so the toast reports a short balance, nothing
        // is charged and the pay panel stays.
        JSONObject user = signIn("小明", "1.00", false);
        launch();
        clickText("灵签");
        clickText("开始求签");
        tap(R.id.iv_qian);
        clickText("查看解签");
        clickText("支付6元解签");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1.00", user.getString("UserPay"));
        assertEquals(View.VISIBLE, view(R.id.cl_pay).getVisibility());

        // Signing in as a member while the reading is open; back returns to the draw page, and a
        // fresh draw's reading opens with no pay panel and its content shown.
        signIn("会员", "0.00", true);
        activity.onBackPressed();
        settle();
        tap(R.id.iv_qian);
        clickText("查看解签");
        assertEquals(View.GONE, view(R.id.cl_pay).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rv_content).getVisibility());
    }

    /** J38: a wish is published with its pay choice, its card flips open and is liked. */
    @Test
    public void j38PublishFlipAndLikeAWish() {
        // A balance of 50.00 and the second pay choice, which costs 5, leaving 45.00 and adding 10
        // experience.
        JSONObject user = signIn("小明", "50.00", false);
        openHallMenu(1);
        assertTrue(topPage() instanceof WishTreeDelegate);
        tap(row(view(R.id.rv_menu), 0).findViewById(R.id.iv_item));
        View dialog = dialog();
        // Confirming with empty content only prompts for a wish and leaves the dialog open, so the
        // same dialog view is filled in and confirmed again.
        tap(dialog.findViewById(R.id.tv_ok));
        assertEquals("请输入您的心愿", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("愿家人平安");
        tap(dialog.findViewById(R.id.rb_2));
        tap(dialog.findViewById(R.id.tv_ok));
        assertEquals("祈福成功，修行值+10", ShadowToast.getTextOfLatestToast());
        assertEquals("45.00", user.getString("UserPay"));
        assertEquals(Arrays.asList("小明：愿家人平安"), texts(view(R.id.rv_light)));

        // Tapping the wish opens a card dialog; after one second of its flip animation the front
        // face is turned to -90 degrees about the vertical axis, edge-on, and the button offers a
        // blessing.
        tap(row(view(R.id.rv_light), 0));
        View card = dialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-90f, card.findViewById(R.id.main_fl_card_front).getRotationY(), 0.01f);
        assertEquals("为TA祝福", ((TextView) card.findViewById(R.id.tv_ok)).getText().toString());
        tap(card.findViewById(R.id.tv_ok));
        assertEquals("祝福成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) row(view(R.id.rv_list), 0).findViewById(R.id.tv_like)).getText().toString());
    }

    /** J38: a wish the balance can't cover goes to the payment service, which answers unpaid. */
    @Test
    public void j38UnpaidWishIsNotPublished() {
        // The third pay choice is more than the 1.00 balance, so the toast reports a short
        // balance, the balance stays and the wish list stays empty.
        JSONObject user = signIn("小明", "1.00", false);
        openHallMenu(1);
        tap(row(view(R.id.rv_menu), 0).findViewById(R.id.iv_item));
        View dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("愿家人平安");
        tap(dialog.findViewById(R.id.rb_3));
        tap(dialog.findViewById(R.id.tv_ok));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1.00", user.getString("UserPay"));
        assertEquals(0, ((RecyclerView) view(R.id.rv_list)).getAdapter().getItemCount());
    }

    /** J39: the lotus blessings are ranked by likes with the days their lamps have left. */
    @Test
    public void j39LotusBlessingRanking() {
        // Two other users publish lotus wishes straight through the server, with different items
        // and pay levels, before the signed-in user opens the page.
        JSONObject a = server.users.create("阿甲", "pw", null);
        JSONObject b = server.users.create("阿乙", "pw", null);
        publish("HeHua", a, "1", 0);
        publish("HeHua", b, "2", 2);
        signIn("小明", "0.00", false);
        openHallMenu(2);
        assertTrue(topPage() instanceof HeHuaDelegate);
        View second = row(view(R.id.rv_list), 1);
        // The second row is the wish with 30 days left and no likes; once liked, it moves to row 0
        // with one like, since the list is ordered by likes.
        assertTrue(texts(second).toString(), texts(second).containsAll(Arrays.asList("阿乙", "阿乙的心愿", "剩余：30", "0")));
        tap(second.findViewById(R.id.iv_like));
        assertEquals("祝福成功", ShadowToast.getTextOfLatestToast());
        View first = row(view(R.id.rv_list), 0);
        assertTrue(texts(first).toString(), texts(first).containsAll(Arrays.asList("阿乙", "1")));
    }

    /** J40: a release paid from the balance joins the merit ranking; a second one the balance can't cover is not made. */
    @Test
    public void j40ReleaseWithPayChoiceJoinsMeritRanking() {
        // A balance of 5.00; the default release of one portion costs 2, leaving 3.00 and adding
        // 20 experience.
        JSONObject user = signIn("小明", "5.00", false);
        openHallMenu(3);
        assertTrue(topPage() instanceof FangShengDelegate);
        tap(row(view(R.id.rv_menu), 1).findViewById(R.id.iv_item));
        View dialog = dialog();
        assertTrue(texts(dialog).containsAll(Arrays.asList("乌龟", "放生1份 2元", "放生3份 6元")));
        tap(dialog.findViewById(R.id.tv_fang_sheng));
        assertEquals("祈福成功，修行值+20", ShadowToast.getTextOfLatestToast());
        assertEquals("3.00", user.getString("UserPay"));
        assertTrue(texts(row(view(R.id.rv_list), 0)).containsAll(Arrays.asList("小明", "放生乌龟，愿健康长寿")));

        // A second release with a choice the remaining 3.00 can't cover is refused, so the ranking
        // keeps one row.
        tap(row(view(R.id.rv_menu), 1).findViewById(R.id.iv_item));
        tap(dialog().findViewById(R.id.rb_2));
        tap(dialog().findViewById(R.id.tv_fang_sheng));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("3.00", user.getString("UserPay"));
        assertEquals(1, ((RecyclerView) view(R.id.rv_list)).getAdapter().getItemCount());
    }

    /** J41: the shop shows the gods; incense is offered free from the altar's stock, a lamp is bought for 90 days, a second one the balance can't cover is not. */
    @Test
    public void j41ShopOffersIncenseAndBuysALamp() {
        JSONObject user = signIn("小明", "100.00", false);
        openHallMenu(0);
        // The shop is a separate activity: the hall only records the intent, so the test builds
        // and sets up the activity from it and reads its decor view.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        QiFuDianActivity shop = Robolectric.buildActivity(QiFuDianActivity.class, intent).setup().get();
        settle();
        View screen = shop.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("祈福殿", "释迦牟尼佛", "尚未供奉")));
        // The first page of the offering pager holds the category buttons: child 0 opens the
        // incense goods, child 1 the lamps.
        ViewGroup offerings = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.vp_qing)).getChildAt(0);
        tap(offerings.getChildAt(0));
        View incense = row(goods(), 1);
        // The incense row shows the altar's stock of three; offering one is free, so the balance
        // stays 100.00.
        assertEquals(Arrays.asList("檀香", "3个"), texts(incense));
        tap(incense);
        assertEquals("您在佛前敬上檀香，香火绵延，所愿皆成", ShadowToast.getTextOfLatestToast());
        assertEquals("100.00", user.getString("UserPay"));

        tap(offerings.getChildAt(1));
        tap(row(goods(), 0));
        // Choosing 90 days takes the balance from 100.00 to 10.00, so that lamp costs 90.
        tap(dialog().findViewById(R.id.tv_90));
        tap(dialog().findViewById(R.id.order_sure));
        assertEquals("您为佛前点亮平安灯，佛光长明，护佑平安", ShadowToast.getTextOfLatestToast());
        assertEquals("10.00", user.getString("UserPay"));
        assertTrue(texts(screen).contains("已供奉：檀香、平安灯\n佛灯长明90天"));

        tap(offerings.getChildAt(1));
        tap(row(goods(), 0));
        // A further lamp with the default period is more than the 10.00 left, so it is refused and
        // nothing is charged.
        tap(dialog().findViewById(R.id.order_sure));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("10.00", user.getString("UserPay"));

        // paid through the payment service, which tells the server; a claim of payment buys nothing
        Billing.setNextResultForTest(Billing.Result.PAID);
        // With a paid answer set, the lamp is paid outside the balance, which stays 10.00, and the
        // lamp time grows from 90 to 120 days, so the default period adds 30.
        tap(offerings.getChildAt(1));
        tap(row(goods(), 0));
        tap(dialog().findViewById(R.id.order_sure));
        assertEquals("10.00", user.getString("UserPay"));
        assertTrue(texts(screen).contains("已供奉：檀香、平安灯、平安灯\n佛灯长明120天"));
        // A direct buy call that marks itself paid with a zero price is answered with the
        // short-balance message and charges nothing.
        JSONObject claim = call(user, "QiFuDian_Buy.aspx", "godid", "1", "typeid", "9", "stypeid", "902", "name", "锦缎佛帽", "pay", "0", "paid", "1");
        assertEquals("余额不足", claim.getString("msg"));
        assertEquals("10.00", user.getString("UserPay"));
    }

    private View goods() {
        // The goods list sits in the application's latest popup window, not among the shop
        // activity's own views.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_goods);
    }

    /** J42: the experience ranking shows the own rank and a paged list; a row opens that user's page. */
    @Test
    public void j42ExperienceRanking() {
        // Eleven users with 10 to 110 experience; with 55 the signed-in user comes seventh, behind
        // the six with 60 to 110.
        for (int i = 1; i <= 11; i++) {
            server.users.addExp(server.users.create("用户" + i, "pw", null), i * 10);
        }
        JSONObject user = signIn("小明", "0.00", false);
        server.users.addExp(user, 55);
        launch();
        clickText("祈福");
        clickText("排行榜");
        // The ranking page loads after a delay, so time is advanced before reading it.
        later(300);
        assertTrue(topPage() instanceof RankDelegate);
        assertEquals("7", text(R.id.tv_rank));
        assertEquals("55", text(R.id.tv_value));
        RecyclerView list = (RecyclerView) view(R.id.rv_list);
        assertEquals(Arrays.asList("修行榜首", "1", "用户11", "110"), texts(row(list, 0)));
        // Reaching row 9 and waiting lets the list load its next page, giving 12 rows: the eleven
        // users plus the signed-in one, the last being the user with 10.
        row(list, 9);
        later(1100);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("12", "用户1", "10"), texts(row(list, 11)));
        // Tapping a ranking row opens that user's publish page.
        tap(row(list, 0).findViewById(R.id.rl_item));
        assertTrue(topPage() instanceof UserPublishDelegate);
    }

    /** J43: daily practice adds experience once a day, which the hall then shows; the level page lists the levels. */
    @Test
    public void j43PracticeAndLevelPages() {
        JSONObject user = signIn("小明", "0.00", false);
        launch();
        clickText("祈福");
        clickText("每日修行");
        assertTrue(topPage() instanceof XiuXingDelegate);
        assertTrue(shown().contains("早课诵经（+10修行值）"));
        // Leaving the app before the answer comes
        row(view(R.id.rv_list), 0).findViewById(R.id.tv_submit).performClick();
        // The activity is destroyed right after the submit click; after settling, the success
        // toast still shows and the experience is recorded.
        controller.pause().stop().destroy();
        settle();
        assertEquals("早课诵经完成，修行值+10", ShadowToast.getTextOfLatestToast());
        launch();
        clickText("祈福");
        clickText("每日修行");
        // The task now shows as done; tapping it again gives the once-a-day toast and leaves the
        // experience at 10.
        clickText("已完成");
        assertEquals("今日已完成，明日再来", ShadowToast.getTextOfLatestToast());
        assertEquals(10, user.getIntValue("UserExp"));
        activity.onBackPressed();
        settle();
        // Back in the hall, the header reflects the new experience.
        assertEquals("10", text(R.id.tv_score));
        clickText("等级说明");
        assertTrue(topPage() instanceof RankLevelDelegate);
        List<String> shown = shown();
        // With 10 experience the level page shows Lv1 and 90 short of the next level, which starts
        // at 100.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("修行值：10\n等级：Lv1 初入佛门\n距下一级还差90修行值", "Lv2　初入佛门　100修行值起")));
    }
}
