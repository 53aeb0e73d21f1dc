/*
 * One form serves both adding and editing a shipping address. newInstance puts the entry, or null,
 * in the arguments; onCreate reads it into address, and onBindView fills the fields and picks the
 * add or edit titles. The form's state lives in the EditTexts plus isDefault, provinceName and
 * cityName, which the default toggle and the region picker change. Saving and deleting both go
 * through send, which adds the token and shows the outcome. On status "0", send posts the update
 * event and pops back.
 */
package com.seltador.bear.ec.main.user.setting;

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
import com.lzy.okgo.OkGo;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.base.Msg;
import com.seltador.bear.ec.main.user.bean.AddressList;
import com.seltador.bear.ec.utils.picker.AddressPickerTask;
import com.seltador.bears.util.toast.ToastUtil;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * Adds an address (no argument) or edits the one given to newInstance, which can also be deleted.
 * Saving posts "update_address" and returns to the list.
 */
public class EditUserAddressDelegate extends BaseDelegate2 {

    /**
     * These fields are bound by ButterKnife and can only be used after the root view has been
     * bound, that is from onBindView onward.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.et_full_text)
    EditText et_full_text;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.isdefault)
    AppCompatTextView isdefault_check;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /** The address being edited; null when adding. */
    private AddressList.ResultBean address;
    /**
     * Starts at "0", so a new address is not the default until the user toggles it. When editing,
     * it takes the entry's value instead.
     */
    private String isDefault = "0";
    /**
     * Set from the entry when editing and from the picker otherwise. While provinceName is empty,
     * saving is refused.
     */
    private String provinceName;
    private String cityName;

    public static EditUserAddressDelegate newInstance(AddressList.ResultBean address) {
        EditUserAddressDelegate delegate = new EditUserAddressDelegate();
        Bundle bundle = new Bundle();
        // A null address is stored too, and that null is what puts the form in add mode.
        bundle.putSerializable("data", address);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, address stays null and the add form is shown.
        if (getArguments() != null) {
            address = (AddressList.ResultBean) getArguments().getSerializable("data");
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_address_edit;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        iv_help.setVisibility(View.GONE);
        tv_finish.setVisibility(View.VISIBLE);
        tv_finish.setText(R.string.text_save);
        // Add mode hides the delete button, because there is nothing yet to delete.
        if (address == null) {
            tv_title.setText(R.string.text_my_add_address);
            btn_submit.setVisibility(View.GONE);
        } else {
            tv_title.setText(R.string.text_edit_address);
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(R.string.text_delete_address);
            et_name.setText(address.getGoodsName());
            et_phone.setText(address.getGoodsMobile());
            et_full_text.setText(address.getGoodsAdr());
            provinceName = address.getGoodsProvince();
            cityName = address.getGoodsCity();
            // Province and city are separated by two spaces, the same as in the picker callback.
            tv_location.setText(provinceName + "  " + cityName);
            // The server's value is kept as it is. showDefault and the toggle treat only "1" as
            // default.
            isDefault = address.getGoodsDefault();
        }
        showDefault();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void showDefault() {
        // The checked icon shows only for "1"; any other value, null included, shows the unchecked
        // one.
        isdefault_check.setCompoundDrawablesWithIntrinsicBounds("1".equals(isDefault)
                ? R.mipmap.address_choose_pressed : R.mipmap.address_choose_normal, 0, 0, 0);
        // The padding value is in pixels, as setCompoundDrawablePadding expects.
        isdefault_check.setCompoundDrawablePadding(15);
    }

    @OnClick(R.id.ll_back)
    void ll_back() {
        pop();
    }

    @OnClick(R.id.isdefault)
    void setIsdefault() {
        // "1" becomes "0" and anything else becomes "1". A null taken from the server therefore
        // turns into "1" on the first tap.
        isDefault = "1".equals(isDefault) ? "0" : "1";
        showDefault();
    }

    @OnClick(R.id.rl_select_location)
    void selAddress() {
        AddressPickerTask picker = new AddressPickerTask(getActivity());
        // Province and city are shown and the county column is hidden; the callback ignores the
        // county.
        picker.setHideProvince(false);
        picker.setHideCounty(true);
        picker.setCallback(new AddressPickerTask.AddressPickListener() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                provinceName = province.getAreaName();
                cityName = city.getAreaName();
                tv_location.setText(provinceName + "  " + cityName);
            }
        });
        // Opens the picker at the current province and city, or at 广东省 and 广州市 when none has been
        // chosen yet.
        picker.execute(TextUtils.isEmpty(provinceName) ? "广东省" : provinceName, TextUtils.isEmpty(cityName) ? "广州市" : cityName);
    }

    /** Saves the form: tag "add", or "edit" with the address id. */
    @OnClick(R.id.tv_finish)
    void addOrUpDate() {
        // Inputs are trimmed, so text made only of spaces counts as empty.
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String fullAddress = et_full_text.getText().toString().trim();
        // The checks run in this order and stop at the first failure, showing one hint: empty
        // name, empty phone, a phone that is not an exact mobile number, no region, empty street.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(getString(R.string.text_recipients));
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.text_recipients_phone));
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtil.show(getString(R.string.alert_phone_error));
        } else if (TextUtils.isEmpty(provinceName)) {
            ToastUtil.show(getString(R.string.text_district));
        } else if (TextUtils.isEmpty(fullAddress)) {
            ToastUtil.show(getString(R.string.text_full_address));
        } else {
            // Without an address, the tag is "add" and id is sent as an empty string. When
            // editing, the tag is "edit" with the entry's id. The same choice picks the success
            // text.
            send(OkGo.<String>get("https://api.example/Apis/Shop_Address.aspx")
                    .params("tag", address == null ? "add" : "edit")
                    .params("id", address == null ? "" : address.getId())
                    .params("goodsname", name)
                    .params("goodsmobile", phone)
                    .params("goodsprovince", provinceName)
                    .params("goodscity", cityName)
                    .params("goodsadr", fullAddress)
                    .params("isdefault", isDefault), address == null ? R.string.text_add_success : R.string.text_update_success);
        }
    }

    /** Deletes the address being edited. */
    @OnClick(R.id.btn_submit)
    void btn_submit() {
        // The delete button is shown only when editing, so address is not null here.
        send(OkGo.<String>get("https://api.example/Apis/Shop_Address.aspx")
                .params("tag", "del")
                .params("id", address.getId()), R.string.text_delete_success);
    }

    /**
     * Both save and delete pass their request through here, so the token is added in one place,
     * and successText is the string shown once the server reports status "0".
     */
    private void send(com.lzy.okgo.request.GetRequest<String> request, final int successText) {
        request.params("token", getAccessToken())
                .execute(new StringDataCallBack<Msg>(this, Msg.class) {
                    @Override
                    public void onResult(String errorCode, String errorMsg, Msg msgBean) {
                        super.onResult(errorCode, errorMsg, msgBean);
                        // Status "0" means success. Any other status shows the server's msg and
                        // leaves the form open so the user can retry.
                        if (!"0".equals(msgBean.getStatus())) {
                            ToastUtil.show(msgBean.getMsg());
                        } else {
                            ToastUtil.show(getString(successText));
                            // The update event is posted on the activity-scoped bus before pop, so
                            // listeners learn of the change as this screen closes.
                            EventBusActivityScope.getDefault(_mActivity).post(UserAddressDelegate.UPDATE_ADDRESS_EVENT);
                            pop();
                        }
                    }
                });
    }
}
