/*
 * Renders a home-screen list with a different layout per section type. The constructor maps each
 * section's type id to its layout, and convert binds each row from the PersonIndexItem's shared
 * ResultBean, registering child clicks so taps reach the adapter's item-child-click listener. The
 * login-card row builds a nested, swipeable card stack through setupCardLayout. The prayer-hall
 * row fills a ViewPager with one fragment per entry. The fields list, qiFuDianPageListener and
 * cardTouchHelper each track only the most recent bind, which is why each bind first undoes what
 * the previous bind set up.
 */
package com.seltador.bear.ec.main.personindex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.FragmentAdapter;
import com.seltador.bear.ec.main.personindex.IndexQiFuDianFragment;
import com.seltador.bear.ec.main.personindex.bean.PersonIndexBean;
import com.seltador.bear.ec.utils.view.FixBugViewpager;
import com.seltador.bear.ec.utils.view.IndexBezierBar;
import com.seltador.bear.ec.utils.view.cardswiplayout.CardLayoutManager;
import com.seltador.bear.ec.utils.view.cardswiplayout.CardSwipeCallback;
import com.seltador.bear.ec.utils.view.cardswiplayout.CardSwipeListener;
import com.seltador.bears.ui.banner.BannerBean;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;

import java.util.ArrayList;
import java.util.List;

public class PersonIndexAdapter extends BaseMultiItemQuickAdapter<PersonIndexItem, BaseViewHolder> {
    /**
     * Used only to build the FragmentAdapter for the prayer-hall pager; it is set once in the
     * constructor.
     */
    FragmentManager fragmentManager;
    /**
     * The one list backing the card stack: PersonCardAdapter and CardSwipeCallback are both given
     * this same instance, and it is cleared and refilled on every card bind instead of being
     * replaced.
     */
    private List<PersonIndexBean.ResultBean.UserInfoBean> list = new ArrayList<>();
    /**
     * Holds the listener added by the last prayer-hall bind so the next bind can remove it first;
     * it stays null when that bind had no entries.
     */
    private ViewPager.OnPageChangeListener qiFuDianPageListener;
    /**
     * Holds the swipe helper from the last card bind so it can be detached before a new one is
     * attached.
     */
    private ItemTouchHelper cardTouchHelper;

