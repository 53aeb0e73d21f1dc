/*
 * Robolectric UI tests for the dream dictionary, star-sign and zodiac readings, sign and zodiac
 * pairing, number, name and company analysis, and the 小六壬 screen. Each test calls launch() and
 * drives the screens through the AppTestSupport helpers clickText, tap, type, settle and shown.
 * Tests that need an account call signIn, which creates a server record and stores it as the
 * signed-in user. The record returned by server.users.create is the same object the server reads
 * and writes, so a test can set a balance on it and later read back payments and experience
 * points.
 */
package com.seltador.bear.ec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.index.company.CompanyDelegate;
import com.seltador.bear.ec.main.index.liuren.LiuRenDelegate;
import com.seltador.bear.ec.main.index.name.NameDelegate;
import com.seltador.bear.ec.main.index.shengxiao.ShengContentDelegate;
import com.seltador.bear.ec.main.index.xingpei.XingPeiContentDelegate;
import com.seltador.bear.ec.main.index.zhougong.ZhouContentResultDelegate;
import com.seltador.bear.ec.main.index.zhougong.ZhouQueryDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.UserStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import server.Users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27-J35: dreams, star signs, zodiac animals, pairings, number, name, company and 小六壬. */
@RunWith(RobolectricTestRunner.class)
public class SignsTest extends AppTestSupport {

    /** Signs in a user of the stand-in server with this balance. */
    private JSONObject signIn(String balance) {
        // The returned record is live on the server, so later put calls change what the server
        // answers; only save() updates the app's local copy.
        JSONObject user = server.users.create("signs", "pw", null);
        user.put("UserPay", balance);
        user.put("UserShenXiao", "马");
        user.put("UserShengRi", "1990-06-15");
        save(user);
        return user;
    }

    /** Signs this user in with the birthday also as UserTime, as the app's own sign-in keeps it. */
    private void save(JSONObject user) {
        // Users.view gives the signed-in form of the record. The birthday is copied into UserTime,
        // and the result goes through a JSON string so it can be parsed into the entity that
        // UserStorage keeps.
        JSONObject signedIn = Users.view(user);
        signedIn.put("UserTime", user.getString("UserShengRi"));
        UserStorage.save(RuntimeEnvironment.getApplication(), JSON.parseObject(signedIn.toJSONString(), SignInEntity.ResultBean.class));
    }

