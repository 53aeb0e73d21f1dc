/*
 * Connects a ProductDetailsFragment to its inflated layout. The constructor looks up each required
 * view in the source tree and stores it in the matching target field. It also attaches debounced
 * click listeners that forward to the fragment's submit, setAdress, coupon and ll_back methods.
 * The four clicked views are kept here so unbind can detach their listeners later. unbind may run
 * once after the constructor; after it every bound field of the fragment is null, and a second
 * call throws.
 */
package com.seltador.bear.ec.main.user.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.bear.ec.AppResources;

public class ProductDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; it is set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private ProductDetailsFragment target;

    /**
     * Views held only so that unbind can remove the click listeners attached in the constructor.
     */
    private View view2131493678;
    private View view2131493743;
    private View view2131493633;
    private View couponView;

    @UiThread
    public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, if the id is missing from
        // source or the view has another type. A layout change therefore fails at bind time rather
        // than later as a null field.
        target.iv_help = Utils.findRequiredViewAsType(source, AppResources.IdRes2.iv_help, "field 'iv_help'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, AppResources.IdRes2.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.name = Utils.findRequiredViewAsType(source, AppResources.IdRes2.name, "field 'name'", AppCompatTextView.class);
        target.phone = Utils.findRequiredViewAsType(source, AppResources.IdRes2.phone, "field 'phone'", AppCompatTextView.class);
        target.adress = Utils.findRequiredViewAsType(source, AppResources.IdRes2.adress, "field 'adress'", AppCompatTextView.class);
        target.product_name = Utils.findRequiredViewAsType(source, AppResources.IdRes2.product_name, "field 'product_name'", AppCompatTextView.class);
        target.price = Utils.findRequiredViewAsType(source, AppResources.IdRes2.price, "field 'price'", AppCompatTextView.class);
        target.product_img = Utils.findRequiredViewAsType(source, AppResources.IdRes2.product_img, "field 'product_img'", AppCompatImageView.class);
        target.num = Utils.findRequiredViewAsType(source, AppResources.IdRes2.num, "field 'num'", AppCompatTextView.class);
        target.reduce = Utils.findRequiredViewAsType(source, AppResources.IdRes2.reduce, "field 'reduce'", AppCompatImageView.class);
        target.add = Utils.findRequiredViewAsType(source, AppResources.IdRes2.add, "field 'add'", AppCompatImageView.class);
        target.remarks = Utils.findRequiredViewAsType(source, AppResources.IdRes2.remarks, "field 'remarks'", EditText.class);
        target.zhekou = Utils.findRequiredViewAsType(source, AppResources.IdRes2.zhekou, "field 'zhekou'", AppCompatTextView.class);
        target.total_num = Utils.findRequiredViewAsType(source, AppResources.IdRes2.total_num, "field 'total_num'", AppCompatTextView.class);
        target.total = Utils.findRequiredViewAsType(source, AppResources.IdRes2.total, "field 'total'", AppCompatTextView.class);
        View view;
        // The submit view is both a field and a click target, so it is found once as a plain View
        // and then cast, instead of being looked up twice.
        view = Utils.findRequiredView(source, AppResources.IdRes2.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, AppResources.IdRes2.submit, "field 'submit'", Button.class);
        view2131493678 = view;
        // The debouncing listener ignores further clicks until the main thread has run once more
        // after the first, so a quick double tap calls submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // The address row has a click handler but no field in the fragment, so the view is stored
        // here only for unbinding.
        view = Utils.findRequiredView(source, AppResources.IdRes2.user_adress, "method 'setAdress'");
        view2131493743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAdress();
            }
        });
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_coupon, "method 'coupon'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.coupon();
            }
        });
        view = Utils.findRequiredView(source, AppResources.IdRes2.ll_back, "method 'll_back'");
        view2131493633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before the fields are cleared makes any repeat call fail at the
        // check instead of clearing twice. The local copy keeps the fragment reachable for the
        // clearing below.
        ProductDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_help = null;
        target.tv_title = null;
        target.name = null;
        target.phone = null;
        target.adress = null;
        target.product_name = null;
        target.price = null;
        target.product_img = null;
        target.num = null;
        target.reduce = null;
        target.add = null;
        target.remarks = null;
        target.zhekou = null;
        target.total_num = null;
        target.total = null;
        target.submit = null;

        // Removing each listener breaks the path from the view back to the fragment through the
        // anonymous listener, so a view that outlives the binding does not keep the fragment
        // alive.
        view2131493678.setOnClickListener(null);
        view2131493678 = null;
        view2131493743.setOnClickListener(null);
        view2131493743 = null;
        couponView.setOnClickListener(null);
        couponView = null;
        view2131493633.setOnClickListener(null);
        view2131493633 = null;
    }
}
