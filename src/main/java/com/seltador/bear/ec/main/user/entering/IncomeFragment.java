/*
 * Shows the income screen with a balance and a top-up button, and reacts to payment and user-info
 * events. Setup happens in onLazyInitView instead of onBindView. There it registers this fragment
 * as the WeChat pay callback and as a subscriber on the activity-scoped event bus, then fills the
 * title and balance and enables the button according to the price text. An "updateUserInfo" event
 * reloads the cached user info; a successful payment refreshes it and logs the selected amount.
 * onDestroy unregisters from the bus.
 */
package com.seltador.bear.ec.main.user.entering;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eightbear.daozhang.ui.layout.MyLinearLayoutManager;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.main.user.pay.MoneyEntity;
import com.seltador.bear.ec.main.user.pay.PayTypeAdapter;
import com.seltador.bear.ec.main.user.pay.PayTypeEntity;
import com.seltador.bear.ec.utils.analytics.AnalyticsUtil;
import com.seltador.bear.ec.utils.view.ViewUtil;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.wechat.template.WechatHelper;
import com.seltador.bears.wechat.template.WechatPayCallback;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.Subscribe;

public class IncomeFragment extends BaseDelegate2 implements WechatPayCallback {

  /**
   * Pay type ids. selectedPayType starts at TYPE_SECOND and is replaced by the tag of a tapped pay
   * row.
   */
  public static final String TYPE_FIRST = "0";
  public static final String TYPE_SECOND = "1";
  private List<MoneyEntity> moneyList;
  private PayTypeAdapter payAdapter;
  private SignInEntity.ResultBean userInfo;
  /**
   * Must be non-null by the time onPaySuccess runs, because its money string is parsed there.
   */
  private MoneyEntity selectedMoney;
  private String selectedPayType = TYPE_SECOND;
  private List<String> payTypeIds = new ArrayList<>();
  private String price;
  @BindView(R.id.iv_help)
  AppCompatImageView iv_help;
  @BindView(R.id.tv_title)
  AppCompatTextView tv_title;
  @BindView(R.id.tv_balance)
  AppCompatTextView tv_balance;
  @BindView(R.id.rv_pay_list)
  RecyclerView rv_pay_list;
  @BindView(R.id.tv_top_up)
  AppCompatTextView tv_top_up;

  public IncomeFragment() {
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_income;
  }

  @Override
  public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {

  }

  @Override
  public int getMainView() {
    return 0;
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // Swipe-back is turned off for this screen before the views are filled.
    setSwipeBackEnable(false);
    WechatHelper.setPayCallback(this);
    // Registration is on the hosting activity's bus and is matched by the guarded unregister in
    // onDestroy.
    EventBusActivityScope.getDefault(_mActivity).register(this);
    initView();
    AppContext.getHandler().postDelayed(new Runnable() {
      @Override
      public void run() {
      }
    }, 250L);
  }

  @OnClick(R.id.ll_back)
  void ll_back() {
    _mActivity.onBackPressed();
  }

  @OnClick(R.id.tv_top_up)
  void tv_top_up() {
  }

  private void loadUserInfo() {
    userInfo = getUserInfo();
  }

  private void initView() {
    loadUserInfo();
    iv_help.setVisibility(View.GONE);
    tv_title.setText(R.string.income);
    // The price text is parsed as a float before formatting, for example "3000.00" becomes
    // 3000.0f; text that is not a number would throw NumberFormatException here.
    price = "3000.00";
    ViewUtil.setMoneyText(tv_balance, Float.parseFloat(price));
    // A non-empty price enables the top-up button with the active background; an empty one
    // disables it and shows the inactive background.
    if (TextUtils.isEmpty(price) || price.equals("")) {
      tv_top_up.setEnabled(false);
      tv_top_up.setBackgroundResource(R.drawable.btn_false_circle);
    } else {
      tv_top_up.setEnabled(true);
      tv_top_up.setBackgroundResource(R.drawable.btn_true_circle);
    }
  }

  /**
   * Builds the pay-type rows from payTypeIds, checks the first row and turns off nested scrolling
   * for the RecyclerView before attaching the adapter.
   */
  private void initPayList() {
    rv_pay_list.setLayoutManager(new MyLinearLayoutManager(getContext()));
    payAdapter = new PayTypeAdapter();
    List<PayTypeEntity> payList = PayTypeEntity.getPayList(payTypeIds);
    payAdapter.setNewData(payList);
    payAdapter.setCheckedPosition(0);
    rv_pay_list.setNestedScrollingEnabled(false);
    rv_pay_list.setAdapter(payAdapter);
    payAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_item) {
          payAdapter.setCheckedPosition(position);
          // The tapped row's tag is read as the pay type id; only taps on the ll_item child change
          // the selection.
          selectedPayType = view.getTag().toString();
        }
      }
    });
  }

  @Override
  public void onPaySuccess() {
    updateUserInfo();
    // The selected amount string is parsed as a double for the analytics event, for example "30"
    // is logged as 30.0 under "money".
    AnalyticsUtil.logEvent(getContext(), "money", Double.parseDouble(selectedMoney.getMoney()));
  }

  @Override
  public void onPayCancel() {
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
  }

  @Subscribe
  public void onUserInfoUpdateEvent(String msg) {
    // Only the exact string "updateUserInfo" triggers a reload; null and any other string are
    // ignored.
    if (msg != null) {
      switch (msg) {
        case "updateUserInfo":
          loadUserInfo();
          break;
        default:
          break;
      }
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Because of the isRegistered check, unregister runs only when registration in onLazyInitView
    // actually happened.
    if (EventBusActivityScope.getDefault(_mActivity).isRegistered(this)) {
      EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }
  }


}
