/*
 * Reads a name from a text field and opens the shared reading page for it. Title, hint and page
 * are protected fields rather than constants, so a subclass can reuse this layout and flow for
 * another text analysis by giving them other values in its own initialisers. The help icon is
 * always hidden here.
 */
package com.seltador.bear.ec.main.index.name;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.liuren.LiuRenDelegate;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.toast.ToastUtil;

/**
 * 姓名分析: the user types a name and opens its reading from XingMing.aspx.
 */
public class NameDelegate extends BaseDelegate {

    protected String title = "姓名分析";
    protected String hint = "请输入您的姓名";
    protected String page = "XingMing.aspx";

    public static NameDelegate newInstance() {
        return new NameDelegate();
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_name;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(AppResources.IdRes2.tv_title)).setText(title);
        rootView.findViewById(AppResources.IdRes2.iv_help).setVisibility(View.GONE);
        rootView.findViewById(AppResources.IdRes2.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not stay open over the previous page.
                hideSoftInput();
                _mActivity.onBackPressed();
            }
        });
        final EditText etInput = rootView.findViewById(AppResources.IdRes2.et_input);
        etInput.setHint(hint);
        rootView.findViewById(AppResources.IdRes2.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed, so input made only of spaces counts as
                // empty and the hint is toasted instead.
                String input = etInput.getText().toString().trim();
                if (input.isEmpty()) {
                    ToastUtil.showToast(hint);
                } else {
                    hideSoftInput();
                    // help is null, so the reading page hides its help icon, and type is empty;
                    // the input "张三", for example, goes to XingMing.aspx as str=张三 under this
                    // page's title.
                    start(LiuRenDelegate.newInstance(new LiuRenDelegate(), title, null, page, input, ""));
                }
            }
        });
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
