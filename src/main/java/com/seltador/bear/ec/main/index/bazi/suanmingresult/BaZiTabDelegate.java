/*
 * Base of the reading tabs. Each subclass passes its request tag and tab index to the constructor
 * and implements show. After the tab is first shown, getData builds the request from the fragment
 * arguments, fills the pay texts, switches between the pay block and the content block, and calls
 * show; show then uses text and list to reveal the parts of the shared layout it needs. The
 * fragment registers on the activity-scoped event bus in onCreate and unregisters in onDestroy, so
 * a matching RefreshBaZiEvent reruns getData, and so does a network error.
 */
package com.seltador.bear.ec.main.index.bazi.suanmingresult;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.index.bazi.StartBaZiSuanMingDelegate;
import com.seltador.bear.ec.main.index.bazi.bean.BaZiAuto;
import com.seltador.bear.ec.main.index.bazi.event.RefreshBaZiEvent;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bears.util.toast.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * A reading tab of StartBaZiSuanMingDelegate other than love (AiQingDelegate, which it follows):
 * it loads BaZiAuto.aspx with its tag for the birth data in its arguments, and shows the reading
 * when bought (or free for a VIP), else the pay block. Its layout has a text and two titled lists.
 */
public abstract class BaZiTabDelegate extends BaseDelegate2 {

    /**
     * Sent as the tag parameter of getData's request; the unlock-all button sends "bazi_all" in
     * its place with the same birth data.
     */
    private final String tag;
    /** The tab position; a RefreshBaZiEvent for it (or for all) reloads. */
    private final int index;
    /**
     * The last reading getData accepted; null until the first reply with a result arrives, so a
     * tap on the pay button before then does nothing.
     */
    private BaZiAuto baZiAuto;

    /**
     * Package-private, so only the tab classes in this package can create it, each with its own
     * fixed tag and index.
     */
    BaZiTabDelegate(String tag, int index) {
        this.tag = tag;
        this.index = index;
    }

