/*
 * Shows a popup with a horizontal list of all stored profiles of one type, read from the local
 * database when the popup is built. Each row shows the item image, its name and either the VIP
 * price, a free label when the normal price is zero, or a sweet count. Tapping a row logs an event
 * for fruit items, then passes the profile, fortune id and source id to
 * ProfileNavigator.selectGoods. The constructor needs the layout to have been inflated by
 * createPopupView before initData runs.
 */
package com.seltador.bear.ec.main.qifu.qifudian;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eightbear.daozhang.ui.popup.BasePopup;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.database.DaoManager;
import com.seltador.bear.ec.database.QiFuDianProfile;
import com.seltador.bear.ec.database.QiFuDianProfileDao;
import com.seltador.bear.ec.main.qifu.qifudian.viewpager.ProfileNavigator;
import com.seltador.bear.ec.main.qifu.qifudian.viewpager.own.OwnGodEntity;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.app.AppContext;

import java.util.ArrayList;
import java.util.List;

public class GoodsPopup extends BasePopup {
    private String mType;
    private RecyclerView goodsRecyclerView;
    private List<QiFuDianProfile> goodsList = new ArrayList<>();
    private String sourceId;
    private String fortuneId;
    /**
     * Set by createPopupView. It has no initializer, which matters because field initializers run
     * only after the base constructor returns and would overwrite a value set during it.
     */
    private View contentView;
    private OwnGodEntity godEntity;
    private boolean useVipPrice;

    public GoodsPopup(Activity activity, String type, String fortuneId, String sourceId, boolean useVipPrice) {
        super(activity);
        mType = type;
        this.fortuneId = fortuneId;
        this.sourceId = sourceId;
        this.useVipPrice = useVipPrice;
        // initData reads contentView, so it works only once the layout exists; initAdapter then
        // needs both the list and the recycler view that initData sets.
        initData();
        initAdapter();
    }

