/*
 * Shows the outcome of an entry application as a status screen. newInstance stores a tag string in
 * the arguments, and when the view is bound initView reads it back and chooses the image, the two
 * text lines and whether the retry link is shown. Tags "0", "1" and "2" each select one screen;
 * any other tag, or missing arguments, leaves those views as the layout defines them. The retry
 * link opens a fresh EntryFromFragment, and back defers to the activity.
 */
package com.seltador.bear.ec.main.user.entering;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bears.util.image.ImageLoader;

public class EntryStatusFragment extends BaseDelegate2 {

  @BindView(R.id.iv_help)
  AppCompatImageView iv_help;
  @BindView(R.id.tv_title)
  AppCompatTextView tv_title;
  @BindView(R.id.img)
  AppCompatImageView status_img;
  @BindView(R.id.txt)
  AppCompatTextView txt;
  @BindView(R.id.txt2)
  AppCompatTextView txt2;
  @BindView(R.id.again)
  AppCompatTextView again;

  /**
   * Use this factory instead of the constructor so the tag travels in the fragment's arguments and
   * initView can read it.
   */
  public static EntryStatusFragment newInstance(String tag) {
    EntryStatusFragment fragment = new EntryStatusFragment();
    Bundle bundle = new Bundle();
    bundle.putString("tag", tag);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_entry_status;
  }

  @Override
  public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
    initView();
  }

  private void initView() {
    iv_help.setVisibility(View.GONE);
    tv_title.setText(R.string.entry_from);
    // Missing arguments and a missing tag both become the empty string, which matches no case, so
    // no branch runs.
    switch (getArguments() == null ? "" : getArguments().getString("tag", "")) {
      case "0":
        ImageLoader.loadImage(getContext(), R.mipmap.png_enter, status_img);
        txt.setText(R.string.dashi_status);
        txt2.setText(R.string.dashi_status2);
        again.setVisibility(View.GONE);
        break;
      case "1":
        ImageLoader.loadImage(getContext(), R.mipmap.png_enter_fai, status_img);
        txt.setText(R.string.dashi_status_failure);
        txt2.setText(R.string.dashi_status_failure2);
        // Only the failure state underlines and shows the retry link. setFlags replaces all of the
        // paint's flags instead of adding one.
        again.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        again.setVisibility(View.VISIBLE);
        break;
      case "2":
        ImageLoader.loadImage(getContext(), R.mipmap.png_enter_fai2, status_img);
        txt.setText(R.string.moderated);
        txt2.setText(R.string.submitted);
        again.setVisibility(View.GONE);
        break;
    }


  }

  @Override
  public int getMainView() {
    return R.id.sw_refresh;
  }


  @OnClick(R.id.ll_back)
  void ll_back() {
    _mActivity.onBackPressed();
  }

  @OnClick(R.id.again)
  void submit() {
    // The retry link opens a new EntryFromFragment through start instead of going back to an
    // earlier form.
    start(new EntryFromFragment());
  }
}