    /** Fills the content from the reading. */
    abstract void show(BaZiAuto.ResultBean result);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering on the activity's scope, paired with the unregister in onDestroy, lets
        // RefreshBaZiEvent posts from the same activity reach this tab.
        EventBusActivityScope.getDefault(getActivity()).register(this);
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_ba_zi_result;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        setSwipeBackEnable(false);
        TextView applyMember = rootView.findViewById(AppResources.IdRes2.tv_apply_member);
        // Underlines the member link text so it reads as a link.
        applyMember.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        applyMember.setOnClickListener(v -> {
            // Only a logged-in user reaches the member screen; it is started from the parent
            // delegate rather than from this child fragment.
            if (checkUserLogin2Login()) {
                getParentDelegate().start(new ApplyMemberDelegate());
            }
        });
        rootView.findViewById(AppResources.IdRes2.tv_pay_ten).setOnClickListener(v -> {
            if (baZiAuto != null) {
                BaZiAuto.ResultBean r = baZiAuto.getResult();
                // The tab index goes along with the reading's tag, price and pay sign, so the
                // parent's dialog knows which tab the single purchase is for.
                parent().showUnlockDialog(r.getTag(), r.getMoney(), r.getPaySign(), index);
            }
        });
        // Unlock-all sends a fresh request with the tag "bazi_all" and opens the parent's
        // unlock-all dialog with the tag, price and sign from that reply; a reply without a result
        // only shows its message.
        rootView.findViewById(AppResources.IdRes2.tv_jiesuo_all).setOnClickListener(v -> request("bazi_all")
                .execute(new StringDataCallBack<BaZiAuto>(this, BaZiAuto.class) {
                    @Override
                    public void onResult(String code, String msg, BaZiAuto result) {
                        if (result.getResult() == null) {
                            ToastUtil.show(msg);
                            return;
                        }
                        parent().showUnlockAllDialog(result.getResult().getTag(), result.getResult().getMoney(), result.getResult().getPaySign());
                    }
                }));
    }

    @Override
    public int getMainView() {
        return AppResources.IdRes2.scrollview;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loads the first time the tab is shown rather than on creation, so a tab that is
        // never opened sends no request.
        getData();
    }

    private StartBaZiSuanMingDelegate parent() {
        // Assumes every tab is hosted directly inside StartBaZiSuanMingDelegate; any other parent
        // fails the cast.
        return (StartBaZiSuanMingDelegate) getParentFragment();
    }

    /** The request for a tag with the birth data, named as AiQingDelegate sends them. */
    private GetRequest<String> request(String tag) {
        // The arguments must be set (as newInstance does), because args is dereferenced for every
        // birth field.
        Bundle args = getArguments();
        return OkGo.<String>get("https://api.fortune.example/Apis/BaZiAuto.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("name", args.getString("name"))
                .params("checkrili", args.getString("tagYear"))
                .params("leapmonth", args.getString("tagRun"))
                .params("checkztys", args.getString("tagTai"))
                .params("province", args.getString("provinceName"))
                .params("city", args.getString("countyName"))
                .params("time", args.getString("bornTime"))
                .params("sex", args.getString("tagSex"))
                .params("tag", tag);
    }

    private void getData() {
        request(tag).execute(new StringDataCallBack<BaZiAuto>(this, BaZiAuto.class) {
            @Override
            public void onResult(String code, String msg, BaZiAuto result) {
                // A reply without a result toasts the server message and leaves baZiAuto and the
                // views as they were.
                if (result.getResult() == null) {
                    ToastUtil.show(msg);
                    return;
                }
                // The example chart reads free, as in AiQingDelegate.
                if (getArguments().getBoolean("isExpample", false)) {
                    result.setIsbuy("1");
                }
                // Stored before the views are filled, so the pay button then uses this reading's
                // tag, price and sign.
                baZiAuto = result;
                View view = getView();
                ((TextView) view.findViewById(AppResources.IdRes2.text_pay_desc)).setText(result.getResult().getTitle());
                ((TextView) view.findViewById(AppResources.IdRes2.tv_pay_ten)).setText(result.getResult().getPaytext());
                ((TextView) view.findViewById(AppResources.IdRes2.tv_jiesuo_all)).setText(result.getResult().getAllpaytext());
                // The user's VIP flag goes into getIsShowMsg, so one reply can reveal the content
                // for a VIP and the pay block for anyone else.
                boolean showMsg = result.getIsShowMsg(getUserInfo().getIsVip());
                view.findViewById(AppResources.IdRes2.linear_pay).setVisibility(showMsg ? View.GONE : View.VISIBLE);
                view.findViewById(AppResources.IdRes2.ll_content).setVisibility(showMsg ? View.VISIBLE : View.GONE);
                // The member link shows only when vipfree is exactly "1"; any other value, or
                // null, hides it.
                view.findViewById(AppResources.IdRes2.tv_apply_member).setVisibility("1".equals(result.getVipfree()) ? View.VISIBLE : View.GONE);
                // show runs whichever block is visible, so the content is already filled while it
                // stays hidden behind the pay block.
                show(result.getResult());
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Makes the content text visible; a tab that never calls this leaves it in the state the
     * layout gives it.
     */
    void text(String text) {
        TextView view = getView().findViewById(AppResources.IdRes2.tv_content);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /** Shows the first (second) titled list of the layout with the adapter. */
    void list(boolean second, String title, BaseQuickAdapter<?, ?> adapter) {
        // second picks tv_list_title2 and recyclerview; false picks tv_list_title and recycler.
        TextView titleView = getView().findViewById(second ? AppResources.IdRes2.tv_list_title2 : AppResources.IdRes2.tv_list_title);
        RecyclerView recyclerView = getView().findViewById(second ? AppResources.IdRes2.recyclerview : AppResources.IdRes2.recycler);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so each list scrolls with the outer scroll view instead
        // of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBaZiEvent(RefreshBaZiEvent event) {
        // A negative position reloads every tab, while for example position 2 reloads only the
        // wealth tab, whose index is 2.
        if (event.getPosition() < 0 || event.getPosition() == index) {
            getData();
        }
    }

    @Override
    public void netError() {
        super.netError();
        // Retries the same request after the base class has handled the error.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus keeps no reference to a destroyed tab.
        EventBusActivityScope.getDefault(getActivity()).unregister(this);
    }
}
