/*
 * Shows the about page: a title bar with a back button, the help icon hidden, and the installed
 * app's version name (from AppUtils.getAppVersionName) placed into the text_version format string.
 * It keeps no state.
 */
package com.seltador.bear.ec.main.user.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;

/**
 * 关于我们：应用名称、版本和简介
 */
public class AboutUsDelegate extends BaseDelegate2 {

    @Override
    public Object setLayout() {
        return R.layout.delegate_about_us;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.text_about_us);
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        ((TextView) rootView.findViewById(R.id.tv_version)).setText(getString(R.string.text_version, AppUtils.getAppVersionName()));
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
