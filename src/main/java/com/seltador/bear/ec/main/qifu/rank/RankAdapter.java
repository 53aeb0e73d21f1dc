/*
 * Binds each leaderboard row from a RankEntity.RankItem: the rank number, name and score go into
 * text views, and the avatar is loaded into a rounded image. Each row is then restyled by its
 * position so that the first three rows show a medal icon and a rank-specific score colour in
 * place of the plain number. Styling is reset to defaults on every bind before the
 * position-specific changes. This matters because RecyclerView reuses holders, and a recycled
 * top-three holder would otherwise keep its medal and colours. Taps on rl_item are reported
 * through the adapter's child-click listener, which RankDelegate handles.
 */
package com.seltador.bear.ec.main.qifu.rank;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bears.util.image.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

public class RankAdapter extends BaseQuickAdapter<RankEntity.RankItem, BaseViewHolder> {

    public RankAdapter() {
        // Passing null starts the adapter with no rows; data arrives later through setNewData and
        // addData in RankDelegate.
        super(AppResources.LayoutRes.item_rank, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RankEntity.RankItem item) {

        // Runs on every bind, not only when the holder is created, because the style depends on
        // the position the holder currently occupies.
        initRankStyle(helper);

        helper.setText(AppResources.IdRes2.tv_top, item.getTopId());
        helper.setText(AppResources.IdRes2.tv_nickname, item.getUserName());
        helper.setText(AppResources.IdRes2.tv_result, item.getUserExp());
        // Registering rl_item routes its taps to OnItemChildClickListener together with the
        // adapter position, so the listener can look up the matching RankItem.
        helper.addOnClickListener(AppResources.IdRes2.rl_item);

        // The iv_cover view is cast to RoundedImageView, so the layout must declare it as that
        // type or binding throws ClassCastException.
        ImageLoader.loadImage(mContext, item.getUserImage(), (RoundedImageView) helper.getView(AppResources.IdRes2.iv_cover));
    }

    /**
     * Puts the row into its neutral look first, then overrides it for positions 0, 1 and 2; every
     * other position keeps the neutral look.
     */
    private void initRankStyle(BaseViewHolder helper) {

        ConstraintLayout layout1 = helper.getView(AppResources.IdRes2.item_1);
        AppCompatTextView tv_top = helper.getView(AppResources.IdRes2.tv_top);
        AppCompatImageView ivTopImg = helper.getView(AppResources.IdRes2.tv_top_img);
        RoundedImageView ivCover = helper.getView(AppResources.IdRes2.iv_cover);
        AppCompatTextView tvResult = helper.getView(AppResources.IdRes2.tv_result);

        // A fresh params object is built on each bind: full width, content height and no margin
        // unless position 0 sets one.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        /**
         * 初始排名项目样式
         */
        tv_top.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(AppResources.DimenRes.sp_12));
        tv_top.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_bdbdbb));
        layoutParams.setMargins(0, 0, 0, 0);
        layout1.setLayoutParams(layoutParams);
        layout1.setBackgroundResource(AppResources.Color2.text_color_fff);
        ivTopImg.setVisibility(View.INVISIBLE);
        // item_1 stays GONE on every row except position 0.
        layout1.setVisibility(View.GONE);
        tvResult.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_color_333));

        // For the top three rows, the numeric rank text is shrunk to size 0 so only the medal
        // image shows in its place.
        if (helper.getLayoutPosition() < 3) {
            tv_top.setTextSize(0);
            if (helper.getLayoutPosition() == 0) {
                layout1.setVisibility(View.VISIBLE);

                // The 30 px top margin and the bordered background apply only to the first row;
                // other rows were reset to zero margin above.
                layoutParams.setMargins(0, 30, 0, 0);
                layout1.setLayoutParams(layoutParams);
                layout1.setBackgroundResource(AppResources.DrawableRes.rec_border_white_shape);

                ivTopImg.setVisibility(View.VISIBLE);
                ivTopImg.setImageResource(AppResources.MipmapRes.ranking_ic_no1);
                tvResult.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_rank_one));
            } else if (helper.getLayoutPosition() == 1) {
                ivTopImg.setVisibility(View.VISIBLE);
                ivTopImg.setImageResource(AppResources.MipmapRes.ranking_ic_no2);
                tvResult.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_rank_two));
            } else if (helper.getLayoutPosition() == 2) {
                ivTopImg.setVisibility(View.VISIBLE);
                ivTopImg.setImageResource(AppResources.MipmapRes.ranking_ic_no3);
                tvResult.setTextColor(mContext.getResources().getColor(AppResources.Color2.text_rank_three));
            }
        }
    }
}
