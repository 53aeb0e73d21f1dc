/*
 * Binds each merit-ranking row: name, sign, message and like count as text, plus rank styling, a
 * like icon, a sex icon, a level image and a VIP-dependent avatar border. Taps on iv_like and
 * iv_cover are registered as child clicks for the adapter's item-child listener. convert first
 * calls bindViews to point the view fields at the current row, then the helper methods style those
 * fields, so the fields refer only to the row being bound. Because rows are recycled, each rank
 * branch sets the visibility of every rank view explicitly.
 */
package com.seltador.bear.ec.main.qifu.fangsheng;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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

public class GongDeAdapter extends BaseQuickAdapter<GongDeEntity.ResultBean, BaseViewHolder> {

    /**
     * These fields refer to the views of the row currently in convert; bindViews reassigns them on
     * every bind.
     */
    private AppCompatImageView ivLike;
    private AppCompatImageView ivFsp;
    private AppCompatImageView ivShu;
    private AppCompatImageView ivXing;
    private AppCompatTextView tvLevel;
    private RelativeLayout rlBg;
    private AppCompatImageView ivWater;

    public GongDeAdapter() {
        // A null list makes the adapter start empty until data is supplied.
        super(AppResources.LayoutRes.item_gong_de, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongDeEntity.ResultBean item) {
        String isGood = item.getIsGood();
        String topId = item.getTopId();
        String userSex = item.getUserSex();

        // Taps on the like and avatar views reach the adapter's item-child click listener, not the
        // row click.
        helper.setText(AppResources.IdRes2.tv_name, item.getUserName())
                .setText(AppResources.IdRes2.tv_xing, item.getUserXingZuo())
                .setText(AppResources.IdRes2.tv_msg, item.getUserMsg())
                .setText(AppResources.IdRes2.tv_like, item.getUserGood())
                .addOnClickListener(AppResources.IdRes2.iv_like)
                .addOnClickListener(AppResources.IdRes2.iv_cover);

        // Must come before the style helpers below, which write to these fields.
        bindViews(helper);

        //设置顺位样式
        setRankStyle(item, topId);

        //设置点赞图标
        setLikeIcon(isGood, item);

        //设置性别图标
        setSexImage(userSex);

        // The value from getUserLevel is handed to Glide as an image source.
        Glide.with(mContext)
                .load(item.getUserLevel())
                .into((AppCompatImageView) helper.getView(AppResources.IdRes2.iv_level));

        ImageView ivVipHead = helper.getView(AppResources.IdRes2.iv_vip_head);
        CircleImageView ivCover = helper.getView(AppResources.IdRes2.iv_cover);
        int colorId;
        // Only the string "1" counts as VIP: the VIP head badge shows and the border takes the
        // vip_circle colour; any other value, null included, hides the badge and uses white.
        if ("1".equals(item.getIsVip())) {
            ivVipHead.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, item.getUserImage(), ivCover);
            colorId = ContextCompat.getColor(mContext, AppResources.Color2.vip_circle);
        } else {
            ivVipHead.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, item.getUserImage(), ivCover);
            colorId = (Color.WHITE);
        }

        // The border colour and a 1 dp width are set in both cases, so a recycled avatar never
        // keeps the previous row's border.
        ivCover.setBorderColor(colorId);
        ivCover.setBorderWidth(MiscUtils.dip2px(mContext, 1.0F));
    }

    private void setSexImage(String userSex) {
        // A null or empty sex sets no icon; any non-empty value other than 男 gets the woman icon.
        if (!TextUtils.isEmpty(userSex)) {
            if (userSex.equals("男")) {
                ivXing.setImageResource(AppResources.DrawableIds.ic_mine_man);
            } else {
                ivXing.setImageResource(AppResources.DrawableIds.ic_mine_woman);
            }
        }
    }

    /**
     * Also writes isView on the item: 1 when liked, otherwise 0, an empty value included.
     */
    private void setLikeIcon(String isGood, GongDeEntity.ResultBean item) {
        // The check is written as "1".equals, so a null isGood takes the unliked branch.
        if ("1".equals(isGood)) {
            item.setIsView(1);
            ivLike.setImageResource(AppResources.DrawableIds.xyc_btn_like);
        } else {
            item.setIsView(0);
            ivLike.setImageResource(AppResources.DrawableIds.menu_submit_zhu_fu);
        }
    }

    /**
     * Ranks "1" to "3" get their own medal image, border colour and decorations. Any other
     * non-empty rank shows text on grey. An empty topId hides every rank view on grey.
     */
    private void setRankStyle(GongDeEntity.ResultBean item, String topId) {
        if (!TextUtils.isEmpty(topId)) {
            if (topId.equals("1")) {
                ivFsp.setImageResource(AppResources.DrawableIds.icon_gongde_fsp1_min);
                rlBg.setBackgroundResource(AppResources.Drawable2.rec_border_gong_yellow_shape);
                tvLevel.setVisibility(View.GONE);
                ivShu.setVisibility(View.VISIBLE);
                ivFsp.setVisibility(View.VISIBLE);
                ivWater.setVisibility(View.VISIBLE);

            } else if (topId.equals("2")) {
                ivFsp.setImageResource(AppResources.DrawableIds.icon_gongde_fsp2_min);
                rlBg.setBackgroundResource(AppResources.Drawable2.rec_border_gong_orange_shape);
                tvLevel.setVisibility(View.GONE);
                ivShu.setVisibility(View.VISIBLE);
                ivFsp.setVisibility(View.VISIBLE);
                ivWater.setVisibility(View.VISIBLE);
            } else if (topId.equals("3")) {
                ivFsp.setImageResource(AppResources.DrawableIds.icon_gongde_fsp3_min);
                rlBg.setBackgroundResource(AppResources.Drawable2.rec_border_gong_blue_shape);
                tvLevel.setVisibility(View.GONE);
                ivShu.setVisibility(View.VISIBLE);
                ivFsp.setVisibility(View.VISIBLE);
                ivWater.setVisibility(View.VISIBLE);
            } else {
                // Any other rank shows its position as text, for example topId "7" reads 第7名, and
                // hides the medal, shu and water images.
                tvLevel.setVisibility(View.VISIBLE);
                ivShu.setVisibility(View.GONE);
                ivFsp.setVisibility(View.GONE);
                tvLevel.setText("第" + item.getTopId() + "名");
                rlBg.setBackgroundResource(AppResources.Drawable2.rec_border_gong_gray_shape);
                ivWater.setVisibility(View.GONE);
            }
        } else {
            tvLevel.setVisibility(View.GONE);
            ivShu.setVisibility(View.GONE);
            ivFsp.setVisibility(View.GONE);
            ivWater.setVisibility(View.GONE);
            rlBg.setBackgroundResource(AppResources.Drawable2.rec_border_gong_gray_shape);
        }
    }

    //获取条目中需要动态设置的控件
    public void bindViews(BaseViewHolder helper) {
        // Called at the start of each convert; the fields it sets are shared across rows, so they
        // stay valid only until the next bind.
        ivLike = helper.getView(AppResources.IdRes2.iv_like);
        ivFsp = helper.getView(AppResources.IdRes2.iv_fsp);
        ivShu = helper.getView(AppResources.IdRes2.iv_shu);
        ivXing = helper.getView(AppResources.IdRes2.iv_xing);
        tvLevel = helper.getView(AppResources.IdRes2.tv_level);
        rlBg = helper.getView(AppResources.IdRes2.rl_bg);
        ivWater = helper.getView(AppResources.IdRes2.iv_water);
    }
}
