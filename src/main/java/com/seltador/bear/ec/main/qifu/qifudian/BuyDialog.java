/*
 * Shows a centred dialog for choosing one of three prices, 30, 90 or 180. It keeps the current
 * choice in price and hands it to the registered listener when the confirm view is tapped. Build
 * it with the constructor or create, call setListener, then call showDialog. The confirm handler
 * calls the listener directly, so the listener must be set before the user confirms. Each option
 * click clears all three selections, marks its own option and updates the VIP price text.
 */
package com.seltador.bear.ec.main.qifu.qifudian;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;

public class BuyDialog {
    private Activity mActivity = null;
    private AlertDialog dialog = null;
    private int price;
    private PriceSelectListener listener;
    private TextView vipPriceText;
    private AppCompatTextView price30Text;
    private AppCompatTextView price90Text;
    private AppCompatTextView price180Text;

    public interface PriceSelectListener {
        void onPriceSelected(int price);
    }

    public BuyDialog(Activity mContext) {
        this.mActivity = mContext;
        dialog = new AlertDialog.Builder(mContext).create();
    }

    public BuyDialog setListener(PriceSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public static BuyDialog create(Activity context) {
        return new BuyDialog(context);
    }


    /**
     * Each call resets the choice to 30 and re-wires every view of the newly set layout;
     * sevenBuying only decides whether the VIP price line is visible.
     */
    public void showDialog(boolean sevenBuying) {
        price = 30;
        // The dialog is shown before its content is set because AlertDialog installs its own
        // layout while showing, which would otherwise replace this one.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(AppResources.LayoutRes.dialog_buy_light);
            window.setGravity(Gravity.CENTER);
            // A transparent background lets the layout's own shape show without the default dialog
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(0));

            WindowManager.LayoutParams params = window.getAttributes();

            DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
            // Integer arithmetic gives four fifths of the screen width, e.g. 1080 px becomes 864
            // px.
            params.width = dm.widthPixels * 4 / 5;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // The assignment replaces any existing window flags, leaving only the dim-behind flag.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

            window.setAttributes(params);

            price30Text = window.findViewById(AppResources.IdRes2.tv_30);
            price90Text = window.findViewById(AppResources.IdRes2.tv_90);
            price180Text = window.findViewById(AppResources.IdRes2.tv_180);
            vipPriceText = window.findViewById(AppResources.IdRes2.tv_vip_price);

            price30Text.setSelected(true);
            // The VIP line shows 80% of the chosen price: 24 for 30, 72 for 90 and 144 for 180.
            vipPriceText.setText("VIP 8折优惠价：24元");

            if (sevenBuying) {
                vipPriceText.setVisibility(View.VISIBLE);
            } else {
                vipPriceText.setVisibility(View.GONE);
            }

            price30Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSelection();

                    price30Text.setSelected(true);
                    price = 30;
                    vipPriceText.setText("VIP 8折优惠价：24元");
                }
            });

            price90Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSelection();

                    price90Text.setSelected(true);
                    price = 90;
                    vipPriceText.setText("VIP 8折优惠价：72元");
                }
            });

            price180Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSelection();

                    price180Text.setSelected(true);
                    price = 180;
                    vipPriceText.setText("VIP 8折优惠价：144元");
                }
            });

            AppCompatTextView tvSubmit = window.findViewById(AppResources.IdRes2.tv_submit);

            View orderCancel = window.findViewById(AppResources.IdRes2.order_cancel);
            orderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            View orderSure = window.findViewById(AppResources.IdRes2.order_sure);
            orderSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports whichever option was clicked last, or 30 if none was clicked.
                    dialog.dismiss();
                    listener.onPriceSelected(price);
                }
            });
        }
    }

    /**
     * Deselects all three options so that only the one the caller marks next stays selected.
     */
    private void clearSelection() {
        price30Text.setSelected(false);
        price90Text.setSelected(false);
        price180Text.setSelected(false);
    }
}
