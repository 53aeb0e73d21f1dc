/*
 * Robolectric UI tests of the wish pool, run against the in-process stub `server`. Each test seeds
 * users and wishes through server calls, then launches the app and taps its way through by text or
 * view id. It then checks the rows shown, the latest toast, the page on top and the records the
 * server holds. `row` scrolls a list position into view and reads its texts; `tapInRow` builds on
 * it to click a child view, and `pull` fires the refresh listener. The location stub reads the
 * `amap.location` property, which is cleared after every test.
 */
package com.seltador.bear.ec;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bear.ec.main.user.like.LikeListDelegate;
import com.seltador.bear.ec.main.user.publish.UserPublishDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wish pool (issue 10, J44–J50): newest and nearby wishes, likes, likers, lotus lamp, publishing, places, a user's page. */
@RunWith(RobolectricTestRunner.class)
public class VowTest extends AppTestSupport {

    @After
    public void clearLocation() {
        // j45 sets a Shenzhen fix. Without this reset, later tests would get that fix instead of
        // the stub's default Guangzhou Tianhe one.
        System.clearProperty("amap.location");
    }

    private JSONObject user(String name, String balance) {
        // j47 and j46 read balance and follows back from this object after the app acts, so the
        // tests rely on it being the server's live record.
        JSONObject user = server.users.create(name, "pw", null);
        user.put("UserName", name);
        user.put("UserPay", balance);
        user.put("UserImage", "http://img.example/" + name);
        return user;
    }

    private void wish(JSONObject user, String... kv) {
        // kv alternates key and value, e.g. "content", "心愿1", sent as that user.
        call(user, "XuYuanChi_Add.aspx", kv);
    }

    /** The newest wishes as this user gets them from the server. */
    private JSONArray serverWishes(JSONObject viewer) {
        // A size of 100 returns every seeded wish in one answer; no test seeds more than 13.
        return call(viewer, "XuYuanChi.aspx", "size", "100").getJSONArray("result");
    }

