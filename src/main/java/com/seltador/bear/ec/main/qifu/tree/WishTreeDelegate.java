/*
 * Drives one page of wishes or offerings from a server page name. loadData fetches page.aspx and
 * fills three grids (lights hung, items to buy, ranking); like() posts to page_Good; a purchase
 * runs through showPayDialog, pay and submit to page_Add. The selected item is shared state: the
 * menu click stores it, and pay and submit read its id and pay options. Subclasses pass their own
 * page and title and may replace both adapters and the pay dialog.
 */
package com.seltador.bear.ec.main.qifu.tree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.qifu.fangsheng.DialogEntity;
import com.seltador.bear.ec.main.qifu.fangsheng.GongDeEntity;
import com.seltador.bear.ec.main.qifu.hehua.MenuEntity;
import com.seltador.bear.ec.main.qifu.hehua.rank.ZhuFuEntity;
import com.seltador.bear.ec.main.user.publish.UserPublishDelegate;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.toast.ToastUtil;

/**
 * 许愿树: the wishes hanging on the tree (tap one to see its card and like it), the wish cards to
 * hang (each with its pay choice) and the ranking of wishes by likes. The lotus lamps and the
 * release pond are the same page over their own server pages.
 */
public class WishTreeDelegate extends BaseDelegate2 {

    static final String API = "https://app.fortune.example/Apis/";
    /**
     * Every endpoint is built from this name: "XuYuanShu" gives XuYuanShu.aspx,
     * XuYuanShu_Good.aspx and XuYuanShu_Add.aspx.
     */
    private final String page;
    private final String title;
    /**
     * Set by the menu click before the pay dialog opens; pay and submit need it to be non-null.
     */
    private MenuEntity selected;
    private BaseQuickAdapter<MenuEntity.LightItems, BaseViewHolder> lightAdapter;
    private BaseQuickAdapter menuAdapter;
    private BaseQuickAdapter rankAdapter;

    public WishTreeDelegate() {
        this("XuYuanShu", "许愿树");
    }

