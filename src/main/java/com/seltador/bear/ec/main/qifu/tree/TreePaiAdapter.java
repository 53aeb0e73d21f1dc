/*
 * Fills each blessing row of a list. Name, time text, message and like count go straight into text
 * views; then the rank badge, like icon, level and flower images, and the avatar with its border
 * are set. convert first calls bindItemViews, which stores the row's views in adapter fields, and
 * only then updateRank and updateLike, which read those fields. Taps on the like icon and on the
 * avatar go to the adapter's child-click callback.
 */
package com.seltador.bear.ec.main.qifu.tree;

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
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.qifu.hehua.rank.ZhuFuEntity;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bears.util.image.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class TreePaiAdapter extends BaseQuickAdapter<ZhuFuEntity.ZhuFuItem, BaseViewHolder> {
    /**
     * Views of the row being bound, reassigned by bindItemViews on every convert; between binds
     * they still refer to the last row bound.
     */
    private AppCompatImageView ivLike, ivFsp, ivShu, ivStar, ivWater, ivFlower;
    private LinearLayoutCompat llFlower;
    private AppCompatTextView tvRank;
    private RelativeLayout rlBackground;

    public TreePaiAdapter() {
        super(R.layout.item_tree_pai, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuFuEntity.ZhuFuItem item) {
        String isGood = item.getIsGood();
        String topId = item.getTopId();

        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_xing, item.getUserStartTime())
                .setText(R.id.tv_msg, item.getUserMsg())
                .setText(R.id.tv_like, item.getUserGood())
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_cover);

        // Must run before updateRank and updateLike, which style the views held in the fields it
        // sets. In the other order they would style the previous row's views, or meet null fields
        // on the very first bind.
        bindItemViews(helper);
        updateRank(item, topId);
        updateLike(isGood, item);

        Glide.with(mContext)
                .load(item.getUserLevel())
                .into((AppCompatImageView) helper.getView(R.id.iv_level));

        Glide.with(mContext)
                .load(item.getItemPic())
                .into((AppCompatImageView) helper.getView(R.id.iv_hua));

        ImageView ivVipHead = helper.getView(R.id.iv_vip_head);
        CircleImageView ivHead = helper.getView(R.id.iv_cover);

        int circleColor;
        // Only the exact string "1" counts as VIP: it shows the VIP head marker and a colored
        // ring. Any other value, null included, hides the marker and uses a white ring. The avatar
        // loads the same way in both branches.
        if ("1".equals(item.getIsVip())) {
            ivVipHead.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(mContext, item.getUserImage(), ivHead);
            circleColor = ContextCompat.getColor(mContext, R.color.vip_circle);
        } else {
            ivVipHead.setVisibility(View.GONE);
            ImageLoader.loadAvatar(mContext, item.getUserImage(), ivHead);
            circleColor = Color.WHITE;
        }

        // The ring color and width are set on every bind, so a recycled avatar view never keeps
        // the previous row's VIP ring; the width is 1 dp converted to pixels.
        ivHead.setBorderColor(circleColor);
        ivHead.setBorderWidth(MiscUtils.dip2px(mContext, 1.0f));
    }

    //更新点赞状态
    private void updateLike(String isGood, ZhuFuEntity.ZhuFuItem item) {
        // "1" maps isView to 1, and any other value, an empty one included, maps it to 0.
        if ("1".equals(isGood)) {
            // The like state is written back onto the item itself, so the item carries it as 1 or
            // 0 after binding.
            item.setIsView(1);
            ivLike.setImageResource(R.mipmap.xyc_btn_like);
        } else {
            item.setIsView(0);
            ivLike.setImageResource(R.mipmap.menu_submit_zhu_fu);
        }
    }

    //更新排名
    private void updateRank(ZhuFuEntity.ZhuFuItem item, String topId) {
        // An empty topId hides every rank view and uses the plain border, so a recycled row
        // shows no rank from whatever it showed before.
        if (!TextUtils.isEmpty(topId)) {
            // Ranks "1" to "3" each get their own badge image and colored border, and show the
            // tree and water images; the three branches differ only in badge and border. Any other
            // non-empty topId, e.g. "7", hides those images and shows the text 第7名 on a gray
            // border.
            if (topId.equals("1")) {
                ivFsp.setImageResource(R.mipmap.icon_deng_yys1);
                rlBackground.setBackgroundResource(R.drawable.rec_border_gong_yellow_shape);
                tvRank.setVisibility(View.GONE);
                ivFsp.setVisibility(View.VISIBLE);
                ivShu.setVisibility(View.VISIBLE);
                ivShu.setImageResource(R.mipmap.icon_yinyuan_taohua_min);

                ivWater.setImageResource(R.mipmap.icon_deng_shudiwen);
                ivWater.setVisibility(View.VISIBLE);
            } else if (topId.equals("2")) {
                ivFsp.setImageResource(R.mipmap.icon_deng_yys2);
                rlBackground.setBackgroundResource(R.drawable.rec_border_gong_orange_shape);
                tvRank.setVisibility(View.GONE);
                ivFsp.setVisibility(View.VISIBLE);
                ivShu.setVisibility(View.VISIBLE);
                ivShu.setImageResource(R.mipmap.icon_yinyuan_taohua_min);

                ivWater.setImageResource(R.mipmap.icon_deng_shudiwen);
                ivWater.setVisibility(View.VISIBLE);
            } else if (topId.equals("3")) {
                ivFsp.setImageResource(R.mipmap.icon_deng_yys3);
                rlBackground.setBackgroundResource(R.drawable.rec_border_gong_blue_shape);

                tvRank.setVisibility(View.GONE);
                ivFsp.setVisibility(View.VISIBLE);
                ivShu.setVisibility(View.VISIBLE);
                ivShu.setImageResource(R.mipmap.icon_yinyuan_taohua_min);

                ivWater.setImageResource(R.mipmap.icon_deng_shudiwen);
                ivWater.setVisibility(View.VISIBLE);
            } else {
                tvRank.setVisibility(View.VISIBLE);
                ivShu.setVisibility(View.GONE);
                ivFsp.setVisibility(View.GONE);
                ivWater.setVisibility(View.GONE);
                tvRank.setText("第" + item.getTopId() + "名");
                rlBackground.setBackgroundResource(R.drawable.rec_border_gong_gray_shape);
            }
        } else {
            tvRank.setVisibility(View.GONE);
            ivShu.setVisibility(View.GONE);
            ivFsp.setVisibility(View.GONE);
            ivWater.setVisibility(View.GONE);
            rlBackground.setBackgroundResource(R.drawable.rec_border_gong_gray_shape);
        }
    }

    /**
     * 初始化控件
     */
    public void bindItemViews(BaseViewHolder helper) {
        // Each bind hides the star and shows the flower again, so these two never depend on what a
        // recycled row showed before.
        ivLike = (AppCompatImageView) helper.getView(R.id.iv_like);
        ivFsp = (AppCompatImageView) helper.getView(R.id.iv_fsp);
        ivShu = (AppCompatImageView) helper.getView(R.id.iv_shu);
        ivStar = (AppCompatImageView) helper.getView(R.id.iv_xing);
        ivStar.setVisibility(View.GONE);
        tvRank = (AppCompatTextView) helper.getView(R.id.tv_level);

        rlBackground = (RelativeLayout) helper.getView(R.id.rl_bg);

        llFlower = (LinearLayoutCompat) helper.getView(R.id.ll_hua);
        ivFlower = (AppCompatImageView) helper.getView(R.id.iv_hua);
        ivFlower.setVisibility(View.VISIBLE);

        ivWater = (AppCompatImageView) helper.getView(R.id.iv_water);

    }
}
