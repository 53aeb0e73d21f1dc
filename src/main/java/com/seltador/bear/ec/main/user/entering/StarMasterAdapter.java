/*
 * Binds each OrderEntity to an item_star_master row in a RecyclerView. The item image is loaded
 * into a rounded avatar view, and the item name and express status are set into two text views.
 * The adapter starts empty and receives its rows later from its owner.
 */
package com.seltador.bear.ec.main.user.entering;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.user.order.OrderEntity;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.storage.UserStorage;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class StarMasterAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

  public StarMasterAdapter() {
    // Passing null starts the adapter with no rows; StarMasterListFragment fills it later with
    // setNewData.
    super(AppResources.LayoutRes.item_star_master, null);
  }

  @Override
  @SuppressLint("ResourceAsColor")
  protected void convert(BaseViewHolder holder, OrderEntity item) {
    // The cast needs the avatar view in item_star_master to be a RoundedImageView, or a
    // ClassCastException is thrown.
    ImageLoader.load(mContext, item.getItemImages(), (RoundedImageView) holder.getView(AppResources.IdRes2.avatar));
    // Reformats the order time to a date; the result is not shown.
    TimeUtils.date2String(TimeUtils.string2Date(item.getOrderTime(), new SimpleDateFormat("yyyy/M/dd HH:mm:ss")), new SimpleDateFormat("yyyy-MM-dd"));
    holder.setText(AppResources.IdRes2.name, item.getItemName())
        .setText(AppResources.IdRes2.status, item.getExpressStatus());
    // Comparing with the literal "1" keeps a null VIP flag from throwing here.
    if ("1".equals(UserStorage.getUserInfo().getIsVip())) {

    }
  }
}