    /**
     * Each type id registered here gets its layout; a row whose getItemType returns an id not
     * listed here has no layout of its own.
     */
    public PersonIndexAdapter(List<PersonIndexItem> data, FragmentManager fm) {
        super(data);
        addItemType(ITEMTYPE.CARD_LOGIN.id, AppResources.LayoutRes.item_card_login);
        addItemType(ITEMTYPE.CARD.id, AppResources.LayoutRes.item_card);
        addItemType(ITEMTYPE.HOT.id, AppResources.LayoutRes.item_hot);
        addItemType(ITEMTYPE.INVITE.id, AppResources.LayoutRes.item_invite);
        addItemType(ITEMTYPE.HUANGLI.id, AppResources.LayoutRes.item_huangli);
        addItemType(ITEMTYPE.QIFUDIAN.id, AppResources.LayoutRes.item_qifu_dian);
        addItemType(ITEMTYPE.XIUXING.id, AppResources.LayoutRes.item_xiuxing);
        addItemType(ITEMTYPE.QIUQIAN.id, AppResources.LayoutRes.item_qiuqian);
        addItemType(ITEMTYPE.SHOP.id, AppResources.LayoutRes.item_index_shop);
        addItemType(ITEMTYPE.FANGSHENG.id, AppResources.LayoutRes.item_fangsheng);
        addItemType(ITEMTYPE.ADD.id, AppResources.LayoutRes.item_add);
        fragmentManager = fm;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonIndexItem item) {
        String[] qian;
        // Uses the holder's view type, which the base adapter takes from
        // PersonIndexItem.getItemType, so it matches the item being bound.
        ITEMTYPE itemtype = ITEMTYPE.getCurrentItemType(helper.getItemViewType());
        switch (itemtype) {
            case CARD_LOGIN:
                RecyclerView recyclerView = helper.getView(AppResources.IdRes2.recycler);
                setupCardLayout(recyclerView, item.getResultBean().getUserInfo());
                break;
            case CARD:
                String name = "";
                // A missing ResultBean, a null user list or an empty one all throw here and are
                // swallowed. For example, an empty list makes get(0) throw, so name stays "" and
                // the prompt below is shown.
                try {
                    name = item.getResultBean().getUserInfo().get(0).getUser_Null();
                } catch (Exception ignored) {
                }
                if (TextUtils.isEmpty(name)) {
                    name = "完善资料，定制您的专属运势";
                }
                helper.setText(AppResources.IdRes2.tv1, name)
                        .addOnClickListener(AppResources.IdRes2.tv_login);
                break;
            case HOT:
                helper.addOnClickListener(AppResources.IdRes2.linear_shengxiao)
                        .addOnClickListener(AppResources.IdRes2.linear_xingzuo)
                        .addOnClickListener(AppResources.IdRes2.linear_ba_zi)
                        .addOnClickListener(AppResources.IdRes2.linear_qifudian)
                        .addOnClickListener(AppResources.IdRes2.tv_more);
                break;
            case INVITE:
                ImageView iv_01 = helper.getView(AppResources.IdRes2.iv_invite);
                ImageView iv_02 = helper.getView(AppResources.IdRes2.iv_go_vip);
                // Each banner goes to one of the two images by its tag: "BuyVip" goes to the VIP
                // image and any other tag to the invite image. With several non-"BuyVip" banners,
                // the image from the last one loaded is the one that stays.
                for (int i = 0; i < item.getResultBean().getBanner().size(); i++) {
                    if (item.getResultBean().getBanner().get(i).getWindows_Tag().equals("BuyVip")) {
                        Glide.with(mContext).load(item.getResultBean().getBanner().get(i).getImage()).into(iv_02);
                    } else {
                        Glide.with(mContext).load(item.getResultBean().getBanner().get(i).getImage()).into(iv_01);
                    }
                }
                helper.addOnClickListener(AppResources.IdRes2.iv_invite)
                        .addOnClickListener(AppResources.IdRes2.iv_go_vip);
                helper.addOnClickListener(AppResources.IdRes2.iv_go_vip);
                break;
            case HUANGLI:
                // The lunar date and the weekday share tv_date_2, one per line.
                helper.setText(AppResources.IdRes2.tv_date, item.getResultBean().getHuangLi().getToDay())
                        .setText(AppResources.IdRes2.tv_date_2,
                                item.getResultBean().getHuangLi().getToDay_NongLi() + "\n" + item.getResultBean().getHuangLi().getToDay_Week())
                        .setText(AppResources.IdRes2.tv_yi, item.getResultBean().getHuangLi().getToDay_Yi())
                        .setText(AppResources.IdRes2.tv_ji, item.getResultBean().getHuangLi().getToDay_Ji())
                        .addOnClickListener(AppResources.IdRes2.cl_huangli);
                break;
            case QIFUDIAN:
                FixBugViewpager viewpager_qifudian = helper.getView(AppResources.IdRes2.viewpager_qifudian);
                ArrayList<Fragment> fragments = new ArrayList<>();
                List<PersonIndexBean.ResultBean.QiFuDianBean> qiFuDianBeen = item.getResultBean().getQiFuDian();
                // Removes the listener saved by the previous bind from this pager, so a rebound or
                // recycled pager does not report page changes twice.
                if (qiFuDianPageListener != null) {
                    viewpager_qifudian.removeOnPageChangeListener(qiFuDianPageListener);
                    qiFuDianPageListener = null;
                }
                // With no entries, one fragment with a blank bean is shown and no page listener is
                // added, so qiFuDianPageListener stays null.
                if (qiFuDianBeen.size() == 0) {
                    IndexQiFuDianFragment qiFuDianFragment = IndexQiFuDianFragment.newInstance(new PersonIndexBean.ResultBean.QiFuDianBean());
                    fragments.add(qiFuDianFragment);
                } else {
                    for (PersonIndexBean.ResultBean.QiFuDianBean qiFuDianBean : qiFuDianBeen) {
                        IndexQiFuDianFragment qiFuDianFragment = IndexQiFuDianFragment.newInstance(qiFuDianBean);
                        fragments.add(qiFuDianFragment);
                    }
                    qiFuDianPageListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Passes the selected page index to IndexQiFuDianFragment through a
                            // static call shared by every page.
                            IndexQiFuDianFragment.setCurrentPage(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    };
                    viewpager_qifudian.addOnPageChangeListener(qiFuDianPageListener);
                }
                // Installs a new FragmentAdapter on every bind, holding all the fragments created
                // above.
                viewpager_qifudian.setAdapter(new FragmentAdapter(fragmentManager, fragments));
                break;
            case XIUXING:
                helper.addOnClickListener(AppResources.IdRes2.cl_xiu_xing_zhi)
                        .addOnClickListener(AppResources.IdRes2.tv_about_xiuxing);
                IndexBezierBar bezierbar = helper.getView(AppResources.IdRes2.bezierbar);
                String userNowLevel = item.getResultBean().getUserLevel().getUserNowLevel();
                String userNextExp = item.getResultBean().getUserLevel().getUserNextExp();
                String userLastExp = item.getResultBean().getUserLevel().getUserLastExp();
                // An empty level string falls back to level 1.
                int level = 1;
                if (!TextUtils.isEmpty(userNowLevel)) {
                    level = Integer.parseInt(userNowLevel);
                }
                bezierbar.setLevel(level);
                bezierbar.setTextSize(10);
                bezierbar.setExp(item.getResultBean().getUserLevel().getUserExp(), userLastExp);
                // A logged-out user sees a two-colour login prompt instead of the points needed
                // for the next level.
                if (UserStorage.getUserInfo() == null) {
                    helper.setText(AppResources.IdRes2.tv_xiuxing, Html.fromHtml("<font color='#FF5033'>登录 <font color='#333333'>查看我的修行值"));
                } else {
                    helper.setText(AppResources.IdRes2.tv_xiuxing, "目前距离下一级还差" + userNextExp + "分，马上修行>");
                }
                break;
            case QIUQIAN:
                helper.addOnClickListener(AppResources.IdRes2.cl_qian);
                // The four views are filled in reverse id order: the first piece goes to tv_4 and
                // the last to tv_1.
                TextView[] views = new TextView[4];
                helper.setText(AppResources.IdRes2.tv_date_nong, "农历" + item.getResultBean().getLingQian().getLingQian_Date());
                views[0] = helper.getView(AppResources.IdRes2.tv_4);
                views[1] = helper.getView(AppResources.IdRes2.tv_3);
                views[2] = helper.getView(AppResources.IdRes2.tv_2);
                views[3] = helper.getView(AppResources.IdRes2.tv_1);
                qian = item.getResultBean().getLingQian().getQianWen().split("\u3000");
                for (int i = 0; i < qian.length && i < views.length; i++) {
                    views[i].setText(qian[i]);
                }
                break;
            case SHOP:
                helper.addOnClickListener(AppResources.IdRes2.iv_shop);
                ImageView iv_shop = helper.getView(AppResources.IdRes2.iv_shop);
                ImageLoader.loadImage(mContext, item.getResultBean().getShop().getShopImage(), iv_shop);
                break;
            case FANGSHENG:
                helper.addOnClickListener(AppResources.IdRes2.cl_fangsheng);
                // A null or empty string is shown as "".
                String fangsheng_str = TextUtils.isEmpty(item.getResultBean().getFangShengChi().getFangShengStr()) ? "" : item.getResultBean().getFangShengChi().getFangShengStr();
                helper.setText(AppResources.IdRes2.tv_fangsheng, item.getResultBean().getFangShengChi().getFangShengNum())
                        .setText(AppResources.IdRes2.tv_fangsheng_detail, fangsheng_str);
                break;
            case ADD:
                helper.addOnClickListener(AppResources.IdRes2.iv_add)
                        .addOnClickListener(AppResources.IdRes2.text2);
                break;
        }
    }

