package com.seltador.bear.ec;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.main.MainActivity;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.UserStorage;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;
import server.StubServer;
import server.Users;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server and the app's launcher activity, and reads what the screen shows. */
public abstract class AppTestSupport {

    protected StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click guard is re-enabled by a post that a reset looper drops between tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = StubServer.start(0);
        System.setProperty("okgo.baseUrl", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("okgo.baseUrl");
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Lets the main looper and the server answer until no request is left. */
    protected void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 && round > 2) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The page on top of the activity's stack (fragments without a view, such as Glide's, are passed over). */
    protected Fragment topPage() {
        FragmentManager manager = activity.getSupportFragmentManager();
        List<Fragment> pages = manager.getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).isHidden() && pages.get(i).getView() != null) {
                return pages.get(i);
            }
        }
        return null;
    }

    /** Lets this much time pass on the main looper (delayed loads, animations), then lets the server answer. */
    protected void later(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Signs this user of the stand-in server in, as the app keeps a signed-in user. */
    protected JSONObject signIn(JSONObject user) {
        UserStorage.save(RuntimeEnvironment.getApplication(), JSON.parseObject(Users.view(user).toJSONString(), SignInEntity.ResultBean.class));
        return user;
    }

    /** Calls a page of the stand-in server as this user: key, value, key, value... */
    protected JSONObject call(JSONObject user, String page, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("token", user.getString("ToKen"));
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        return (JSONObject) server.call(page, map);
    }

    /**
     * A view of the page on top, or of the shown tab when the tab host is on top: the first shown one
     * with this id, else a hidden one (to check that it is hidden).
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        Fragment page = topPage();
        if (page instanceof MainDelegate) {
            for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                page = tab.isHidden() ? page : tab;
            }
        }
        View found = find(page.getView(), id);
        if (found == null && (found = page.getView().findViewById(id)) == null) {
            throw new AssertionError("no view " + id + " in " + texts(page.getView()));
        }
        return (T) found;
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the TextView with this id shows. */
    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Puts this text into the TextView with this id. */
    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        settle();
    }

    /** Clicks the view with this id. */
    protected void tap(int id) {
        view(id).performClick();
        settle();
    }

    /** The texts the page on top shows. */
    protected List<String> shown() {
        return texts(topPage().getView());
    }

    /** A row of a list, after laying the whole list out tall enough for every row. */
    protected static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the shown TextViews under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the shown view whose text is exactly this text. */
    protected void clickText(String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(activity.getWindow().getDecorView()));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
