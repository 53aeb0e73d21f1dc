/*
 * Shows a detail form made of seven checkboxes, a text field and a price view, under a title bar.
 * In that bar the help icon is hidden and the finish button is shown with fixed text. Instances
 * are made through newInstance, which stores the given tag in the arguments under the key "tag".
 * View setup runs from onBindView, and both the edit and back controls close the screen through
 * the activity's onBackPressed.
 */
package com.seltador.bear.ec.main.user.entering;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;

public class UpdateMasterDetailFragment extends BaseDelegate2 {

  @BindView(AppResources.IdRes2.iv_help)
  AppCompatImageView iv_help;
  @BindView(AppResources.IdRes2.tv_finish)
  AppCompatTextView tv_finish;
  @BindView(AppResources.IdRes2.tv_title)
  AppCompatTextView tv_title;
  @BindView(AppResources.IdRes2.cb_bazi)
  CheckBox cb_bazi;
  @BindView(AppResources.IdRes2.cb_fengshui)
  CheckBox cb_fengshui;
  @BindView(AppResources.IdRes2.cb_liuyao)
  CheckBox cb_liuyao;
  @BindView(AppResources.IdRes2.cb_jinkoujue)
  CheckBox cb_jinkoujue;
  @BindView(AppResources.IdRes2.cb_ziwei)
  CheckBox cb_ziwei;
  @BindView(AppResources.IdRes2.cb_qimen)
  CheckBox cb_qimen;
  @BindView(AppResources.IdRes2.cb_meihua)
  CheckBox cb_meihua;
  @BindView(AppResources.IdRes2.detail)
  EditText detail;
  @BindView(AppResources.IdRes2.price)
  AppCompatTextView price;

  /**
   * The tag is put in the arguments Bundle, which Android keeps when the fragment is re-created.
   */
  public static UpdateMasterDetailFragment newInstance(String tag) {
    UpdateMasterDetailFragment fragment = new UpdateMasterDetailFragment();
    Bundle args = new Bundle();
    args.putString("tag", tag);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public Object setLayout() {
    return AppResources.LayoutRes.fragment_update_master_detail;
  }

  @Override
  public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
    // initView reads the bound views, so it runs from onBindView, once the views are available.
    initView();
  }

  private void initView() {
    iv_help.setVisibility(View.GONE);
    tv_finish.setVisibility(View.VISIBLE);
    // The finish button gets a fixed string here, not a string resource.
    tv_finish.setText("\u4fdd\u5b58");
    tv_title.setText(AppResources.StringRes.detail);
  }

  @Override
  public int getMainView() {
    return 0;
  }

  /**
   * Closes the screen the same way ll_back does.
   */
  @OnClick(AppResources.IdRes2.edit)
  void edit() {
    _mActivity.onBackPressed();
  }

  @OnClick(AppResources.IdRes2.ll_back)
  void ll_back() {
    _mActivity.onBackPressed();
  }
}
