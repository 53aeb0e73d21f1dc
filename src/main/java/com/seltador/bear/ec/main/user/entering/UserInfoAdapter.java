/*
 * Binds each UserInfo to an item_kehu row, loading the avatar into a CircleImageView and setting
 * the name text.
 */
package com.seltador.bear.ec.main.user.entering;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressLint("SimpleDateFormat")
public class UserInfoAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

  public UserInfoAdapter() {
    // Passing null starts the adapter with no rows.
    super(AppResources.LayoutRes.item_kehu, null);
  }

  @Override
  @SuppressLint("ResourceAsColor")
  protected void convert(BaseViewHolder holder, UserInfo item) {
    // The avatar view in item_kehu must be a CircleImageView, or the cast throws.
    ImageLoader.load(mContext, item.getAvatar(), (CircleImageView) holder.getView(AppResources.IdRes2.avatar));
    holder.setText(AppResources.IdRes2.name, item.getName());
    // Comparing with the literal "1" keeps a null VIP flag from throwing here.
    if ("1".equals(UserStorage.getUserInfo().getIsVip())) {

    }
  }
}
