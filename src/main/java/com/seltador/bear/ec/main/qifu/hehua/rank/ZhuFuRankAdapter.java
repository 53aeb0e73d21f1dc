/*
 * Binds one ranking row per ZhuFuItem. convert fills the name, time, message and like-count texts,
 * registers like and avatar taps as child clicks, then loads the level, flower and avatar images.
 * initViews copies the row's views into the adapter's fields, and updateRankStyle and
 * updateLikeState read those fields, so initViews must run first on every bind. The fields are
 * shared by all rows and only point at the row being bound at that moment. Ranks "1" to "3" get
 * medal styling, other ranks a text label, and VIP users a tinted avatar border.
 */
package com.seltador.bear.ec.main.qifu.hehua.rank;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bears.util.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZhuFuRankAdapter extends BaseQuickAdapter<ZhuFuEntity.ZhuFuItem, BaseViewHolder>{
    private String tag;
    /**
     * Views of the row currently being bound; initViews reassigns all of them on every convert
     * call, so they are valid only during that call.
     */
    private AppCompatImageView likeImage;
    private AppCompatImageView fspImage;
    private AppCompatImageView shuImage;
    private AppCompatImageView xingImage;
    private AppCompatTextView levelText;
    private RelativeLayout rankLayout;
    private AppCompatImageView huaImage;
    private AppCompatImageView waterImage;
    private LinearLayoutCompat huaLayout;

    public ZhuFuRankAdapter() {
        // Each row is inflated from item_zhu_fu; no initial data list is passed.
        super(AppResources.LayoutRes.item_zhu_fu, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuFuEntity.ZhuFuItem item) {
        String isGood = item.getIsGood();
        String topId = item.getTopId();
        helper.setText(AppResources.IdRes2.tv_name, item.getUserName());
        helper.setText(AppResources.IdRes2.tv_xing, item.getUserStartTime());
        helper.setText(AppResources.IdRes2.tv_msg, item.getUserMsg());
        helper.setText(AppResources.IdRes2.tv_like, item.getUserGood());

        // These two views report taps through the adapter's child-click callback rather than the
        // row click, so a listener on the adapter can tell like taps from avatar taps by view id.
        helper.addOnClickListener(AppResources.IdRes2.iv_like)
                .addOnClickListener(AppResources.IdRes2.iv_cover);

        // Must come before the two update calls, which read the cached view fields; otherwise they
        // would style the previously bound row's views, or hit null fields on the very first bind.
        initViews(helper);
        updateRankStyle(item, topId);
        // Also writes isView back onto the item, so the item's state follows its isGood value
        // after each bind.
        updateLikeState(isGood, item);

        Glide.with(mContext)
                .load(item.getUserLevel())
                .into((AppCompatImageView) helper.getView(AppResources.IdRes2.iv_level));

        Glide.with(mContext)
                .load(item.getItemPic())
                .into((AppCompatImageView) helper.getView(AppResources.IdRes2.iv_hua));

        // The remaining days are shown after a fixed label prefix, e.g. 5 becomes "剩余：5".
        helper.setText(AppResources.IdRes2.tv_day, "剩余：" + item.getRemainingDays());

        ImageView ivVipHead = helper.getView(AppResources.IdRes2.iv_vip_head);
        CircleImageView ivCover = helper.getView(AppResources.IdRes2.iv_cover);
        int backGroundColor;
        // Only the exact string "1" counts as VIP; null or any other value takes the plain branch.
        // Both branches load the same avatar and differ only in badge visibility and border
        // colour.
        if ("1".equals(item.getIsVip())) {
            ivVipHead.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(mContext, item.getUserImage(), ivCover);
            backGroundColor = ContextCompat.getColor(mContext, AppResources.Color2.vip_circle);

        } else {
            ivVipHead.setVisibility(View.GONE);

            ImageLoader.loadImage(mContext, item.getUserImage(), ivCover);
            backGroundColor = Color.WHITE;
        }
        // The border width is 1dp converted to pixels for the current screen.
        ivCover.setBorderWidth(MiscUtils.dip2px(mContext, 1.0F));
        ivCover.setBorderColor(backGroundColor);
    }

    /**
     * "1" shows the liked icon and sets isView to 1. Any other value, an empty or null one
     * included, shows the submit icon and sets isView to 0.
     */
    private void updateLikeState(String isGood, ZhuFuEntity.ZhuFuItem item) {
        if ("1".equals(isGood)) {
            item.setIsView(1);
            likeImage.setImageResource(AppResources.DrawableIds.xyc_btn_like);
        } else {
            item.setIsView(0);
            likeImage.setImageResource(AppResources.DrawableIds.menu_submit_zhu_fu);
        }
    }

    /**
     * Ranks "1" to "3" get their own medal image and border colour (yellow, orange, blue) and show
     * the water image. Any other non-empty rank shows a text label on a gray border. An empty or
     * null rank hides every rank view on a gray border.
     */
    private void updateRankStyle(ZhuFuEntity.ZhuFuItem item, String topId) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one lands in the final
        // branch.
        if (!TextUtils.isEmpty(topId)) {
            if (topId.equals("1")) {
                fspImage.setImageResource(AppResources.DrawableIds.icon_gongde_fsp1_min);
                rankLayout.setBackgroundResource(AppResources.Drawable2.rec_border_gong_yellow_shape);

                levelText.setVisibility(View.GONE);
                fspImage.setVisibility(View.VISIBLE);
                shuImage.setVisibility(View.VISIBLE);
                waterImage.setImageResource(AppResources.DrawableIds.icon_deng_diwen);
                waterImage.setVisibility(View.VISIBLE);

            } else if (topId.equals("2")) {
                fspImage.setImageResource(AppResources.DrawableIds.icon_gongde_fsp2_min);
                rankLayout.setBackgroundResource(AppResources.Drawable2.rec_border_gong_orange_shape);

                levelText.setVisibility(View.GONE);
                fspImage.setVisibility(View.VISIBLE);
                shuImage.setVisibility(View.VISIBLE);
                waterImage.setImageResource(AppResources.DrawableIds.icon_deng_diwen);
                waterImage.setVisibility(View.VISIBLE);

            } else if (topId.equals("3")) {
                fspImage.setImageResource(AppResources.DrawableIds.icon_gongde_fsp3_min);
                rankLayout.setBackgroundResource(AppResources.Drawable2.rec_border_gong_blue_shape);

                levelText.setVisibility(View.GONE);
                fspImage.setVisibility(View.VISIBLE);
                shuImage.setVisibility(View.VISIBLE);
                waterImage.setImageResource(AppResources.DrawableIds.icon_deng_diwen);
                waterImage.setVisibility(View.VISIBLE);

            } else {
                levelText.setVisibility(View.VISIBLE);
                shuImage.setVisibility(View.VISIBLE);

                shuImage.setVisibility(View.GONE);
                fspImage.setVisibility(View.GONE);
                // INVISIBLE keeps the water image's space in the layout, while the empty-rank
                // branch removes it with GONE.
                waterImage.setVisibility(View.INVISIBLE);
                // Builds the label from the rank value, e.g. topId "7" gives "第7名".
                levelText.setText("第" + item.getTopId() + "名");
                rankLayout.setBackgroundResource(AppResources.Drawable2.rec_border_gong_gray_shape);
            }
        } else {
            levelText.setVisibility(View.GONE);
            shuImage.setVisibility(View.GONE);
            fspImage.setVisibility(View.GONE);
            waterImage.setVisibility(View.GONE);
            rankLayout.setBackgroundResource(AppResources.Drawable2.rec_border_gong_gray_shape);
        }
    }

    /**
     * Looks up this row's views into the shared fields and resets two of them on every bind: the
     * xing image is always hidden and the flower image always shown, so a recycled row never keeps
     * an earlier state for them.
     */
    public void initViews(BaseViewHolder helper) {
        likeImage = helper.getView(AppResources.IdRes2.iv_like);
        fspImage = helper.getView(AppResources.IdRes2.iv_fsp);
        shuImage = helper.getView(AppResources.IdRes2.iv_shu);
        xingImage = helper.getView(AppResources.IdRes2.iv_xing);
        xingImage.setVisibility(View.GONE);
        levelText = helper.getView(AppResources.IdRes2.tv_level);
        rankLayout = helper.getView(AppResources.IdRes2.rl_bg);
        huaLayout = helper.getView(AppResources.IdRes2.ll_hua);
        huaImage = helper.getView(AppResources.IdRes2.iv_hua);
        huaImage.setVisibility(View.VISIBLE);
        waterImage = helper.getView(AppResources.IdRes2.iv_water);
    }
}
