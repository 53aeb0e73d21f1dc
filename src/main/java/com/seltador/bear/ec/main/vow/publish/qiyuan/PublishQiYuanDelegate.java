/*
 * Wish publishing page. It shows the stored place at bind, takes a place picked on the map page
 * through the activity-scoped bus, and posts the wish. On success it clears the text and posts two
 * bus messages: SUCCESS_BACK, which makes the publishing host close, and "publishSuccess". It
 * registers on the bus at bind and unregisters when the view is destroyed.
 */
package com.seltador.bear.ec.main.vow.publish.qiyuan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.AppResources.IdRes2;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.AppResources.StringRes2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.vow.publish.lianhua.PayLianHuaDelegate;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.map.UserLocationEntity;
import com.seltador.bears.util.storage.UserStorage;
import com.seltador.bears.util.toast.ToastUtil;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

/**
 * Publishing a wish (许愿): the wish text, anonymous or not, and the place, picked on the map or the stored one.
 */
public class PublishQiYuanDelegate extends BaseDelegate2 {

    @BindView(IdRes2.recycler)
    RecyclerView recyclerView;
    @BindView(IdRes2.cb_anonymity)
    CheckBox cb_anonymity;
    @BindView(IdRes2.tv_location)
    AppCompatTextView tv_location;
    @BindView(IdRes2.et_content)
    AppCompatEditText et_content;
    @BindView(IdRes2.linear_anonymity)
    LinearLayoutCompat linear_anonymity;

    /**
     * Null means no place has been picked on the map; the submit then falls back to the stored
     * location.
     */
    private SelectQiYuanEntity selectedLocation = null;

    @Override
    public Object setLayout() {
        return LayoutRes.delegate_publish_qi_yuan;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        EventBusActivityScope.getDefault(_mActivity).register(this);
        UserLocationEntity location = UserStorage.getInstance();
        // The text shown at bind is the stored address, the same place the submit uses while
        // selectedLocation is null.
        tv_location.setText(location.getAddress());
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @OnClick(IdRes2.tv_location)
    void selLocation() {
        // The map picker is started from the parent host, so it opens over the whole publishing
        // page.
        getParentDelegate().start(new com.seltador.bear.ec.main.vow.newest.SelectorLocationDelegate());
    }

    @OnClick(IdRes2.rl_location)
    void ivLocation() {
        // The location row and its text both open the same picker.
        selLocation();
    }

    @OnClick(IdRes2.linear_anonymity)
    void changeCheckBox() {
        // Tapping anywhere on the row flips the checkbox, not only the box itself.
        cb_anonymity.setChecked(!cb_anonymity.isChecked());
    }

    @OnClick(IdRes2.iv_submit)
    void iv_submit() {
        String content = et_content.getText().toString().trim();
        // The content is checked before login, so empty text shows its alert without starting the
        // login flow.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showAlert(getString(StringRes2.alert_qi_fu_content_empty));
            return;
        }
        // Stops here when the base login check returns false.
        if (!checkUserLogin2Login()) {
            return;
        }
        UserLocationEntity location = UserStorage.getInstance();
        // Province, city and address come as a set, either all from the picked place or all from
        // the stored one. For example, with no pick, the stored province, city and address are
        // sent; after a pick, all three come from the picked entity.
        OkGo.<String>post("https://app.vowservice.example/Apis/XuYuanChi_Add.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("type", "许愿")
                .params("province", selectedLocation == null ? location.getProvince() : selectedLocation.getProvinceName())
                .params("city", selectedLocation == null ? location.getCity() : selectedLocation.getCityName())
                .params("address", selectedLocation == null ? location.getAddress() : selectedLocation.getFullAddress())
                .params("content", content)
                .params("anonymity", cb_anonymity.isChecked() ? 1 : 0)
                .params("isprivate", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!ResponseHelper.isSuccess(response)) {
                            ToastUtil.showToast(ResponseHelper.getMsg(response));
                            return;
                        }
                        // On success the toast shows the experience gain taken from the reply, not
                        // the server message.
                        ToastUtil.showMessage(ResponseHelper.getAddExp(response));
                        et_content.setText("");
                        // This message makes PublishDelegate pop. The second message goes to other
                        // listeners, and the user data is refreshed after both are posted.
                        EventBusActivityScope.getDefault(_mActivity).post(PayLianHuaDelegate.SUCCESS_BACK);
                        EventBusActivityScope.getDefault(_mActivity).post("publishSuccess");
                        updateUserInfo();
                    }
                });
    }

    @Subscribe
    public void onLocationEvent(SelectQiYuanEntity selectQiYuanEntity) {
        selectedLocation = selectQiYuanEntity;
        // The picked entity replaces any earlier pick, and the next submit uses it.
        tv_location.setText(selectQiYuanEntity.getFullAddress());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
}
