/*
 * Shows one reading fetched from the server: a short verdict above a longer text. The static
 * newInstance packs title, help tag, page name, query string and type into the arguments.
 * onBindView wires the title bar and back button and finds the two result views. onLazyInitView
 * then sends page, str and type as a GET and fills those views on success, or toasts the server's
 * message when there is no result object. Other pages reuse it by calling the generic newInstance
 * with their own page and inputs, and the type parameter hands a subclass back its own type.
 */
package com.seltador.bear.ec.main.index.liuren;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.toast.ToastUtil;

/**
 * 小六壬 for the present hour, and the page of the other readings asked from the server (number,
 * name, company): the verdict (TitleName) over its text (Msg).
 */
public class LiuRenDelegate extends BaseDelegate {

    private TextView tvGua;
    private TextView tvJieguo;

    public static LiuRenDelegate newInstance() {
        // Passes an empty str and type and uses entry 4 of MENU_TITLES both as the heading and as
        // the help tag, so the help icon is shown on this page.
        return newInstance(new LiuRenDelegate(), AppConstants.MENU_TITLES[4], AppConstants.MENU_TITLES[4], "LiuRen.aspx", "", "");
    }

    /** The reading of str (of the kind type) from page, under title; help is the help page's tag, or null. */
    public static <T extends LiuRenDelegate> T newInstance(T delegate, String title, String help, String page, String str, String type) {
        // The values go into the arguments Bundle rather than fields so they survive the fragment
        // being recreated; onBindView and onLazyInitView read them back by these same keys.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("help", help);
        bundle.putString("page", page);
        bundle.putString("str", str);
        bundle.putString("type", type);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_result_ren;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // Final so the help click listener can still read the help tag when it is tapped later.
        final Bundle args = getArguments();
        ((TextView) rootView.findViewById(AppResources.IdRes2.tv_title)).setText(args.getString("title"));
        rootView.findViewById(AppResources.IdRes2.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        View ivHelp = rootView.findViewById(AppResources.IdRes2.iv_help);
        // Only null hides the icon; an empty help string still shows it, because that is the only
        // case tested.
        ivHelp.setVisibility(args.getString("help") == null ? View.GONE : View.VISIBLE);
        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(HelpDelegate.newInstance(args.getString("help")));
            }
        });
        tvGua = rootView.findViewById(AppResources.IdRes2.tv_gua);
        tvJieguo = rootView.findViewById(AppResources.IdRes2.tv_jieguo);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle args = getArguments();
        // The page argument is appended to the fixed API base, and the request is tagged with this
        // delegate so its requests can be cancelled as a group.
        OkGo.<String>get("https://app.fortune.example/Apis/" + args.getString("page"))
                .tag(this)
                .params("str", args.getString("str"))
                .params("type", args.getString("type"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // ResponseHelper gives null when the reply carries no result object; the
                        // message is then toasted and the two views keep whatever text the layout
                        // gave them.
                        JSONObject result = ResponseHelper.getResultObject(response);
                        if (result == null) {
                            ToastUtil.showToast(ResponseHelper.getMsg(response));
                        } else {
                            tvGua.setText(result.getString("TitleName"));
                            // Newlines become <br> before Html.fromHtml, because HTML rendering
                            // would otherwise fold them into spaces; for example "吉\n宜出行" shows on
                            // two lines.
                            tvJieguo.setText(Html.fromHtml(result.getString("Msg").replaceAll("\n", "<br>")));
                        }
                    }
                });
    }
}
