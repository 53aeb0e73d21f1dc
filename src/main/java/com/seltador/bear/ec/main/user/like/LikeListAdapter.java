/*
 * Binds each LikeListEntity to one row of the item_like layout. A row shows the avatar with a VIP
 * badge and border colour, the nickname, the star sign text, a sex icon and a follow button. The
 * button's label, background and text colour all come from the IsFocus flag, where "0" means not
 * followed and any other value means followed. The signed-in user is read once in the constructor,
 * and the follow button is hidden on the row whose id matches that user. Clicks on the row
 * container and on the follow button are registered as child clicks, so LikeListDelegate handles
 * them in its OnItemChildClickListener.
 */
package com.seltador.bear.ec.main.user.like;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.AppResources.Color2;
import com.seltador.bear.ec.AppResources.DrawableIds;
import com.seltador.bear.ec.AppResources.IdRes2;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;

import de.hdodenhof.circleimageview.CircleImageView;

public class LikeListAdapter extends BaseQuickAdapter<LikeListEntity, BaseViewHolder> {

    /**
     * Read once at construction and never refreshed. A null value skips the own-row check below,
     * so every row keeps its follow button.
     */
    private SignInEntity.ResultBean userInfo = null;

    public LikeListAdapter() {
        // Starts with no data. The delegate later fills the list through setNewData or addData.
        super(AppResources.LayoutRes.item_like, null);
        userInfo = UserStorage.getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeListEntity entity) {
        // Any value other than "0" counts as followed, so "1" gives the followed label. A null
        // flag throws here.
        String isFocusState = entity.getIsFocus().equals("0") ? "关注" : "已关注";

        ImageView iv_vip = helper.getView(IdRes2.iv_vip_head);
        CircleImageView cover = helper.getView(IdRes2.iv_cover);
        // White is the border for non-VIP rows. Only an IsVip value of exactly "1" switches to the
        // VIP colour.
        int borderColor = Color.WHITE;
        if("1".equals(entity.getIsVip())) {
            iv_vip.setVisibility(View.VISIBLE);
            // The avatar loads the same way in both branches. Only the badge visibility and the
            // border colour differ.
            ImageLoader.load(mContext, entity.getUserImage(), cover);
            //是VIP
            borderColor = ContextCompat.getColor(mContext, Color2.vip_circle);
        } else {
            iv_vip.setVisibility(View.GONE);
            ImageLoader.load(mContext, entity.getUserImage(),
                    cover);
            //不是VIP
        }
        // One dip is converted to pixels for the current screen density on every bind.
        cover.setBorderWidth(MiscUtils.dip2px(mContext, 1f));
        cover.setBorderColor(borderColor);

        // Rows are recycled, so the button is made visible again here. Otherwise a view last bound
        // to the user's own row would keep it hidden.
        helper.setText(IdRes2.tv_nickname, entity.getUserName())
                .setText(IdRes2.tx_star, entity.getUserXingZuo())
                .setText(IdRes2.tv_follow, isFocusState)
                .addOnClickListener(IdRes2.ll_item)
                .addOnClickListener(IdRes2.tv_follow)
                .setVisible(IdRes2.tv_follow, true);

        // Compares the stored user's id with the row id, so the user cannot follow themselves.
        if (userInfo != null && userInfo.getId().equals(entity.getId())) {
            helper.setVisible(IdRes2.tv_follow, false);
        }

        int followBackground;
        int followColor = -1;
        if (entity.getIsFocus().equals("0")) {
            followBackground = AppResources.Drawable2.border_blue_circle;
            followColor = mContext.getResources().getColor(AppResources.Color2.colorPrimaryDark);
        }
        else {
            followBackground = AppResources.Drawable2.border_circle_white;
            followColor = mContext.getResources().getColor(AppResources.Color2.text_color_999);
        }
        helper.setBackgroundRes(IdRes2.tv_follow, followBackground);
        helper.setTextColor(AppResources.IdRes2.tv_follow, followColor);

        String sex = entity.getUserSex();
        // A null or empty sex falls back to the male icon. Any value other than the male string
        // shows the female icon.
        if (TextUtils.isEmpty(sex)) {
            helper.setBackgroundRes(IdRes2.iv_sex, DrawableIds.ic_mine_man);
        }
        else {
            if (sex.equals("男")) {
                helper.setBackgroundRes(IdRes2.iv_sex, DrawableIds.ic_mine_man);
            }
            else {
                helper.setBackgroundRes(IdRes2.iv_sex, DrawableIds.ic_mine_woman);
            }
        }
    }
}
