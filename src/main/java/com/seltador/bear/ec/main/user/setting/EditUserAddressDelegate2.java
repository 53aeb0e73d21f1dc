/*
 * Screen that collects a recipient name, phone, province/city and street address, checks them, and
 * adds a new shipping address with a GET request. newInstance stores a goods item in the
 * arguments, and onCreate reads it back; after a successful add, that item goes with the fetched
 * address list to ProductDetailsFragment. The picker callback writes provinceName and cityName and
 * the location label, and checkInput re-reads the label and overwrites both fields before
 * addAddress sends them. On success the screen pops itself, fetches the address list, opens
 * product details with it and posts an update_address event on the activity-scoped bus.
 */
package com.seltador.bear.ec.main.user.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.RegexUtils;
import com.seltador.bear.ec.AppResources.DrawableIds;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.AppResources.StringRes;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.base.Msg;
import com.seltador.bear.ec.main.user.bean.AddressList;
import com.seltador.bear.ec.main.user.shop.GoodsItemEntity;
import com.seltador.bear.ec.main.user.shop.ProductDetailsFragment;
import com.seltador.bear.ec.utils.picker.AddressPickerTask;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

public class EditUserAddressDelegate2 extends BaseDelegate2 {

    //topbar
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(2131494645)
    AppCompatTextView tv_title;
    @BindView(2131493362)
    AppCompatImageView iv_help;
    @BindView(2131494404)
    TextView tv_finish;

