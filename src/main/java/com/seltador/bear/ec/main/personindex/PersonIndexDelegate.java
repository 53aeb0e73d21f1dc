/*
 * Builds the personal home tab as one RecyclerView of typed cards. loadData fetches the page data,
 * and showCards turns it into items: the top card, the user's chosen types in order, then the add
 * card. Every tap inside a card funnels through onCardClick, which starts the matching screen from
 * the parent delegate. The delegate registers on the activity-scoped event bus in onBindView and
 * unregisters in onDestroyView. Bus events, a network retry and the first lazy load each call
 * loadData again.
 */
package com.seltador.bear.ec.main.personindex;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.MainDelegate;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.index.bazi.BaZiDelegate;
import com.seltador.bear.ec.main.index.huangli.HuangliDelegate;
import com.seltador.bear.ec.main.index.shengxiao.ShengXiaoDelegate;
import com.seltador.bear.ec.main.index.xinzuoyun.XinZuoDelegate;
import com.seltador.bear.ec.main.personindex.adapter.ITEMTYPE;
import com.seltador.bear.ec.main.personindex.adapter.PersonIndexAdapter;
import com.seltador.bear.ec.main.personindex.adapter.PersonIndexItem;
import com.seltador.bear.ec.main.personindex.bean.PersonIndexBean;
import com.seltador.bear.ec.main.qifu.day.XiuXingDelegate;
import com.seltador.bear.ec.main.qifu.fangsheng.FangShengDelegate;
import com.seltador.bear.ec.main.qifu.qifudian.QiFuDianActivity;
import com.seltador.bear.ec.main.qifu.qiuqian.QiuQianDelegate;
import com.seltador.bear.ec.main.qifu.ranklevel.RankLevelDelegate;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bear.ec.main.user.TodayYunDelegate;
import com.seltador.bear.ec.main.user.setting.ShareInfoParser;
import com.seltador.bear.ec.main.user.setting.SharedEntity;
import com.seltador.bear.ec.main.user.setting.UserInfoDelegate;
import com.seltador.bear.ec.main.user.shop.ShopDelegate;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;
import org.greenrobot.eventbus.Subscribe;

/**
 * The personal home page (a tab): the user's swipeable fortune cards, or a sign-in prompt, then
 * the card types the user chose in PersonItemTypeDelegate and a card that opens that editor.
 * Reloads on PersonIndexEvent (sign-in, logout, a change of card types).
 */
public class PersonIndexDelegate extends BaseDelegate {

