/*
 * Screen that lists the user's saved addresses and opens an editor for adding or changing one. The
 * list comes either from a serialized AddressList argument or from a server request when no
 * argument was given. The fragment registers on the activity-scoped event bus while its view
 * exists, and a matching string event triggers a refetch that rebuilds the adapter. isChoose must
 * be set through setChoose before the screen is used as a picker; tapping a row then posts the
 * selected entry on the bus.
 */
package com.seltador.bear.ec.main.user.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.bean.AddressList;
import com.seltador.bear.ec.utils.MiscUtils;
import com.seltador.bear.ec.utils.decoration.ColorDividerDecoration;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * Lists the user's addresses. onItemChildClick opens the editor for a row. onItemClick posts the
 * row and returns only when isChoose is set.
 */
public class UserAddressDelegate extends BaseDelegate2 implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.iv_help)
    AppCompatImageView iv_help;
    @BindView(R.id.iv_del)
    AppCompatImageView iv_del;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Null until setupAdapter runs. The click callbacks read rows from it, so they rely on it
     * having been set first.
     */
    AddressAdapter addressAdapter;
    /**
     * Holds the argument list at first, then the latest non-null list from getData.
     */
    AddressList addressList;

    /**
     * Defaults to false, so row taps do nothing unless setChoose(true) was called.
     */
    boolean isChoose;

    private static final String ARG_DATA = "data";

    public static final String UPDATE_ADDRESS_EVENT = "update_address";

    /**
     * Puts the list into the fragment arguments so it can be read back in onCreate and survives
     * recreation. Example: newInstance(list) shows list without a request, while new
     * UserAddressDelegate() fetches.
     */
    public static UserAddressDelegate newInstance(AddressList addressList) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, addressList);
        UserAddressDelegate fragment = new UserAddressDelegate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_address;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments addressList stays null, which makes initView take the fetch path.
        if (args != null) {
            addressList = (AddressList) args.getSerializable(ARG_DATA);
        }
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Registration happens per view creation and is undone in onDestroyView, so refresh events
        // arrive only while the view exists.
        EventBusActivityScope.getDefault(_mActivity).register(this);
        initView();
    }

    @Override
    public int getMainView() {
        return R.id.recyclerview;
    }

    private void initView() {
        tv_title.setText(R.string.text_my_add_address_info);
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setImageResource(R.mipmap.ic_white_add);

        // Converts 15dp to pixels for the same padding on all four sides of the add icon.
        int p = MiscUtils.dip2px(getContext(), 15);
        iv_help.setPadding(p, p, p, p);

        iv_del.setVisibility(View.GONE);

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        // Rows are separated by a 5dp divider in the app background colour.
        ColorDividerDecoration decoration = new ColorDividerDecoration(getContext(), MiscUtils.dip2px(getContext(), 5), R.color.app_background);
        recyclerview.addItemDecoration(decoration);

        // Data passed in is shown directly; otherwise the list is loaded from the server and
        // setupAdapter runs from the callback.
        if (addressList != null) {
            setupAdapter();
        } else {
            getData();
        }
    }

    private void setupAdapter() {
        // A new adapter is created on every call, so each refetch replaces the old adapter and
        // attaches the listeners again.
        addressAdapter = new AddressAdapter(addressList.getResult());
        recyclerview.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(this);
        addressAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.ll_back)
    void ll_back() {
        pop();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter's own data so the position matches the displayed row.
        start(EditUserAddressDelegate.newInstance(addressAdapter.getData().get(position)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isChoose) {
            AddressList.ResultBean resultBean = addressAdapter.getData().get(position);
            // Posts the chosen ResultBean object itself, not a string, so only subscribers taking
            // that type receive it. The screen then closes.
            EventBusActivityScope.getDefault(_mActivity).post(resultBean);
            pop();
        }
    }

    @OnClick(R.id.iv_help)
    void addAddress() {
        // The editor is started without arguments here, unlike the row-child path, which passes an
        // existing entry.
        start(new EditUserAddressDelegate());
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void getData() {
        // Requests the "info" tag with the current access token. PAGE_LOAD tells the callback type
        // which loading handling to use for this screen.
        OkGo.<String>get("https://app.example/Apis/Shop_Address.aspx")
                .params("token", getAccessToken())
                .params("tag", "info")
                .execute(new StringDataCallBack<AddressList>(this, AddressList.class) {
                    @Override
                    public void onResult(String status, String msg, AddressList addressList) {
                        super.onResult(status, msg, addressList);
                        // A null result leaves the current list and adapter untouched.
                        if (addressList != null) {
                            UserAddressDelegate.this.addressList = addressList;
                            setupAdapter();
                            // An empty result still installs an adapter (with no rows) and then
                            // switches to the empty view.
                            if (UserAddressDelegate.this.addressList.getResult().size() == 0) {
                                UserAddressDelegate.this.getViewHeleper().showEmpty();
                            }
                        }
                    }
                }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        // The constant goes first so a null event is simply ignored. Other string events posted on
        // the same bus are ignored too.
        if (UPDATE_ADDRESS_EVENT.equals(event)) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onBindView, so no event reaches a fragment without a
        // view.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
}