    //content
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_full_text)
    EditText et_full_text;
    @BindView(R.id.isdefault)
    AppCompatTextView isdefault_check;
    @BindView(2131494495)
    TextView tv_location;

    /**
     * Value of the isdefault parameter, "0" or "1". initView sets it to "0" and setIsdefault flips
     * it, so it is null until initView has run.
     */
    private String isDefault;

    /**
     * Form values captured by checkInput just before addAddress reads them. provinceName and
     * cityName are also set by the picker callback and seed the next picker.
     */
    private String name;
    private String phone;
    private String provinceName;
    private String cityName;
    private String location;
    private String fullAddress;

    /**
     * Goods item from the fragment arguments, passed unchanged to ProductDetailsFragment once the
     * add succeeds.
     */
    private GoodsItemEntity goodsItem;

    /**
     * Replaced by a new picker on each showAddressPicker call.
     */
    private AddressPickerTask addressPicker = null;

    /**
     * Static, so the last fetched list is shared by every instance of this class and outlives any
     * one fragment.
     */
    private static AddressList addressList;


    @Override
    public Object setLayout() {
        return LayoutRes.delegate_address_edit;
    }

    /**
     * Stores the goods item under the "data" key, which onCreate reads back. A fragment created
     * any other way has null arguments, and onCreate throws NullPointerException.
     */
    public static EditUserAddressDelegate2 newInstance(GoodsItemEntity goodsItem) {
        EditUserAddressDelegate2 delegate = new EditUserAddressDelegate2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goodsItem);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsItem = ((GoodsItemEntity) getArguments().getSerializable("data"));
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Puts the screen into add mode: the submit button is shown, the help icon and finish text are
     * hidden, and the not-default icon is set to match isDefault "0".
     */
    private void initView() {
        tv_title.setText(StringRes.text_my_add_address);
        btn_submit.setText("确认地址");
        btn_submit.setVisibility(View.VISIBLE);
        isDefault = "0";
        Drawable drawableLeft = getResources().getDrawable(DrawableIds.address_choose_normal);
        isdefault_check.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        // Padding in pixels between icon and label; setIsdefault reapplies the same value so the
        // text does not shift on toggle.
        isdefault_check.setCompoundDrawablePadding(15);
        iv_help.setVisibility(View.GONE);
        tv_finish.setVisibility(View.GONE);
    }

    //back
    @OnClick(2131493633)
    void ll_back() {
        pop();
    }

    //sel address
    @OnClick(2131494073)
    void selAddress() {
        showAddressPicker();
    }

    //addOrUpData
    @OnClick(2131493013)
    void addOrUpDate() {
        // The request is sent only when checkInput passes; otherwise checkInput has already
        // toasted the first failing field.
        if (checkInput()) {
            addAddress();
        }

    }

    @OnClick(2131493273)
    void setIsdefault() {
        // Swaps between "0" with the normal icon and "1" with the pressed icon, so the icon shows
        // the flag that will be submitted.
        if (isDefault.equals("0")) {
            Drawable drawableLeft = getResources().getDrawable(DrawableIds.address_choose_pressed);
            isdefault_check.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            isdefault_check.setCompoundDrawablePadding(15);
            isDefault = "1";
        } else {
            Drawable drawableLeft = getResources().getDrawable(DrawableIds.address_choose_normal);
            isdefault_check.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            isdefault_check.setCompoundDrawablePadding(15);
            isDefault = "0";
        }
    }

    /**
     * Reads every field, then tests in order: name present, phone present, phone format, location
     * present, street address present. It toasts only the first failure and returns false; it
     * returns true only when all pass.
     */
    private boolean checkInput() {
        boolean isInput = false;
        name = et_name.getText().toString().trim();
        phone = et_phone.getText().toString().trim();
        location = tv_location.getText().toString().trim();

        // Splits the label after the first "省". For example, "广东省  广州市" gives provinceName "广东省"
        // and cityName "  广州市", with the separator spaces kept. With no "省", indexOf is -1, so
        // provinceName is "" and cityName is the whole label; an empty label gives two empty
        // strings, so this never throws before the emptiness checks.
        provinceName = location.substring(0, location.indexOf("省") + 1);
        cityName = location.substring((location.indexOf("省") + 1), location.length());

        fullAddress = et_full_text.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(getString(StringRes.text_recipients));
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(StringRes.text_recipients_phone));
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtil.show(getString(StringRes.alert_phone_error));
        } else if (TextUtils.isEmpty(location)) {
            ToastUtil.show(getString(StringRes.text_district));
        } else if (TextUtils.isEmpty(fullAddress)) {
            ToastUtil.show(getString(StringRes.text_full_address));
        } else {
            isInput = true;
        }
        return isInput;
    }

    /**
     * Sends the form with tag "add". Server status "0" means success; any other status toasts a
     * failure and leaves the form open, and a network error toasts separately.
     */
    private void addAddress() {
        OkGo.<String>get("https://api.example/Apis/Shop_Address.aspx")
                .params("token", getAccessToken())
                .params("tag", "add")
                .params("goodsname", name)
                .params("goodsmobile", phone)
                .params("goodsprovince", provinceName)
                .params("goodscity", cityName)
                .params("goodsadr", fullAddress)
                .params("isdefault", isDefault)
                .execute(new StringDataCallBack<Msg>(this, Msg.class) {
                    @Override
                    public void onResult(String errorCode, String errorMsg, Msg msgBean) {
                        super.onResult(errorCode, errorMsg, msgBean);
                        if (!"0".equals(msgBean.getStatus())) {
                            ToastUtil.show("添加失败");
                        } else {
                            // The pop comes first, then fetchAddressInfo starts
                            // ProductDetailsFragment once the list arrives.
                            pop();
                            ToastUtil.show(EditUserAddressDelegate2.this.getString(StringRes.text_add_success));
                            fetchAddressInfo();
                            EventBusActivityScope.getDefault(_mActivity).post("update_address");
                            EventBusActivityScope.getDefault(_mActivity).post("update_address");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show("网络错误");
                    }
                });
    }


    /**
     * Requests the address list with tag "info". A non-null result is stored in the static
     * addressList and ProductDetailsFragment is started with the original goods item and that
     * list; a null result does nothing.
     */
    private void fetchAddressInfo() {
        OkGo.<String>get("https://api.example/Apis/Shop_Address.aspx")
                .params("token", getAccessToken())
                .params("tag", "info")
                .execute(new StringDataCallBack<AddressList>(this, AddressList.class) {

                    @Override
                    public void onResult(String errorCode, String errorMsg, AddressList bean) {
                        super.onResult(errorCode, errorMsg, bean);
                        if (bean != null) {
                            addressList = bean;
                            start(ProductDetailsFragment.newInstance(goodsItem, addressList));
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }


    // Opens the province/city picker and shows the chosen pair in tv_location.
    public void showAddressPicker() {

        // Provinces are shown and counties hidden, so onAddressPicked ignores its county argument.
        addressPicker = new AddressPickerTask(getActivity());
        addressPicker.setHideProvince(false);
        addressPicker.setHideCounty(true);
        addressPicker.setCallback(new AddressPickerTask.AddressPickListener() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                provinceName = province.getAreaName();
                cityName = city.getAreaName();
                // Two spaces separate the names; checkInput later splits this text after "省".
                tv_location.setText(provinceName + "  " + cityName);
            }
        });
        // Seeds the picker with the previous choice, falling back to "广东省" and "广州市" when nothing
        // has been picked yet.
        addressPicker.execute(new String[]{TextUtils.isEmpty(provinceName) ? "广东省" : provinceName, TextUtils.isEmpty(cityName) ? "广州市" : cityName});
    }

}
