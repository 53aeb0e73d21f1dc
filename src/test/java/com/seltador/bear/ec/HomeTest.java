/*
 * Checks the home screen and its tab host: the menu labels after launch, the set of tabs after the
 * activity is recreated, the pages that menu entries and a banner tap open, and the banner and
 * notice ticker filled from the server. A route that makes MingLi.aspx fail shows that both stay
 * empty and a toast appears.
 */
package com.seltador.bear.ec;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.seltador.bear.ec.main.index.luopan.MyLuoPanDelegate;
import com.seltador.bear.ec.main.user.shop.ShopDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void startShowsHomeWithMenus() {
        launch();
        // Texts are read from the whole decor view, not only the page on top, so every label on
        // screen is counted.
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("命理推算"));
        for (String menu : new String[]{"老黄历", "祈福殿", "灵签", "风水罗盘", "八字算命", "生肖运势", "星座运势", "开运商城", "今日运势",
                "趣味测算", "祈福许愿", "开运风水", "周公解梦", "星座配对"}) {
            assertTrue(menu + " in " + shown, shown.contains(menu));
        }
    }

    @Test
    public void recreatedTabHostKeepsOneSetOfTabs() {
        launch();
        clickText("我的");
        // recreate rebuilds the activity and its fragments; settle lets the restored pages finish
        // their requests before the tabs are counted.
        activity = controller.recreate().get();
        settle();
        List<Fragment> tabs = topPage().getChildFragmentManager().getFragments();
        // Five child fragments means that recreation restored the tabs without adding a second set
        // next to them.
        assertEquals(5, tabs.size());
        assertTrue(shown().contains("点击登录"));
        clickText("祈福");
        // The fragment list was read before the tap, so these flags show that the restored
        // fragments are the ones the tab bar switches: index 1 shown, 0 and 3 hidden.
        assertTrue(tabs.get(3).isHidden() && !tabs.get(1).isHidden() && tabs.get(0).isHidden());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        launch();
        clickText("风水罗盘");
        assertTrue(topPage() instanceof MyLuoPanDelegate);
        activity.onBackPressed();
        clickText("今日运势");
        // 今日运势 needs a signed-in user, so with none it opens the sign-in page.
        assertTrue(topPage() instanceof SignInDelegate);
    }

    @Test
    public void bannerAndNoticesComeFromTheServer() {
        launch();
        ConvenientBanner<?> banner = activity.findViewById(AppResources.IdRes.banner_recycle_item);
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
        TextSwitcher notice = activity.findViewById(AppResources.IdRes.tv_notice);
        CharSequence first = ((TextView) notice.getChildAt(1)).getText();
        assertEquals("张先生【八字算命】测算了一生运势", first.toString());
        // Characters 3 to 9 cover the bracketed name 【八字算命】; the last colour span there sets that
        // part's colour.
        ForegroundColorSpan[] bracket = ((Spanned) first).getSpans(3, 9, ForegroundColorSpan.class);
        assertEquals(0xfff1ac21, bracket[bracket.length - 1].getForegroundColor());
        // Three seconds on the looper let the ticker move on to the next notice.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric's TextSwitcher shadow writes every text to the same child.
        assertEquals("李女士【许愿池】许下了一个心愿", ((TextView) notice.getChildAt(1)).getText().toString());
        // Once the page is gone, no further notice tick reaches its unbound view.
        controller.pause().stop().destroy();
        // Idling after destroy runs any pending tick; the test fails if such a tick throws on the
        // unbound view.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void bannerTapOpensByTag() {
        launch();
        ConvenientBanner<?> banner = activity.findViewById(AppResources.IdRes.banner_recycle_item);
        // Selecting item 2 and clicking the pager child whose left edge equals the scroll offset
        // taps the page on screen, whose tag leads to the shop.
        banner.setCurrentItem(2);
        settle();
        ViewPager pager = banner.getViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(topPage() instanceof ShopDelegate);
    }

    @Test
    public void replyWithoutResultLeavesBannerEmpty() {
        // Code 1 with a null result makes the app show its no-data toast and leave the banner
        // adapter and the notice switcher empty.
        server.route("MingLi.aspx", p -> StubServer.reply(1, "error", null));
        launch();
        ConvenientBanner<?> banner = activity.findViewById(AppResources.IdRes.banner_recycle_item);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(banner.getViewPager().getAdapter() == null || banner.getViewPager().getAdapter().getCount() == 0);
        assertEquals(null, ((TextSwitcher) activity.findViewById(AppResources.IdRes.tv_notice)).getCurrentView());
    }
}
