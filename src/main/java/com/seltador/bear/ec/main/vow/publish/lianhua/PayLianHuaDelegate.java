/*
 * Collects a wish's text, privacy choice, location and price option, then posts them as a form
 * request. newInstance packs the chosen style id and name into arguments, which onCreate reads
 * back. onBindView stores a default price option in PrefsStore before it builds the grid, so the
 * adapter's first bind finds a selection. Grid taps and location events from the activity-scoped
 * EventBus update fields that iv_submit reads later: validateInput fills content and provinceName,
 * checkPay gates the call, and submitPublish sends everything and, on success, posts two events
 * and closes the page.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.logging.core.Logger;
import com.seltador.bear.ec.AppResources.Color2;
import com.seltador.bear.ec.AppResources.IdRes2;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.AppResources.StringRes2;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.vow.publish.qiyuan.SelectQiYuanEntity;
import com.seltador.bear.ec.main.vow.publish.qiyuan.SelectorLocationDelegate;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.decoration.GridDividerItemDecoration;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bears.util.toast.ToastUtil;
import com.seltador.bears.util.storage.UserStorage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;

public class PayLianHuaDelegate extends BaseDelegate2 {
    @BindView(IdRes2.iv_help)
    AppCompatImageView iv_help;

    @BindView(IdRes2.tv_title)
    AppCompatTextView tv_title;
    @BindView(IdRes2.rg_is_private)
    RadioGroup rg_is_private;


    @BindView(IdRes2.et_content)
    AppCompatEditText et_content;

    @BindView(IdRes2.tv_type)
    AppCompatTextView tv_type;
    @BindView(IdRes2.tv_location)
    AppCompatTextView tv_location;

    @BindView(IdRes2.rv_pay_list)
    RecyclerView rv_list;

    @BindView(IdRes2.tv_publish_text)
    AppCompatTextView tv_publish_text;

    /**
     * Style id taken from the arguments and sent as stype.
     */
    private int lianHuaId;
    private String itemName;

    /**
     * Posted on the activity-scoped bus after a successful publish, along with a second plain
     * string event.
     */
    public static final String SUCCESS_BACK = "successBack";

    private static final String ARG_PARAMS = "argParams";

    public PayLianHuaDelegate() {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public static PayLianHuaDelegate newInstance(int lianHuaId, String itemName) {
        PayLianHuaDelegate fragment = new PayLianHuaDelegate();


        Bundle bundle = new Bundle();
        // These keys must match the ones read in onCreate.
        bundle.putInt("selLianHuaId", lianHuaId);
        bundle.putString("itemName", itemName);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are expected to come from newInstance, which always sets both keys.
        lianHuaId = (int) bundle.get("selLianHuaId");
        itemName = (String) bundle.get("itemName");
    }

    @Override
    public Object setLayout() {
        return LayoutRes.delegate_pay_lian_hua;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Registered here and unregistered in onDestroyView, so location events reach
        // onLocationEvent only while the view exists.
        EventBusActivityScope.getDefault(_mActivity).register(this);

        // Default price option, stored before initAdapter so the adapter's first bind has
        // something to compare against; iv_submit also reads goodsEntity, so it must be set here.
        goodsEntity = new LianHuaGoodsEntity("2", "2.00元", "30天", "30");
        PrefsStore.setLianHuaPriceSel(goodsEntity);

        initData();
        initView();

        initAdapter();

    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Set only by onLocationEvent; stays null until the user picks a location.
     */
    private SelectQiYuanEntity selectedLocation = null;
    /**
     * Sent as isprivate and replaced by the tag of the checked radio button.
     */
    private String isPrivate = "0";
    /**
     * Copied from selectedLocation in validateInput; while it is empty, submitPublish sends the
     * fallback fields instead.
     */
    private String provinceName;
    private String fallbackProvince;
    private String fallbackCity;
    private String location = null;
    private String address;
    private String content = null;
    /**
     * Overwritten with the selected option's id just before checkPay runs.
     */
    private String pay = "0";

    private LianHuaGoodsEntity goodsEntity;

    @OnClick(IdRes2.iv_submit)
    void iv_submit() {
        if (validateInput()) {
            // With the default option, for example, the id "2" becomes pay and goes to checkPay;
            // submitPublish runs only when checkPay returns true.
            pay = goodsEntity.getId();

            if (checkPay(pay, true))
                submitPublish();
        }
    }

    @OnClick(IdRes2.ll_back)
    void ll_back() {
        this.pop();
    }

    private void initAdapter() {
        final LianHuaGoodsAdapter adapter = new LianHuaGoodsAdapter(getContext());

        // Four columns, with 10dp of divider spacing converted to pixels.
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter.setNewData(LianHuaGoodsData.getGoodsList());
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(
                getContext(), MiscUtils.dip2px(getContext(), 10.0F),
                Color2.white);
        rv_list.addItemDecoration(decoration);
        rv_list.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Replace the selection, store it for the adapter's comparison, and redraw all
                // cells so the old highlight clears.
                goodsEntity = (LianHuaGoodsEntity) quickAdapter.getData().get(position);
                PrefsStore.setLianHuaPriceSel(goodsEntity);
                adapter.notifyDataSetChanged();

                Logger.e(goodsEntity);
            }
        });


    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {

        }
    }

    private void initView() {
        tv_title.setText("莲花祈愿");
        // address, fallbackProvince and fallbackCity take a snapshot of the stored user location
        // here; they are sent only when no location was picked.
        address = UserStorage.getUserLocation().getProvince() + UserStorage.getUserLocation().getCity();
        fallbackProvince = UserStorage.getUserLocation().getProvince();
        fallbackCity = UserStorage.getUserLocation().getCity();
        tv_location.setText(address);
        iv_help.setVisibility(View.GONE);
        tv_type.setText(itemName);

        tv_publish_text.setText(Html.fromHtml(getString(StringRes2.text_public_text)));

        rg_is_private.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                // Looks the button up from the activity and uses its tag as isPrivate, so each
                // radio button in the layout must carry a string tag.
                RadioButton rb = (RadioButton) _mActivity.findViewById(radioButtonId);
                isPrivate = (String) rb.getTag();
                Logger.e(isPrivate);
            }
        });
    }

    /**
     * 提交发布
     */
    private void submitPublish() {
        PostRequest request = OkGo.post("https://app.vowservice.example/Apis/XuYuanChi_Add.aspx");
        request.tag(this);

        // Each params call passes an empty boolean array as the trailing varargs argument.
        request.params("token", getAccessToken(), new boolean[0]);
        request.params("type", "莲花灯", new boolean[0]);
        request.params("stype", lianHuaId, new boolean[0]);
        // provinceName is non-empty only when validateInput copied it from selectedLocation, so
        // selectedLocation is non-null in this branch.
        if (!TextUtils.isEmpty(provinceName)) {
            request.params("province", provinceName, new boolean[0]);
            Logger.e("进入：" + provinceName);

            request.params("city", selectedLocation.getCityName(), new boolean[0]);
            request.params("address", selectedLocation.getFullAddress(), new boolean[0]);
        } else {
            Logger.e("else");
            request.params("province", fallbackProvince, new boolean[0]);
            request.params("city", fallbackCity, new boolean[0]);
            request.params("address", address, new boolean[0]);
        }

        // content was trimmed and checked as non-empty in validateInput.
        request.params("content", content, new boolean[0]);
        request.params("anonymity", 0, new boolean[0]);

        // The day count comes from the selected price option.
        request.params("addday", goodsEntity.getDayNum(), new boolean[0]);

        request.params("isprivate", isPrivate, new boolean[0]);

        request.params("pay", pay, new boolean[0]);


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both events reach subscribers in the same activity scope before the page is
                // popped.
                EventBusActivityScope.getDefault(_mActivity).post(SUCCESS_BACK);
                EventBusActivityScope.getDefault(_mActivity).post("publishSuccess");
                ToastUtil.showMessage(ResponseHelper.getAddExp(response));
                updateUserInfo();
                pop();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failure only shows an alert; the fields keep their values, so the user can
                // submit again.
                ToastUtil.showAlert("发布失败，请稍后重试");
            }
        });



    }

    @OnClick(IdRes2.iv_location)
    void ivLocation() {
        // Both location views open the same picker, whose result comes back through
        // onLocationEvent.
        start(new SelectorLocationDelegate());
    }

    @OnClick(IdRes2.tv_location)
    void selLocation() {
        start(new SelectorLocationDelegate());
    }


    private boolean validateInput() {
        if (selectedLocation != null) {
            provinceName = selectedLocation.getProvinceName();
        }
        location = tv_location.getText().toString().trim();
        content = et_content.getText().toString().trim();

        if (TextUtils.isEmpty(location)) {
            location = "";
        }
        // Empty content blocks submission with an alert, while an empty location is allowed.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showAlert(getString(StringRes2.alert_qi_fu_content_empty));
            return false;
        }
        return true;
    }

    @Subscribe
    public void onLocationEvent(SelectQiYuanEntity selectQiYuanEntity) {
        // Null events are ignored; otherwise the label shows the province followed by the city, so
        // province "A" and city "B" display as "AB".
        if (selectQiYuanEntity != null) {
            selectedLocation = selectQiYuanEntity;
            tv_location.setText(selectedLocation.getProvinceName() + selectedLocation.getCityName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onBindView.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
}
