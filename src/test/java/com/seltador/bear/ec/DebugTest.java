package com.seltador.bear.ec;

import android.support.v4.view.ViewPager;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugTest extends AppTestSupport {
    @Test
    public void debug() {
        launch();
        ConvenientBanner<?> banner = activity.findViewById(AppResources.IdRes.banner_recycle_item);
        banner.setCurrentItem(2);
        settle();
        ViewPager pager = banner.getViewPager();
        System.out.println("DBG scrollX=" + pager.getScrollX() + " w=" + pager.getWidth() + " cur=" + pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) System.out.println("DBG child " + i + " left=" + pager.getChildAt(i).getLeft() + " click=" + pager.getChildAt(i).hasOnClickListeners());
        TextSwitcher n = activity.findViewById(AppResources.IdRes.tv_notice);
        for (int i = 0; i < n.getChildCount(); i++) System.out.println("DBG notice " + i + " " + ((TextView) n.getChildAt(i)).getText());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < n.getChildCount(); i++) System.out.println("DBG notice " + i + " " + ((TextView) n.getChildAt(i)).getText() + " cur=" + (n.getCurrentView()==n.getChildAt(i)));
    }
}
