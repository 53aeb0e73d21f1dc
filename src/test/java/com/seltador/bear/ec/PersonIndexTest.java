/*
 * Robolectric tests of the personal home tab, the PersonIndexDelegate child of the top page,
 * driven through the AppTestSupport helpers that launch the app, tap labelled views and collect
 * the texts a view shows. One test creates a server user and checks the signed-out cards. It then
 * signs in through the sign-in page, goes back, and expects cards built from that user's profile
 * fields, before dragging the stacked card list sideways to bring the next card on top. The other
 * test turns card types off and on in the type editor and restarts the activity to see that the
 * choice holds.
 */
package com.seltador.bear.ec;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.index.shengxiao.ShengXiaoDelegate;
import com.seltador.bear.ec.main.personindex.PersonIndexDelegate;
import com.seltador.bear.ec.main.personindex.PersonItemTypeDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonIndexTest extends AppTestSupport {

    /**
     * Finds the personal page among the top page's child fragments by type rather than by position
     * and returns its view, failing the test when no such fragment is attached, as before the tab
     * has been opened.
     */
    private View page() {
        for (Fragment tab : topPage().getChildFragmentManager().getFragments()) {
            if (tab instanceof PersonIndexDelegate) {
                return tab.getView();
            }
        }
        throw new AssertionError("no personal home page");
    }

    /** J66: signed-out cards, a shortcut, sign-in refreshes to the fortune cards, which swipe round. */
    @Test
    public void personalHomeCards() {
        // The user exists on the server before launch, so the password typed into the sign-in form
        // later must match this one; the name, birth and sign fields are what the signed-in cards
        // show.
        JSONObject user = server.users.create("13800138000", "123456", null);
        user.put("UserName", "小明");
        user.put("UserShengRi", "1990-05-01 08");
        user.put("UserXingZuo", "金牛座");
        launch();
        clickText("运势");
        List<String> shown = texts(page());
        // The date card is expected with a zero-padded month and day, so month 5 and day 1 appear
        // as 05 and 01, taken from the same clock the app reads.
        LocalDate today = LocalDate.now();
        assertTrue(shown.toString(), shown.contains("完善资料，定制您的专属运势"));
        assertTrue(shown.contains(String.format("%d年%02d月%02d日", today.getYear(), today.getMonthValue(), today.getDayOfMonth())));
        assertTrue(shown.contains("登录 查看我的修行值"));
        assertTrue(shown.contains("放生积德，登录后放一盏灯"));
        clickText("生肖运势");
        assertTrue(topPage() instanceof ShengXiaoDelegate);
        // Back from the zodiac shortcut returns to the personal tab, so the next click finds the
        // tab's own button.
        activity.onBackPressed();
        settle();

        // On a signed-out page the customise button leads to sign-in; after logging in, back
        // returns to the tab, whose cards are now read again for the signed-in user.
        clickText("马上定制");
        assertTrue(topPage() instanceof SignInDelegate);
        ((EditText) activity.findViewById(AppResources.IdRes.et_num)).setText("13800138000");
        ((EditText) activity.findViewById(AppResources.IdRes.et_password)).setText("123456");
        activity.findViewById(AppResources.IdRes.btn_login).performClick();
        settle();
        activity.onBackPressed();
        settle();
        shown = texts(page());
        assertTrue(shown.toString(), shown.contains("小明是金牛座"));
        assertTrue(shown.contains("目前距离下一级还差100分，马上修行>"));
        assertTrue(shown.contains("尚未供奉"));

        // The outer list holds the card stack in its first row, which has its own inner list with
        // the same id; calling getChildAt(0) first scopes the second lookup to that row.
        RecyclerView cards = ((RecyclerView) page().findViewById(AppResources.IdRes.recycler)).getChildAt(0).findViewById(AppResources.IdRes.recycler);
        // The last child is the card drawn on top of the stack, the one a swipe moves away.
        View top = cards.getChildAt(cards.getChildCount() - 1);
        assertEquals("小明", ((TextView) top.findViewById(AppResources.IdRes.tv_user_name)).getText().toString());
        // A synthetic drag at half the card height: down at x 10, ten moves each a tenth of the
        // list width further at 20 ms steps, then up one full width to the right at 220 ms.
        long t = SystemClock.uptimeMillis();
        float y = top.getHeight() / 2f;
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10 + i * cards.getWidth() / 10f, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 10 + cards.getWidth(), y, 0));
        // Idling the main looper two seconds lets the card's fling animation finish before the new
        // top child is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        top = cards.getChildAt(cards.getChildCount() - 1);
        assertEquals("小明的命理标签", ((TextView) top.findViewById(AppResources.IdRes.tv_tilte)).getText().toString());
    }

    /** J66b: a card type removed in the editor leaves the page, and stays removed after a new start. */
    @Test
    public void cardTypeEditorKeepsChoice() {
        // Without sign-in the shop card is on the page by default, which the later removal and
        // restore rely on.
        launch();
        clickText("运势");
        assertTrue(texts(page()).contains("开运商城"));
        clickText("添加卡片");
        assertTrue(topPage() instanceof PersonItemTypeDelegate);
        // Each tap in the editor toggles a card type; here the shop and almanac cards are both
        // turned off.
        clickText("开运商城");
        clickText("今日黄历");
        activity.onBackPressed();
        settle();
        assertFalse(texts(page()).contains("开运商城"));
        assertFalse(texts(page()).contains("宜"));

        // Destroying the activity and launching a new one shows that the removed type is kept
        // beyond the activity's life, not just in its views.
        controller.pause().stop().destroy();
        launch();
        clickText("运势");
        assertFalse(texts(page()).contains("开运商城"));
        clickText("添加卡片");
        // Tapping the same type a second time turns it back on.
        clickText("开运商城");
        activity.onBackPressed();
        settle();
        assertTrue(texts(page()).contains("开运商城"));
    }
}
