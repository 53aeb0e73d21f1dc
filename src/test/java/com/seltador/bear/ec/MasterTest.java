/*
 * Exercises the pages reached from the mine tab: following and fans lists, saved birth charts, the
 * master application and status, and a master's home, income, customer and order pages. Each test
 * seeds StubServer through call(...) before launch, then signs in a user whose IsDaShi value
 * decides which entries the mine tab offers; the tests use "0" for a plain user, "1" for a pending
 * applicant and "2" for a master. The lists start loading after a delay and load ten rows per
 * page, so openFromMine and scrollToEnd advance the looper 1300 ms and tests count 10 rows before
 * scrolling. Rows are reached by their position on screen, so tests scroll back to position 0
 * before tapping row 0.
 */
package com.seltador.bear.ec;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bear.ec.main.index.bazi.BaZiPaiPanDelegate;
import com.seltador.bear.ec.main.index.bazi.StartBaZiSuanMingDelegate;
import com.seltador.bear.ec.main.user.entering.EntryFromFragment;
import com.seltador.bear.ec.main.user.entering.EntryStatusFragment;
import com.seltador.bear.ec.main.user.entering.IncomeFragment;
import com.seltador.bear.ec.main.user.entering.MasterDetailFragment;
import com.seltador.bear.ec.main.user.entering.MasterOrderFragment;
import com.seltador.bear.ec.main.user.entering.StarMasterListFragment;
import com.seltador.bear.ec.main.user.entering.UpdateMasterDetailFragment;
import com.seltador.bear.ec.main.user.publish.UserPublishDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Follows and fans, saved birth charts and the master pages, from the mine tab (issue 12, J59–J65). */
@RunWith(RobolectricTestRunner.class)
public class MasterTest extends AppTestSupport {

    private JSONObject signIn(String isDaShi) {
        // Each call makes a new server user; IsDaShi is set on that same object the server keeps,
        // so the app sees the value when it loads the user.
        JSONObject user = server.users.create("13800138000", "pw", null);
        user.put("IsDaShi", isDaShi);
        return signIn(user);
    }

    /** Opens the mine tab and taps an entry; lets the page's delayed first load run. */
    private void openFromMine(String entry) {
        clickText("我的");
        clickText(entry);
        // 1300 ms is the time the tests rely on to pass the page's delayed first load; the settle
        // inside later then lets the list's reply arrive.
        later(1300);
    }

    private RecyclerView list() {
        // Looked up again on every call through view(), so it follows whichever page is on top at
        // that moment.
        return (RecyclerView) view(R.id.rv_list);
    }

    private void tapInRow(int row, int id) {
        // getChildAt counts laid-out children, not adapter positions, so row 0 is the first row on
        // screen.
        list().getChildAt(row).findViewById(id).performClick();
        settle();
    }

    /** Scrolls to the list's end, which asks for the next page. */
    private int scrollToEnd() {
        // Scrolling to the last adapter position sets off the next-page request; with 11 items the
        // count goes from 10 to 11.
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        later(1300);
        return list().getAdapter().getItemCount();
    }

    /** Drags a row's swipe layout to the left; returns how far its menu opened. */
    private int swipeLeft(int row) {
        View swipe = list().getChildAt(row).findViewById(R.id.sw);
        // Starts 20 px in from the right edge at half height, moves six times 80 px left, 10 ms
        // apart, and lifts 480 px left of the start at 70 ms; getScrollX is how far the content
        // moved, 0 if the menu stayed closed.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() - 20, y = swipe.getHeight() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 80, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 70, MotionEvent.ACTION_UP, x - 480, y, 0));
        return swipe.getScrollX();
    }