    @Override
    public View createPopupView() {
        contentView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_qi_fu_goods_popup, null, false);
        return contentView;
    }

    @Override
    public View getAnimaView() {
        return contentView.findViewById(AppResources.IdRes2.popup_anima);
    }

    @Override
    public Animation getAnimation() {
        return getDefaultAnimation();
    }

    @Override
    public AnimationSet getAnimationSet() {
        return null;
    }

    @Override
    public View getContentTargetView() {
        return null;
    }

    private void initData() {
        goodsRecyclerView = contentView.findViewById(AppResources.IdRes2.rl_goods);
        // Replaces the initial empty list with every profile whose TypeId equals the given type;
        // an unknown type yields an empty list.
        goodsList = DaoManager.getInstance().getQiFuDianProfileDao().queryBuilder().where(QiFuDianProfileDao.Properties.TypeId.eq(mType)).list();
    }

    private void initAdapter() {
        GoodsAdapter adapter = new GoodsAdapter(goodsList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRecyclerView.setLayoutManager(manager);
        goodsRecyclerView.setAdapter(adapter);
    }

    @Override
    public View getDismissView() {
        return contentView.findViewById(AppResources.IdRes2.click_to_dismiss);
    }

    /**
     * Read only by reportEvent, which logs it for fruit items; it stays null if never set.
     */
    public void setGodEntity(OwnGodEntity godEntity) {
        this.godEntity = godEntity;
    }

    private class GoodsAdapter extends BaseQuickAdapter<QiFuDianProfile, BaseViewHolder> {
        public GoodsAdapter(List<QiFuDianProfile> data) {
            super(AppResources.LayoutRes.item_qi_fu_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QiFuDianProfile item) {
            bindGoodsItem(helper, item);
        }

        protected void bindGoodsItem(BaseViewHolder helper, QiFuDianProfile profile) {
            String price, priceText;
            if (useVipPrice) {
                // The chosen price is formatted with the text_price template; VIP mode uses the
                // profile's VIP price.
                price = String.format(mContext.getString(AppResources.StringRes.text_price), profile.getItemPay_Vip());
            } else {
                price = String.format(mContext.getString(AppResources.StringRes.text_price), profile.getItemPay());
            }
            // The free check always uses the normal price, even in VIP mode. For example, "0" or
            // "0.00" parses to zero and shows the free label, while a non-numeric price throws
            // NumberFormatException.
            priceText = Double.parseDouble(profile.getItemPay()) == 0 ? mContext.getString(AppResources.StringRes.text_free_sweet) : price;
            ImageView goodsImage = helper.getView(AppResources.IdRes2.iv_goods);

            // Oil and flows images go through Glide with the application's shared image options;
            // every other type uses ImageLoader.
            if (mType.equals(ProfileTypeIds.OIL_TYPE_ID)
                    || mType.equals(ProfileTypeIds.FLOWS_TYPE_ID)) {
                Glide.with(mContext)
                        .load(profile.getItemPic())
                        .apply(AppContext.getImageOptions())
                        .into(goodsImage);
            } else {
                ImageLoader.loadImage(mContext, profile.getItemPic(), goodsImage);
            }

            helper.setText(AppResources.IdRes2.tv_goods, profile.getItemName())
                    .setText(AppResources.IdRes2.tv_price, priceText);

            helper.getView(AppResources.IdRes2.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportEvent(mType, sourceId);
                    ProfileNavigator.selectGoods(profile, fortuneId, sourceId);
                }
            });
            TextView originalPrice = helper.getView(AppResources.IdRes2.tv_original_price);
            originalPrice.getPaint().setAntiAlias(true);
            // setFlags replaces the paint's whole flag set, so anti-aliasing is set again here
            // alongside the strike-through.
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Shows the normal price as the struck-through original, e.g. "30元", visible only in
            // VIP mode next to the VIP price.
            originalPrice.setText(profile.getItemPay() + "元");
            if (useVipPrice) {
                originalPrice.setVisibility(View.VISIBLE);
            } else {
                originalPrice.setVisibility(View.GONE);
            }
            // The light type hides both price views whatever the VIP setting.
            if (mType.equals(ProfileTypeIds.LIGHT_TYPE_ID)) {
                helper.setVisible(AppResources.IdRes2.tv_price, false);
                originalPrice.setVisibility(View.GONE);
            }

            if (mType.equals(ProfileTypeIds.SWEET_TYPE_ID)) {
                // Runs after the name and price are set above, so a matching sweet count replaces
                // the price text.
                bindSweetCount(helper, profile);
            }
        }
    }

    /**
     * Matches the profile's sub-type id against each entry of the activity's static sweetArrays
     * list. On a match it shows the count with a 个 suffix, e.g. "3个", in place of a price, and
     * sets the profile's price to "0" on the entity itself, so later binds of the same object
     * treat it as free. A null list leaves the row unchanged.
     */
    private void bindSweetCount(BaseViewHolder helper, QiFuDianProfile profile) {
        List<SweetArray> sweetCounts = QiFuDianActivity.sweetArrays;
        if (sweetCounts != null) {
            int count = sweetCounts.size();
            for (int i = 0; i < count; i++) {
                SweetArray array = sweetCounts.get(i);
                if (profile.getSTypeId().equals(array.getSweetId())) {
                    helper.setText(AppResources.IdRes2.tv_goods, profile.getItemName())
                            .setText(AppResources.IdRes2.tv_price, array.getSweetCount() + "个");
                    profile.setItemPay("0");
                }
            }
        }
    }


    /**
     * Logs the god entity only for fruit items whose source is not "-1"; for fruit items a null
     * source throws NullPointerException here.
     */
    private void reportEvent(String mType, String source) {
        if (mType.equals(ProfileTypeIds.FRUIT_TYPE_ID)) {
            if (!source.equals("-1")) {
                com.logging.core.Logger.e(godEntity);
            }
        }
    }
}
