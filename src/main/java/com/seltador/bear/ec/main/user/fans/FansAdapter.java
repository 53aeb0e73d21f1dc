/*
 * Binds each FansEntity to an item_fans row, filling in the name, star sign, sex icon and a round
 * avatar whose border colour and VIP badge follow the entity's VIP flag. The tag given at
 * construction decides whether the row's swipe menu, which holds the delete button, can be opened.
 * Clicks on the row body and on the delete button are registered here and handled by the owning
 * list screen's child-click listener.
 */
package com.seltador.bear.ec.main.user.fans;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bears.util.image.ImageLoader;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FansAdapter extends BaseQuickAdapter<FansEntity, BaseViewHolder> {

    /**
     * Compared with FansListDelegate.FOCUS_SELECT in every convert call, so it must be non-null.
     */
    private String tag;

    public FansAdapter(String tag) {
        // Starts with no list; rows arrive later through setNewData and addData from the list
        // screen.
        super(AppResources.layout.item_fans, null);
        this.tag = tag;
    }


    @Override
    protected void convert(BaseViewHolder helper, final FansEntity item) {
        SwipeMenuLayout layout = helper.getView(AppResources.id.sw);
        // Only the focus list lets a row swipe open to reveal the delete button.
        if (tag.equals(FansListDelegate.FOCUS_SELECT)) {
            layout.setSwipeEnable(true);
        } else {
            layout.setSwipeEnable(false);
        }

        helper.setText(AppResources.id.tv_nickname, item.getUserName())
                .setText(AppResources.id.tx_star, item.getUserXingZuo())
                .addOnClickListener(AppResources.id.ll_item)
                .addOnClickListener(AppResources.id.btn_delete)
        ;
        // A sex value equal to the literal shown picks the woman icon, and any other value picks
        // the man icon.
        helper.setImageResource(AppResources.id.iv_sex, item.getUserSex().equals("女") ? AppResources.mipmap.ic_mine_woman : AppResources.mipmap.ic_mine_man);
        // 圆形头像和VIP显示
        final CircleImageView cv_avatar = helper.getView(AppResources.id.iv_cover);
        final ImageView ivVip = helper.getView(AppResources.id.iv_vip_head);
        final int borderColor;
        // Badge visibility and border colour are set in both branches because a recycled row may
        // still carry the previous item's state; "1" is the only value treated as VIP.
        if ("1".equals(item.getIsVip())) {
            ivVip.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, item.getUserImage(), cv_avatar);
            borderColor = ContextCompat.getColor(mContext, AppResources.color.vip_circle);
        } else {
            ivVip.setVisibility(View.GONE);
            ImageLoader.load(mContext, item.getUserImage(), cv_avatar);
            borderColor = Color.WHITE;
        }
        cv_avatar.setBorderColor(borderColor);
        // Converts 1dp to pixels for the screen density.
        cv_avatar.setBorderWidth(MiscUtils.dip2px(mContext, 1.0f));
    }
}