    /**
     * Builds the nested card stack. The adapter, the swipe callback and the layout manager share
     * the same list and ItemTouchHelper, and the helper is attached only after the layout manager
     * is set.
     */
    private void setupCardLayout(RecyclerView recyclerView, List<PersonIndexBean.ResultBean.UserInfoBean> userInfoBeans) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Refilling in place keeps the list the adapter and callback hold identical to the one
        // this class tracks.
        list.clear();
        list.addAll(userInfoBeans);
        PersonCardAdapter pA = new PersonCardAdapter(list);
        pA.setOnItemChildClickListener(getOnItemChildClickListener());
        recyclerView.setAdapter(pA);
        CardSwipeCallback cardSwipeCallback = new CardSwipeCallback<>(recyclerView.getAdapter(), list);
        cardSwipeCallback.setOnSwipeListener(new CardSwipeListener<PersonIndexBean.ResultBean.UserInfoBean>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float dX, int direction) {
                // Fades the card as it is dragged: with dX = 2 the alpha is 1 - 0.4 = 0.6, and it
                // reaches 0 at |dX| = 5.
                viewHolder.itemView.setAlpha(1 - Math.abs(dX) * 0.2f);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, PersonIndexBean.ResultBean.UserInfoBean o, int direction) {
                // Restores full opacity after a swipe, because the faded view may be reused for
                // another card.
                viewHolder.itemView.setAlpha(1f);
            }

            @Override
            public void onSwipeFinished() {

            }
        });
        // Detaches the previous helper from its RecyclerView so the old stack stops handling
        // swipes before a new helper takes over.
        if (cardTouchHelper != null) {
            cardTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(cardSwipeCallback);
        cardTouchHelper = itemTouchHelper;
        // The layout manager receives the same helper that is then attached to the RecyclerView
        // below.
        CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, itemTouchHelper);
        recyclerView.setLayoutManager(cardLayoutManager);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        pA.setOnItemChildClickListener(getOnItemChildClickListener());
    }
}