    /** J59: the following list is paged, also after a swipe unfollows on page 1; a row opens that user's page; the fans list. */
    @Test
    public void j59FollowingAndFans() {
        JSONObject me = signIn("0");
        // The fan follows this user through Friend_Update.aspx with the user's Id, so the fans
        // list has exactly one row.
        JSONObject fan = server.users.create("13900000099", "pw", null);
        fan.put("UserName", "粉丝甲");
        call(fan, "Friend_Update.aspx", "id", me.getString("Id"));
        // This user follows twelve users, 友0 to 友11, each with the same star sign.
        for (int i = 0; i < 12; i++) {
            JSONObject other = server.users.create("1390000000" + i, "pw", null);
            other.put("UserName", "友" + i);
            other.put("UserXingZuo", "白羊座");
            call(me, "Friend_Update.aspx", "id", other.getString("Id"));
        }
        // Only 友10 posts a wish, which is looked for later on the page that opening a row shows.
        call(server.users.find("UserName", "友10"), "XuYuanChi_Add.aspx", "content", "友10的心愿", "address", "广东省广州市天河区");
        launch();
        openFromMine("关注");
        assertEquals("我的关注", text(R.id.tv_title));
        assertEquals(10, list().getAdapter().getItemCount());
        // 友11 is on the first page of ten out of twelve, so that page does not start with the
        // earliest follows.
        assertTrue(shown().containsAll(Arrays.asList("友11", "白羊座", "友6")));
        assertTrue(swipeLeft(0) > 0);
        // The delete button in the opened menu unfollows the row's user; the server's FocusIds
        // then has 11 ids, down from 12.
        tapInRow(0, R.id.btn_delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(11, me.getJSONArray("FocusIds").size());
        assertFalse(shown().contains("友11"));
        // The count after loading the next page matches the 11 follows left after the unfollow.
        assertEquals(11, scrollToEnd());
        list().scrollToPosition(0);
        later(100);
        // With 友11 gone, row 0 opens 友10's page, whose wish then shows.
        tapInRow(0, R.id.ll_item);
        assertTrue(topPage() instanceof UserPublishDelegate);
        later(300);
        assertTrue(shown().toString(), shown().contains("友10的心愿"));
        activity.onBackPressed();
        activity.onBackPressed();
        settle();
        // Two back presses return to the mine tab, whose follow count shows the 11 left.
        assertEquals("11", ((TextView) activity.findViewById(R.id.tv_follow)).getText().toString());

        clickText("粉丝");
        later(1300);
        assertEquals("我的粉丝", text(R.id.tv_title));
        assertTrue(shown().contains("粉丝甲"));
        // Fans rows do not open a swipe menu: the content does not move.
        assertEquals(0, swipeLeft(0));
    }

    /** J60: saved charts are paged; a chart opens the BaZi chart and the reading with its data; delete. */
    @Test
    public void j60SavedBirthCharts() {
        JSONObject me = signIn("0");
        for (int i = 0; i < 10; i++) {
            // Ten charts named 甲0 to 甲9 with times 19800110120000 up to 19800119120000, as
            // "198001" is followed by 10 + i and then "120000".
            call(me, "User_Collect.aspx", "str", "add", "name", "甲" + i, "checkrili", "gongli", "leapmonth", "0", "checkztys", "0",
                    "province", "北京市", "city", "东城区", "time", "198001" + (10 + i) + "120000", "sex", "女");
        }
        // Saved last, this chart is the one found at the top of the first page in the checks
        // below.
        call(me, "User_Collect.aspx", "str", "add", "name", "张三", "checkrili", "gongli", "leapmonth", "0", "checkztys", "0",
                "province", "北京市", "city", "东城区", "time", "19900520083000", "sex", "男");
        launch();
        openFromMine("我的收藏");
        assertEquals(10, list().getAdapter().getItemCount());
        // The first page holds ten of eleven charts and shows the saved time in both the Gregorian
        // and the lunar calendar.
        assertTrue(shown().containsAll(Arrays.asList("张三", "公历1990年5月20日 08:30 农历庚午年四月廿六 辰时")));
        assertEquals(11, scrollToEnd());
        list().scrollToPosition(0);
        later(100);
        // The chart button of row 0 opens the chart page with that saved birth data.
        tapInRow(0, R.id.linear_pai_pan);
        assertTrue(topPage() instanceof BaZiPaiPanDelegate);
        assertTrue(shown().toString(), shown().contains("公历：1990-05-20 08:30"));
        activity.onBackPressed();
        settle();
        // The reading button opens the reading page, which writes the same time as "1990/5/20
        // 08:30:00".
        tapInRow(0, R.id.linear_suan_ming);
        assertTrue(topPage() instanceof StartBaZiSuanMingDelegate);
        assertTrue(shown().toString(), shown().contains("公历：1990/5/20 08:30:00"));
        activity.onBackPressed();
        settle();
        tapInRow(0, R.id.btn_delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server's UserCollect count drops to "10" after the delete.
        assertEquals("10", me.getString("UserCollect"));
        assertFalse(shown().contains("张三"));
    }

    /** J61: signed out, the master recruitment entry asks for sign-in first. */
    @Test
    public void j61MasterApplicationNeedsSignIn() {
        launch();
        clickText("我的");
        clickText("大师招募");
        // Signed out, the recruitment entry opens the sign-in page instead of the form.
        assertTrue(topPage() instanceof SignInDelegate);
    }

    /** J61: an unverified user applies (the form's checks), then sees the status page; a pending one goes straight there. */
    @Test
    public void j61MasterApplicationAndStatus() {
        JSONObject me = signIn("0");
        launch();
        clickText("我的");
        // With IsDaShi "0" the mine tab shows neither the income nor the order entry.
        assertFalse(shown().contains("我的收益"));
        assertFalse(shown().contains("订单管理"));
        clickText("大师招募");
        assertTrue(topPage() instanceof EntryFromFragment);
        tap(R.id.submit);
        // An empty form is refused with a toast asking for all the details.
        assertEquals("请完整填写入驻信息", ShadowToast.getTextOfLatestToast());
        ((TextView) view(R.id.et_nickname)).setText("张大师");
        ((TextView) view(R.id.tv_code)).setText("1381234");
        ((TextView) view(R.id.tv_phone)).setText("020-1234567");
        ((TextView) view(R.id.detail)).setText("精通八字");
        // A seven-digit tv_code keeps the form open.
        tap(R.id.submit);
        assertTrue(topPage() instanceof EntryFromFragment);
        ((TextView) view(R.id.tv_code)).setText("13812345678");
        // Eleven digits are still not enough while no expertise box is checked.
        tap(R.id.submit);
        assertTrue(topPage() instanceof EntryFromFragment);
        ((CheckBox) view(R.id.cb_bazi)).setChecked(true);
        // With cb_bazi checked the form submits and the status page opens.
        tap(R.id.submit);
        assertTrue(topPage() instanceof EntryStatusFragment);
        assertTrue(shown().contains("大师入驻"));

        activity.onBackPressed();
        activity.onBackPressed();
        me.put("IsDaShi", "1");
        // IsDaShi becomes "1" on the server user, and going to 首页 and back to 我的 before the tap
        // lets the entry open the status page directly.
        clickText("首页");
        clickText("我的");
        clickText("大师招募");
        assertTrue(topPage() instanceof EntryStatusFragment);
    }

    /** J62: a master's home page shares a picture of itself; the consultation order steps. */
    @Test
    public void j62MasterHomeShareAndOrderSteps() {
        JSONObject me = signIn("2");
        launch();
        openFromMine("大师主页");
        assertTrue(topPage() instanceof MasterDetailFragment);
        // A master with no name or intro shows "大师", a score of 5.0 and the no-intro text.
        assertTrue(shown().containsAll(Arrays.asList("大师", "评分：5.0", "暂无简介")));
        tap(R.id.iv_share);
        // ShareAction.lastMedia holds the last shared media: an image built from a Bitmap, titled
        // with the master's name.
        assertTrue(((UMImage) ShareAction.lastMedia).image instanceof Bitmap);
        assertEquals("大师", ShareAction.lastMedia.getTitle());
        assertEquals("分享成功，经验+10", ShadowToast.getTextOfLatestToast());
        // A successful share adds 10 to the server's UserExp, as the toast says.
        assertEquals(10, me.getIntValue("UserExp"));

        clickText("立即咨询");
        // later(300) gives the order page time to open and lay out its step pager.
        later(300);
        assertTrue(topPage() instanceof MasterOrderFragment);
        ViewPager steps = (ViewPager) view(R.id.viewpager);
        assertEquals(0, steps.getCurrentItem());
        clickText("确认支付");
        // 确认支付 moves the pager from step 0 to step 1, where the submit button reads 开始咨询.
        assertEquals(1, steps.getCurrentItem());
        assertEquals("开始咨询", text(R.id.submit));
        tap(R.id.submit);
        tap(R.id.submit);
        // Two more taps on submit leave the pager at step 1.
        assertEquals(1, steps.getCurrentItem());
    }

    /** J63: a master's income page (its entry shows only for masters; see J61). */
    @Test
    public void j63Income() {
        signIn("2");
        launch();
        openFromMine("我的收益");
        assertTrue(topPage() instanceof IncomeFragment);
        // The income page shows its title, the amount 3000.00 and the withdraw button.
        assertTrue(shown().containsAll(Arrays.asList("我的收益", "3000.00", "提现")));
    }

    /** J64: customers come from the IM contacts; a tap gets an IM token once, signs in to IM and opens that chat. */
    @Test
    public void j64CustomersOpenChats() {
        JSONObject me = signIn("2");
        // NimUIKit.addFriend adds two contacts, which the customer list shows as rows.
        NimUIKit.addFriend("u2001", "客户甲", "");
        NimUIKit.addFriend("u2002", "客户乙", "");
        launch();
        openFromMine("客户管理");
        assertTrue(shown().containsAll(Arrays.asList("客户甲", "客户乙")));
        // Tapping row 1 gets an IM token from the server into UserImToken, signs in to IM as "u"
        // plus the user's Id and opens a chat with u2002.
        list().getChildAt(1).performClick();
        settle();
        String token = me.getString("UserImToken");
        assertNotNull(token);
        assertEquals("u" + me.getString("Id"), NimUIKit.getAccount());
        assertEquals("u2002", NimUIKit.getP2PSession());
        list().getChildAt(0).performClick();
        settle();
        assertEquals("u2001", NimUIKit.getP2PSession());
        // Tapping row 0 opens a chat with u2001 while the stored token stays the same.
        assertEquals(token, me.getString("UserImToken"));
    }

    /** J65: edit master details (from 更新资料 and 认证状态); the star-master order list (订单管理), and empty for another master. */
    @Test
    public void j65UpdateDetailsAndStarMasterOrders() {
        JSONObject me = signIn("2");
        // A 200.00 balance pays for two shop orders, items 1 and 3, each placed with
        // Shop_Order.aspx and paid with its PaySign.
        me.put("UserPay", "200.00");
        for (String item : new String[] {"1", "3"}) {
            JSONObject order = call(me, "Shop_Order.aspx", "tag", "add", "itemid", item, "itemnum", "1").getJSONObject("result");
            call(me, "Pay.aspx", "paysign", order.getString("PaySign"));
        }
        launch();
        openFromMine("更新资料");
        assertTrue(topPage() instanceof UpdateMasterDetailFragment);
        // The update page shows the saved specialities and a consultation price of ¥0.00.
        assertTrue(shown().containsAll(Arrays.asList("大师资料", "保存", "八字", "梅花易数", "咨询价格：¥0.00")));
        clickText("编辑");
        // 编辑 returns to the tab host rather than opening another page.
        assertTrue(topPage() instanceof MainDelegate);
        clickText("认证状态");
        assertTrue(topPage() instanceof UpdateMasterDetailFragment);
        activity.onBackPressed();
        openFromMine("订单管理");
        assertTrue(topPage() instanceof StarMasterListFragment);
        assertEquals(2, list().getAdapter().getItemCount());
        // The two paid orders show by item name, both waiting to be shipped.
        assertTrue(shown().containsAll(Arrays.asList("五帝钱", "太岁护身符", "待发货")));

        JSONObject other = server.users.create("13900000001", "pw", null);
        other.put("IsDaShi", "2");
        // Signing in another master replaces the saved user, so the order list is fetched for that
        // master.
        signIn(other);
        activity.onBackPressed();
        openFromMine("订单管理");
        // The other master has no orders, so the page shows its no-data text and none of the first
        // master's items.
        assertTrue(shown().toString(), shown().contains("暂无数据"));
        assertFalse(shown().contains("太岁护身符"));
    }
}