    /** Picks the sign at this position in the open picker popup. */
    private void pick(int position) {
        // Only works while a picker popup is open, so a tap on the picker's opener must come
        // first.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView tags = popup.getContentView().findViewById(AppResources.IdRes.rv_tags);
        // The list is measured and laid out by hand at 1080 pixels wide and up to 3000 tall. An
        // unlaid list has no view holders, and findViewHolderForAdapterPosition would return null.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 1080, 3000);
        tags.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    @Test
    public void dreamDictionaryGoesFromCategoryToReading() {
        launch();
        clickText("周公解梦");
        // The dictionary opens on 19 categories.
        assertEquals(19, ((RecyclerView) view(AppResources.IdRes.rv_list)).getAdapter().getItemCount());
        clickText("动物");
        // shown() lists the visible texts. Here they are the back item, the chosen category and
        // its three subcategories.
        assertEquals(Arrays.asList("返回", "动物", "飞禽", "走兽", "水族"), shown());
        clickText("走兽");
        type(AppResources.IdRes.edit_query, "老");
        // Typing a keyword inside a subcategory narrows the list to matching dreams.
        assertEquals(Arrays.asList("返回", "老", "梦见老虎"), shown());
        clickText("梦见老虎");
        assertEquals("梦见老虎", text(AppResources.IdRes.tv_gua));
        assertEquals("梦见老虎，象征权威与力量，事业上有机会担当重任，但需防小人。", text(AppResources.IdRes.tv_jieguo));
    }

    @Test
    public void dreamSearchListsMatchesAndHidesOnEmptyKeyword() {
        launch();
        clickText("周公解梦");
        clickText("输入梦境关键字，如：蛇");
        assertTrue(topPage() instanceof ZhouQueryDelegate);
        type(AppResources.IdRes.edit_query, "蛇");
        assertEquals(Arrays.asList("返回", "蛇", "梦见蛇"), shown());
        type(AppResources.IdRes.edit_query, "");
        // An empty keyword hides the result list rather than listing everything.
        assertEquals(View.GONE, view(AppResources.IdRes.rv_list).getVisibility());
        type(AppResources.IdRes.edit_query, "蛇");
        clickText("梦见蛇");
        assertEquals("梦见蛇，多与财运有关，预示可能得到意外之财。", text(AppResources.IdRes.tv_jieguo));
    }

    @Test
    public void sharingADreamHandsThePageToShareAndRewards() {
        JSONObject user = signIn("0.00");
        launch();
        clickText("周公解梦");
        clickText("输入梦境关键字，如：蛇");
        type(AppResources.IdRes.edit_query, "蛇");
        clickText("梦见蛇");
        assertTrue(topPage() instanceof ZhouContentResultDelegate);
        // The share button writes a PNG capture of the page into ROOT_DIR and credits the user
        // with 10 experience, as the next three asserts check.
        tap(AppResources.IdRes.iv_help);
        String[] captured = new File(AppConstants.ROOT_DIR).list();
        assertTrue(captured != null && captured.length > 0 && captured[0].endsWith(".png"));
        assertEquals(10, user.getIntValue("UserExp"));
        assertEquals("分享成功，经验+10", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starSignYearIsLockedUntilPaidFromTheBalance() {
        JSONObject user = signIn("0.00");
        launch();
        clickText("星座运势");
        // Offline, the year does not load and unlocking does nothing
        System.setProperty("okgo.baseUrl", "http://127.0.0.1:1");
        clickText("水瓶座");
        later(300);
        tap(AppResources.IdRes.tv_jiesuo);
        assertEquals(View.VISIBLE, view(AppResources.IdRes.cl_pay).getVisibility());
        // Points requests back at the test server before the page is reopened.
        System.setProperty("okgo.baseUrl", "http://127.0.0.1:" + server.getPort());
        activity.onBackPressed();
        settle();
        clickText("水瓶座");
        later(300);
        // Once loaded, the heading starts with the current year and the sign name, and the VIP
        // marker is shown.
        assertTrue(text(AppResources.IdRes.tv_time).startsWith(Calendar.getInstance().get(Calendar.YEAR) + "年水瓶座运势"));
        assertTrue(text(AppResources.IdRes.tv_content).contains("独立创新"));
        assertEquals(View.VISIBLE, view(AppResources.IdRes.tv_vip).getVisibility());
        tap(AppResources.IdRes.tv_jiesuo);
        assertEquals(View.VISIBLE, view(AppResources.IdRes.cl_pay).getVisibility());
        user.put("UserPay", "10.00");
        // The app's stored copy holds 10.00 while the server holds 1.00. The app reports 余额不足, so
        // the balance check uses the server's figure.
        save(user);
        user.put("UserPay", "1.00");
        tap(AppResources.IdRes.tv_jiesuo);
        assertEquals(View.VISIBLE, view(AppResources.IdRes.cl_pay).getVisibility());
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        user.put("UserPay", "10.00");
        tap(AppResources.IdRes.tv_jiesuo);
        assertEquals(View.GONE, view(AppResources.IdRes.cl_pay).getVisibility());
        assertEquals("余额支付成功", ShadowToast.getTextOfLatestToast());
        // With 10.00 on the server, paying leaves 4.00, which is a charge of 6.00, and BuyXingZuo
        // is set to "1".
        assertEquals("4.00", user.getString("UserPay"));
        assertEquals("1", user.getString("BuyXingZuo"));
    }

    @Test
    public void starSignPairingNeedsBothSignsThenRates() {
        launch();
        clickText("星座配对");
        clickText("开始配对");
        // Each missing sign gets its own toast, the player's sign first and then the other
        // person's sign.
        assertEquals("请选择我的星座", ShadowToast.getTextOfLatestToast());
        tap(AppResources.IdRes.iv_my_click);
        pick(0);
        clickText("开始配对");
        assertEquals("请选择对方星座", ShadowToast.getTextOfLatestToast());
        tap(AppResources.IdRes.ll_other_click);
        // Picker positions 0 and 4 give 白羊座 and 狮子座, as the reading text asserted below confirms.
        pick(4);
        clickText("开始配对");
        assertTrue(topPage() instanceof XingPeiContentDelegate);
        float[] ratings = new float[4];
        int[] bars = {AppResources.IdRes.rb_youqing, AppResources.IdRes.rb_qinqing, AppResources.IdRes.rb_aiqing, AppResources.IdRes.rb_hunyin};
        for (int i = 0; i < 4; i++) {
            ratings[i] = ((RatingBar) view(bars[i])).getRating();
        }
        // Ratings are read in the order the bars array lists them.
        assertEquals("[5.0, 4.0, 5.0, 5.0]", Arrays.toString(ratings));
        assertTrue(text(AppResources.IdRes.tv_content).startsWith("白羊座（火象）与狮子座（火象）：三分相"));
    }

    @Test
    public void zodiacPairingShowsBothCards() {
        launch();
        clickText("生肖配对");
        tap(AppResources.IdRes.iv_my_click);
        pick(0);
        tap(AppResources.IdRes.ll_other_click);
        // Positions 0 and 1 pick 鼠 and 牛, so both cards combine those two animals, one card for
        // each sex order.
        pick(1);
        clickText("开始配对");
        assertTrue(shown().containsAll(Arrays.asList("男鼠女牛", "女鼠男牛")));
        assertTrue(shown().toString().contains("六合：生肖六合，天作之合"));
    }

    @Test
    public void zodiacFortuneListsTheMonthsFromTheGridAndTheMineTab() {
        launch();
        clickText("生肖运势");
        clickText("马");
        assertTrue(topPage() instanceof ShengContentDelegate);
        RecyclerView months = (RecyclerView) view(AppResources.IdRes.rv_list);
        assertEquals(12, months.getAdapter().getItemCount());
        // There is one row per month, and the third shown text is January of the current year.
        assertTrue(shown().get(2).startsWith(Calendar.getInstance().get(Calendar.YEAR) + "年1月 · "));
        activity.onBackPressed();
        activity.onBackPressed();
        settle();
        // Two back presses return to the main page. The user is signed in only now, with zodiac 马,
        // so the mine tab's zodiac shortcut opens that sign.
        signIn("0.00");
        clickText("我的");
        activity.findViewById(AppResources.IdRes.rl_sheng_xiao).performClick();
        settle();
        assertEquals("马", text(AppResources.IdRes.tv_title));
    }

    @Test
    public void numberAnalysisChecksTheNumberThenReadsIt() {
        launch();
        clickText("号码分析");
        type(AppResources.IdRes.et_input, "123");
        clickText("开始分析");
        // An input that is not a valid phone number is refused with a toast.
        assertEquals("请填写您的合法手机号码", ShadowToast.getTextOfLatestToast());
        type(AppResources.IdRes.et_input, "13800138000");
        clickText("开始分析");
        assertEquals("数理80 · 凶", text(AppResources.IdRes.tv_gua));
        activity.onBackPressed();
        settle();
        // The QQ icon switches the same input to QQ numbers, and 10001 is then accepted.
        tap(AppResources.IdRes.iv_qq);
        type(AppResources.IdRes.et_input, "10001");
        clickText("开始分析");
        assertEquals("数理1 · 吉", text(AppResources.IdRes.tv_gua));
        assertTrue(text(AppResources.IdRes.tv_jieguo).startsWith("QQ号码：10001"));
    }

    @Test
    public void nameCompanyAndLiuRenOpenTheirScreens() {
        launch();
        clickText("姓名分析");
        assertTrue(topPage() instanceof NameDelegate);
        type(AppResources.IdRes.et_input, "王小明");
        clickText("开始分析");
        assertEquals("数理15 · 吉", text(AppResources.IdRes.tv_gua));
        activity.onBackPressed();
        activity.onBackPressed();
        settle();
        clickText("公司分析");
        assertTrue(topPage() instanceof CompanyDelegate);
        assertEquals("公司分析", text(AppResources.IdRes.tv_title));
        activity.onBackPressed();
        settle();
        clickText("小六壬");
        assertTrue(topPage() instanceof LiuRenDelegate);
        // 小六壬 gives one of six results, so the test only checks that the result is among them.
        assertTrue(Arrays.asList("大安", "留连", "速喜", "赤口", "小吉", "空亡").contains(text(AppResources.IdRes.tv_gua)));
    }
}