    protected WishTreeDelegate(String page, String title) {
        this.page = page;
        this.title = title;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_wish_tree;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Hooks for subclasses; the menu adapter must hold MenuEntity items, because the menu click
     * casts its data to that type.
     */
    protected BaseQuickAdapter createMenuAdapter() {
        return new MenuWishTreeAdapter();
    }

    protected BaseQuickAdapter createRankAdapter() {
        return new TreePaiAdapter();
    }

    /** Shows the pay choice of a menu item; the choice goes to pay(). */
    protected void showPayDialog(MenuEntity item) {
        WishPublishDialog.create(_mActivity).setData(item, getUserInfo()).setSubmitListener(this::pay).show();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(title);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        rootView.findViewById(R.id.ll_help).setVisibility(View.GONE);
        lightAdapter = new BaseQuickAdapter<MenuEntity.LightItems, BaseViewHolder>(R.layout.item_qiu_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, MenuEntity.LightItems item) {
                helper.setText(R.id.tv_content_item, item.getUserName() + "：" + item.getUserMsg());
            }
        };
        menuAdapter = createMenuAdapter();
        rankAdapter = createRankAdapter();
        // Two, four and one columns; nested scrolling is turned off on each list so it moves with
        // the enclosing page.
        setAdapter(rootView, R.id.rv_light, lightAdapter, 2);
        setAdapter(rootView, R.id.rv_menu, menuAdapter, 4);
        setAdapter(rootView, R.id.rv_list, rankAdapter, 1);
        // The card likes by the light's id, through the same like() the ranking uses.
        lightAdapter.setOnItemClickListener((adapter, view, position) -> WishCardDialog.create(_mActivity)
                .setLightItem(lightAdapter.getData().get(position)).setListener(item -> like(item.getId())).show());
        menuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Login is required before anything is selected; the stored item is what pay and
            // submit will buy.
            if (checkUserLogin2Login()) {
                selected = (MenuEntity) adapter.getData().get(position);
                showPayDialog(selected);
            }
        });
        rankAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ZhuFuEntity.ZhuFuItem item = (ZhuFuEntity.ZhuFuItem) adapter.getData().get(position);
            // The like icon likes the entry; any other clickable child opens UserPublishDelegate
            // for the author's id.
            if (view.getId() == R.id.iv_like) {
                like(item.getId());
            } else {
                start(UserPublishDelegate.newInstance(item.getUserId()));
            }
        });
        loadData();
    }

    private static void setAdapter(View rootView, int id, BaseQuickAdapter adapter, int columns) {
        RecyclerView list = rootView.findViewById(id);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new GridLayoutManager(rootView.getContext(), columns));
        list.setAdapter(adapter);
    }

    private void loadData() {
        OkGo.<String>get(API + page + ".aspx").params("token", getAccessToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject reply = ResponseHelper.parseResponse(response);
                // A failed reply, or one that arrives after the view is gone, leaves the lists
                // unchanged.
                if (reply == null || getView() == null) {
                    return;
                }
                menuAdapter.setNewData(reply.getJSONArray("ItemList").toJavaList(MenuEntity.class));
                rankAdapter.setNewData(reply.getJSONArray("result").toJavaList(GongDeEntity.ResultBean.class));
                JSONArray lights = reply.getJSONArray("LightList");
                // A page without a LightList hides the light grid; a later reply that has one
                // shows it again.
                lightAdapter.setNewData(lights == null ? null : lights.toJavaList(MenuEntity.LightItems.class));
                getView().findViewById(R.id.rv_light).setVisibility(lights == null ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void like(String id) {
        // canLike gates every like; a refused like sends nothing.
        if (!canLike()) {
            return;
        }
        OkGo.<String>get(API + page + "_Good.aspx").params("token", getAccessToken()).params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtil.show(ResponseHelper.getMsg(response));
                        // Reloads after any reply, liked or not, so counts and like states come
                        // from the server.
                        loadData();
                    }
                });
    }

    /**
     * Pays for the chosen option of the selected item: from the balance when it covers the price
     * (VIP price for members), otherwise through the payment service.
     */
    protected void pay(final DialogEntity.ItemPayList item) {
        // Members are charged the VIP price text; the same text chooses the route and, when the
        // balance is short, is parsed for the payment service.
        String price = getUserInfo().getIsVip() ? item.getPay_Vip() : item.getPay();
        if (isBalanceEnough(price, false)) {
            submit(item);
        } else {
            // Order info is the item id and the option's index, for example "7:2" for the third
            // option; indexOf finds it by equals in the selected item's list and gives -1 if it is
            // absent.
            PayManager.with(this, Double.parseDouble(price)).setTag(page)
                    .setOrderInfo(selected.getItemId() + ":" + selected.getItemPayLists().indexOf(item))
                    .setPayCallback(new PayCallback() {
                        @Override
                        public void onPaySuccess() {
                            submit(item);
                        }

                        @Override
                        public void onPayCancel() {
                            ToastUtil.show(getString(R.string.text_balance_not_enough));
                        }
                    }).pay();
        }
    }

    /** Publishes the item on the server, which takes its price from the balance. */
    private void submit(DialogEntity.ItemPayList item) {
        // paynum uses the same index as the payment's order info.
        OkGo.<String>get(API + page + "_Add.aspx").params("token", getAccessToken())
                .params("itemid", selected.getItemId())
                .params("paynum", selected.getItemPayLists().indexOf(item))
                .params("content", item.getContent())
                .params("province", item.getProvince())
                .params("city", item.getCity())
                .params("address", item.getAddress())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String addExp = ResponseHelper.getAddExp(response);
                        // Shows the getAddExp text when it is not empty, otherwise the server
                        // message, then refreshes user info and the page so the balance and the
                        // lists follow the server.
                        ToastUtil.show(addExp.isEmpty() ? ResponseHelper.getMsg(response) : addExp);
                        updateUserInfo();
                        loadData();
                    }
                });
    }
}