    /**
     * These view fields are not assigned in this class; they must be set before onBindView, which
     * uses tv_title and recycler straight away.
     */
    RecyclerView recycler;
    TextView tv_title;
    NestedScrollView scrollview;
    LinearLayout linear_top;
    private PersonIndexAdapter adapter;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_person_index;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // As a tab, this page is not closed by a swipe back.
        setSwipeBackEnable(false);
        // Paired with the unregister in onDestroyView, so each view lifetime holds one
        // registration and events stop reaching a destroyed view.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        tv_title.setText(AppResources.StringRes.text_person_index);
        // Starts empty, and showCards supplies the items; the child fragment manager is passed so
        // the adapter can host child pages such as IndexQiFuDianFragment.
        adapter = new PersonIndexAdapter(new ArrayList<PersonIndexItem>(), getChildFragmentManager());
        // Taps inside the fortune cards come here too (PersonIndexAdapter hands this listener on)
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the view id reaches onCardClick and the row position is dropped, so equal
                // ids in different cards act the same.
                onCardClick(view.getId());
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
    }

    @Override
    public int getMainView() {
        // Unlike the pages that return 0, this one names the scrollview id as its main view.
        return AppResources.IdRes2.scrollview;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load waits until onLazyInitView, not onBindView.
        loadData();
    }

    @Override
    public void netError() {
        super.netError();
        // Reloads after super.netError() has run, so a network failure is followed by another
        // attempt.
        loadData();
    }

    @Subscribe
    public void onPersonIndexEvent(PersonIndexEvent event) {
        // Any PersonIndexEvent, whatever it holds, reloads the whole page.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    private void loadData() {
        // Sent whether or not a user is signed in; showCards then chooses between the fortune
        // cards and the sign-in prompt.
        OkGo.<String>get("https://app.fortune.example/Apis/PersonIndex.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("os", "android")
                .execute(new StringDataCallBack<PersonIndexBean>(this, PersonIndexBean.class) {
                    @Override
                    public void onResult(String code, String msg, PersonIndexBean data) {
                        // A null result leaves the cards already shown as they are.
                        if (data.getResult() != null) {
                            showCards(data.getResult());
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /** The fortune cards (or the prompt), the chosen card types in their order, and the add card. */
    private void showCards(PersonIndexBean.ResultBean result) {
        List<PersonIndexItem> items = new ArrayList<>();
        List<PersonIndexBean.ResultBean.UserInfoBean> cards = result.getUserInfo();
        // All three must hold: signed in, at least one user card, and a non-empty name on the
        // first; otherwise the prompt card is used. && stops early, so an empty list never reaches
        // get(0).
        boolean hasCards = checkUserLogin() && !cards.isEmpty() && !TextUtils.isEmpty(cards.get(0).getUserName());
        // Card types are passed as the string form of the ITEMTYPE id, and the first argument is
        // the item's position in the list.
        items.add(new PersonIndexItem(0, String.valueOf((hasCards ? ITEMTYPE.CARD_LOGIN : ITEMTYPE.CARD).id), result));
        // Chosen types keep the order getItemTypes returns: with two types, for example, they get
        // positions 1 and 2 and the add card gets 3.
        for (String type : PersonItemTypeDelegate.getItemTypes()) {
            items.add(new PersonIndexItem(items.size(), type, result));
        }
        items.add(new PersonIndexItem(items.size(), String.valueOf(ITEMTYPE.ADD.id), result));
        // The hall card's pager would take back its old pages (same tags): drop them first
        FragmentTransaction pages = getChildFragmentManager().beginTransaction();
        // Every child fragment is removed, not only the hall pages.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            pages.remove(page);
        }
        // commitNow runs the removal at once, before setNewData rebinds the cards; the state-loss
        // variant also lets it run after state has been saved, but then the removal is not kept in
        // that saved state.
        pages.commitNowAllowingStateLoss();
        adapter.setNewData(items);
    }

    private void onCardClick(int id) {
        // Screens are started from the parent delegate rather than from this tab, so they go onto
        // the parent's stack.
        SupportFragment parent = getParentDelegate();
        // An id not listed here falls through with no action.
        switch (id) {
            case AppResources.IdRes2.tv_login:
                // Cases guarded by checkUserLogin2Login open their screen only when it returns
                // true; the unguarded ones open for any user.
                if (checkUserLogin2Login()) {
                    parent.start(new UserInfoDelegate());
                }
                break;
            case AppResources.IdRes2.tv_yunshi:
                parent.start(new TodayYunDelegate());
                break;
            case AppResources.IdRes2.iv_share:
            // The share and invite icons both share the same link.
            case AppResources.IdRes2.iv_invite:
                share();
                break;
            case AppResources.IdRes2.linear_shengxiao:
                parent.start(ShengXiaoDelegate.newInstance());
                break;
            case AppResources.IdRes2.linear_xingzuo:
                parent.start(XinZuoDelegate.newInstance());
                break;
            case AppResources.IdRes2.linear_ba_zi:
                parent.start(new BaZiDelegate());
                break;
            case AppResources.IdRes2.linear_qifudian:
                openQiFuDian();
                break;
            case AppResources.IdRes2.tv_more:
                // All the readings are on the first tab
                ((MainDelegate) parent).selectTab(0);
                break;
            case AppResources.IdRes2.iv_go_vip:
                if (checkUserLogin2Login()) {
                    parent.start(new ApplyMemberDelegate());
                }
                break;
            case AppResources.IdRes2.cl_huangli:
                parent.start(new HuangliDelegate());
                break;
            case AppResources.IdRes2.cl_xiu_xing_zhi:
                if (checkUserLogin2Login()) {
                    parent.start(XiuXingDelegate.newInstance());
                }
                break;
            case AppResources.IdRes2.tv_about_xiuxing:
                if (checkUserLogin2Login()) {
                    parent.start(new RankLevelDelegate());
                }
                break;
            case AppResources.IdRes2.cl_qian:
                parent.start(QiuQianDelegate.newInstance(0));
                break;
            case AppResources.IdRes2.iv_shop:
                parent.start(new ShopDelegate());
                break;
            case AppResources.IdRes2.cl_fangsheng:
                if (checkUserLogin2Login()) {
                    parent.start(new FangShengDelegate());
                }
                break;
            case AppResources.IdRes2.iv_add:
            case AppResources.IdRes2.text2:
                // Both the add icon and text2 open the card-type editor.
                parent.start(new PersonItemTypeDelegate());
                break;
        }
    }

    /** The blessing hall, for a signed-in user. */
    void openQiFuDian() {
        // Package-private so IndexQiFuDianFragment can call it from a hall page.
        if (checkUserLogin2Login()) {
            // The hall is a separate Activity, so it is launched with an Intent, and its slide
            // animation has to be set right after startActivity to apply to that launch.
            startActivity(new Intent(_mActivity, QiFuDianActivity.class));
            _mActivity.overridePendingTransition(AppResources.AnimRes.slide_right_in, AppResources.AnimRes.slide_left_out);
        }
    }

    private void share() {
        // Not tagged, unlike loadData, so it is not grouped with this delegate's other requests.
        OkGo.<String>get("https://app.fortune.example/Apis/Share.aspx").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Link, title, icon and description all come from the server reply; the icon
                // string is given to UMImage as the thumbnail.
                SharedEntity entity = ShareInfoParser.parse(response);
                UMWeb web = new UMWeb(entity.getUrl());
                web.setTitle(entity.getTitle());
                web.setThumb(new UMImage(getContext(), entity.getIcon()));
                web.setDescription(entity.getInfo());
                shareToWeChat(web);
            }
        });
    }
}