    /** Taps a view of the row of the shown list at this position. */
    private void tapInRow(int position, int id) {
        // `findViewHolderForAdapterPosition` gives null for positions not laid out, so the row is
        // scrolled into view first.
        row(position);
        ((RecyclerView) view(R.id.rv_list)).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /** What the row of the shown list at this position shows, scrolled into view. */
    private List<String> row(int position) {
        RecyclerView list = view(R.id.rv_list);
        list.scrollToPosition(position);
        // Settling lets the scroll lay the row out, and lets any page load it triggers finish,
        // before the holder is looked up.
        settle();
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Pulls the shown list down to refresh it. */
    private void pull() throws ReflectiveOperationException {
        // Setting the refreshing state by code does not notify the listener, so the private
        // listener is read by reflection and called as a real pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.sw_refresh))).onRefresh();
        settle();
    }

    @Test
    public void j44NewestWishesPageRefreshAndLike() throws Exception {
        JSONObject alice = user("alice", "0.00"), bob = user("bob", "0.00");
        // 9 plain wishes plus the 3 below make 12, which is one full page of 10 and 2 more.
        for (int i = 1; i <= 9; i++) {
            wish(alice, "content", "心愿" + i);
        }
        wish(alice, "type", "孔明灯", "stype", "3", "content", "孔明灯心愿");
        wish(alice, "type", "莲花灯", "stype", "17", "content", "莲花心愿", "addday", "30");
        wish(alice, "stype", "30", "content", "树上的愿望");
        launch();
        clickText("许愿池");
        // Newest first: the wish made last heads the list. With no `addday` it shows the default 7
        // days, and with no likes the empty-blessing prompt.
        assertTrue(row(0).containsAll(Arrays.asList("alice", "树上的愿望", "供奉时长：7天", "还没有人祝福，送上第一份祝福吧")));
        assertTrue(row(1).containsAll(Arrays.asList("莲花心愿", "供奉时长：30天")));
        assertTrue(row(2).contains("孔明灯心愿"));
        assertTrue(row(3).contains("心愿9"));
        RecyclerView list = view(R.id.rv_list);
        // Only the first page of 10 is loaded at start.
        assertEquals(10, list.getAdapter().getItemCount());
        row(9);
        // Reaching the last loaded row fetches the next page: 10 + 2 = 12, ending with the oldest
        // wish.
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(row(11).contains("心愿1"));

        wish(alice, "content", "新的心愿");
        row(0);
        // The pull happens from the top of the list.
        pull();
        // A refresh drops the loaded second page: 10 rows again, though the server now holds 13
        // wishes.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(row(0).contains("新的心愿"));

        // Liking while signed out opens sign-in instead of liking.
        tapInRow(0, R.id.iv_like);
        assertTrue(topPage() instanceof SignInDelegate);
        activity.onBackPressed();
        settle();
        signIn(bob);
        tapInRow(0, R.id.iv_like);

        assertTrue(row(0).contains("1人祝福"));
        assertEquals("祝福成功", ShadowToast.getTextOfLatestToast());
        // `IsView` of 1 in bob's view of the wish records that bob's like reached the server.
        assertEquals(1, serverWishes(bob).getJSONObject(0).getIntValue("IsView"));
    }

    @Test
    public void j45NearbyWishesOfTheStoredLocation() {
        // Format is province, city, district, lat, lng. Only the 深圳市 wish matches this fix, so the
        // Guangzhou wish must be filtered out.
        System.setProperty("amap.location", "广东省,深圳市,南山区,22.53,113.97");
        JSONObject alice = user("alice", "0.00");
        wish(alice, "content", "广州的心愿", "province", "广东省", "city", "广州市");
        wish(alice, "content", "深圳的心愿", "province", "广东省", "city", "深圳市");
        launch();
        clickText("许愿池");
        clickText("附近");
        later(300);
        assertTrue(row(0).contains("深圳的心愿"));
        assertEquals(1, ((RecyclerView) view(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void j46LikersFollowUndoneWhenRefused() {
        JSONObject alice = user("alice", "0.00"), bob = user("bob", "0.00");
        JSONObject carol = user("carol", "0.00"), dave = user("dave", "0.00");
        wish(alice, "content", "愿家人平安");
        // Carol, then dave, bless alice's only wish, giving the "2人祝福" label tapped below.
        call(carol, "XuYuanChi_Good.aspx", "date", "1");
        call(dave, "XuYuanChi_Good.aspx", "date", "1");
        signIn(bob);
        launch();
        clickText("许愿池");
        clickText("2人祝福");
        later(300);
        assertTrue(topPage() instanceof LikeListDelegate);
        // Likers are listed newest first, so dave precedes carol.
        assertEquals(Arrays.asList("返回", "祝福的人", "dave", "关注", "carol", "关注"), shown());
        tapInRow(1, R.id.tv_follow);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("carol", "已关注"), row(1));
        // The follow is stored on bob's server record under carol's Id.
        assertTrue(bob.getJSONArray("FocusIds").contains(carol.getString("Id")));
        tapInRow(1, R.id.tv_follow);
        // A second tap is refused, and the row keeps "已关注".
        assertEquals("已经关注了", ShadowToast.getTextOfLatestToast());

        // From here every `Friend_Update` call answers code 1 with a failure message. The app
        // shows its generic error, not that message, and dave stays unfollowed.
        server.route("Friend_Update.aspx", p -> StubServer.reply(1, "关注失败", null));
        tapInRow(0, R.id.tv_follow);
        assertEquals("服务器异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("dave", "关注"), row(0));
    }

    @Test
    public void j47LotusLampPaidFromTheBalance() {
        JSONObject alice = user("alice", "1.50");
        signIn(alice);
        launch();
        clickText("许愿池");
        tap(R.id.iv_publish);
        clickText("莲花灯");
        clickText("财运莲花灯");
        clickText("下一步");
        // 广东省广州市 comes from the location stub's default fix.
        assertTrue(shown().containsAll(Arrays.asList("莲花祈愿", "财运莲花灯", "广东省广州市")));
        clickText("立即供奉");
        assertEquals("请写下您的心愿", ShadowToast.getTextOfLatestToast());
        type(R.id.et_content, "财源广进");
        clickText("立即供奉");
        // The option chosen by default costs more than the 1.50 balance, so the offering is
        // refused.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(serverWishes(alice).isEmpty());

        clickText("1.00元");
        tap(R.id.rb_private);
        clickText("立即供奉");
        assertEquals("许愿成功，经验+10", ShadowToast.getTextOfLatestToast());
        assertTrue(topPage() instanceof MainDelegate);
        // 1.50 − 1.00 = 0.50, paid from the balance.
        assertEquals("0.50", alice.getString("UserPay"));
        JSONObject lamp = serverWishes(alice).getJSONObject(0);
        assertEquals(Arrays.asList("莲花灯", "20", "1", "7天"), Arrays.asList(lamp.getString("Type"), lamp.getString("Stype"),
                lamp.getString("isPrivate"), lamp.getString("Endtime")));
        assertTrue(row(0).containsAll(Arrays.asList("财源广进", "供奉时长：7天")));
    }

    @Test
    public void j48WishPublishedAnonymously() {
        JSONObject alice = user("alice", "0.00");
        launch();
        clickText("许愿池");
        tap(R.id.iv_publish);
        clickText("发布愿望");
        assertEquals("请写下您的心愿", ShadowToast.getTextOfLatestToast());
        type(R.id.et_content, "考试顺利");
        clickText("发布愿望");
        // Publishing while signed out opens sign-in. The typed text survives the detour, since
        // after signing in only the anonymous switch and publish are tapped.
        assertTrue(topPage() instanceof SignInDelegate);
        activity.onBackPressed();
        settle();
        signIn(alice);
        clickText("匿名许愿");
        clickText("发布愿望");
        assertEquals("许愿成功，经验+10", ShadowToast.getTextOfLatestToast());
        assertTrue(topPage() instanceof MainDelegate);
        JSONObject wish = serverWishes(alice).getJSONObject(0);
        // The city is filled from the default fix, not typed.
        assertEquals(Arrays.asList("1", "广州市"), Arrays.asList(wish.getString("Isanonymous"), wish.getString("City")));
        assertTrue(row(0).containsAll(Arrays.asList("匿名", "广州市", "考试顺利")));
    }

    /** Types into the open location picker's search and taps the first tip, which must be this text. */
    private void pickTip(String text) {
        AutoCompleteTextView search = view(R.id.et_search);
        search.setText(text);
        settle();
        // The first tip must match the text typed, or the listener below would pick another place.
        assertEquals(text, search.getAdapter().getItem(0));
        // Calls the item-click listener directly for position 0, as tapping the first tip in the
        // dropdown would. The parent and view are passed as null.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        settle();
    }

    @Test
    public void j49LocationPickersBringThePlaceBack() {
        // 5.00 covers the lotus lamp offering, so the final publish saves the wish.
        JSONObject alice = user("alice", "5.00");
        signIn(alice);
        launch();
        clickText("许愿池");
        tap(R.id.iv_publish);
        clickText("广东省广州市天河区");
        assertTrue(row(0).contains("正佳广场"));
        clickText("完成");
        // Finishing with nothing picked only warns and stays on the picker.
        assertEquals("请先选择一个地点", ShadowToast.getTextOfLatestToast());
        pickTip("广州塔");
        clickText("广州塔");
        clickText("完成");
        assertEquals("广东省广州市海珠区阅江西路222号", text(R.id.tv_location));

        clickText("莲花灯");
        clickText("下一步");
        clickText("广东省广州市");
        pickTip("世界之窗");
        clickText("世界之窗");
        clickText("完成");
        assertTrue(shown().contains("广东省深圳市"));
        type(R.id.et_content, "一路顺风");
        clickText("立即供奉");
        // The place picked from the lamp page replaces the fix's city: 世界之窗 gives 深圳市.
        assertEquals("深圳市", serverWishes(alice).getJSONObject(0).getString("City"));
    }

    @Test
    public void j50UserPageFromAvatarAndRanking() {
        JSONObject alice = user("alice", "0.00"), bob = user("bob", "0.00");
        wish(alice, "content", "匿名心愿", "anonymity", "1");
        wish(bob, "content", "bob的心愿");
        wish(alice, "content", "公开心愿");
        signIn(bob);
        launch();
        clickText("许愿池");
        // Row 0 is alice's public wish, the newest; tapping its avatar opens her page.
        tapInRow(0, R.id.iv_cover);
        assertTrue(topPage() instanceof UserPublishDelegate);
        assertTrue(shown().containsAll(Arrays.asList("TA的许愿", "公开心愿")));
        // Her anonymous wish is left out, leaving one row.
        assertEquals(1, ((RecyclerView) view(R.id.rv_list)).getAdapter().getItemCount());
        activity.onBackPressed();
        settle();

        clickText("祈福");
        clickText("排行榜");
        later(300);
        clickText("alice");
        assertTrue(topPage() instanceof UserPublishDelegate);
        assertTrue(shown().contains("公开心愿"));
    }
}
