/*
 * Binds each order into an item_order row, showing its image, its date, its name, quantity, id and
 * recipient, and its price. The tag given at construction picks the row's buttons: "0" shows
 * delete and pay, and any other value shows only the paid marker. Delete is registered as a child
 * click, so whoever sets the adapter's item-child listener handles it. Pay is handled here: it
 * starts a "shop" payment through PayManager with the row's pay sign and, on success, asks the
 * owning OrderFragment to refresh the user info. The VIP flag in UserStorage decides whether a
 * second, struck-through regular price is shown.
 */
package com.seltador.bear.ec.main.user.order;

import android.annotation.SuppressLint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.pay.PayCallback;
import com.seltador.bear.ec.pay.PayManager;
import com.seltador.bears.util.image.ImageLoader;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.util.storage.UserStorage;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    /**
     * Used twice by the pay button: as the host passed to PayManager.create and as the target of
     * updateUserInfo after a successful payment.
     */
    private OrderFragment fragment;
    /**
     * Compared only against "0", which selects the delete and pay buttons; every other value
     * selects the paid marker.
     */
    private String tag;

    public OrderAdapter(OrderFragment context, String tag) {
        // No data is passed here, so rows arrive later through setNewData.
        super(AppResources.LayoutRes.item_order, null);
        this.fragment = context;
        this.tag = tag;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, final OrderEntity entity) {
        ImageLoader.load(mContext,
                entity.getItemImages(),
                (AppCompatImageView) holder.getView(AppResources.IdRes2.iv_img));
        // Parses the stored time with pattern "yyyy/M/dd HH:mm:ss" and keeps only the calendar day
        // as "yyyy-MM-dd", dropping the clock part and zero-padding the month.
        String orderDate = TimeUtils.date2String(TimeUtils.string2Date(entity.getOrderTime(), new SimpleDateFormat("yyyy/M/dd HH:mm:ss")), new SimpleDateFormat("yyyy-MM-dd"));

        AppCompatTextView tvTotal = holder.getView(AppResources.IdRes2.total);
        AppCompatTextView tvBeforeDiscount = holder.getView(AppResources.IdRes2.before_discount);
        AppCompatTextView tvDelete = holder.getView(AppResources.IdRes2.delete);
        AppCompatTextView tvPay = holder.getView(AppResources.IdRes2.pay);
        AppCompatTextView tvPayOver = holder.getView(AppResources.IdRes2.pay_over);

        // All three views are set in both branches, so a recycled holder never keeps the button
        // state of the row it showed before.
        if (tag.equals("0")) {
            tvDelete.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
            tvPayOver.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvPayOver.setVisibility(View.VISIBLE);
        }
        // Only registers the child click here; the delete action itself lives in the adapter's
        // OnItemChildClickListener.
        holder.addOnClickListener(AppResources.IdRes2.delete);
        // Unlike delete, pay uses a plain click listener and runs the payment directly from the
        // row, capturing this row's entity.
        holder.setOnClickListener(AppResources.IdRes2.pay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is the total the row shows, the VIP price for a VIP. A non-numeric
                // value throws NumberFormatException when the button is tapped.
                PayManager.create(fragment, Double.parseDouble(entity.getItemPay(UserStorage.getUserInfo().getIsVip())))
                        .setPayCallback(new PayCallback() {
                            @Override
                            public void onSuccess() {
                                // Only success has an effect beyond cancel's toast; pending, fail
                                // and error are left empty, so they change nothing on screen.
                                fragment.updateUserInfo();
                            }

                            @Override
                            public void onPending() {

                            }

                            @Override
                            public void onFail() {

                            }

                            @Override
                            public void onCancel() {
                                // Cancel is the only outcome that gives the user feedback from
                                // this adapter.
                                ToastUtil.show(AppResources.StringRes.text_pay_cancel);
                            }

                            @Override
                            public void onError() {

                            }
                        })
                        .setOrderType("shop")
                        .setPaySign(entity.getPaySign())
                        .prepare()
                        .pay();
            }
        });

        // Quantity is shown with an "x" prefix, so an entity with three items reads "x3", and the
        // same count is put into the summary label.
        holder.setText(AppResources.IdRes2.order_name, entity.getItemName())
                .setText(AppResources.IdRes2.order_num, "x" + entity.getItemNum())
                .setText(AppResources.IdRes2.tv_code, entity.getOrderId())
                .setText(AppResources.IdRes2.tv_date, orderDate)
                .setText(AppResources.IdRes2.total_num, "共" + entity.getItemNum() + "件商品    小计：")
                .setText(AppResources.IdRes2.tv_status, "收件人：" + entity.getExpressName());

        // This display check reads getIsVipFlag against "1", while the pay amount above is chosen
        // with getIsVip.
        if ("1".equals(UserStorage.getUserInfo().getIsVipFlag())) {
            // VIP: show the regular price struck through next to the VIP price
            tvBeforeDiscount.setVisibility(View.VISIBLE);
            tvBeforeDiscount.getPaint().setAntiAlias(true);
            tvBeforeDiscount.getPaint().setFlags(17);
            // In the VIP branch the regular price goes into before_discount and the VIP price into
            // total, both formatted with the same price-symbol string.
            tvBeforeDiscount.setText(String.format(mContext.getString(AppResources.StringRes.text_price_symbol),
                    entity.getItemPay()));
            tvTotal.setText(String.format(mContext.getString(AppResources.StringRes.text_price_symbol),
                    entity.getItemPay_Vip()));
        } else {
            // Hidden explicitly so a holder that previously showed a VIP row does not keep the
            // struck-through price.
            tvBeforeDiscount.setVisibility(View.GONE);
            tvTotal.setText(String.format(mContext.getString(AppResources.StringRes.text_price_symbol),
                    entity.getItemPay()));
        }
    }

}
