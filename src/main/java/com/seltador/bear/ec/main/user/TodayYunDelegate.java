/*
 * Loads today's fortune for the signed-in user and writes its fields into six text views. The
 * request is sent in onLazyInitView with the access token and today's date. On a good reply, each
 * key of the result object is copied into its view, matched through two parallel arrays. On a
 * failed reply, only the server's message is shown as a toast.
 */
package com.seltador.bear.ec.main.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.Date;
import java.util.Locale;

/**
 * 今日运势: the signed-in user's fortune for today, which the server works out from the user's
 * birthday and the day.
 */
public class TodayYunDelegate extends BaseDelegate2 {

    /**
     * Paired by index with KEYS, so VIEWS[i] shows the value under KEYS[i]. Both arrays must keep
     * the same length and order, or views get the wrong fields or the loop runs past KEYS.
     */
    private static final int[] VIEWS = {R.id.tv_name, R.id.tv_date, R.id.tv_score, R.id.tv_score_detail,
            R.id.tv_lucky, R.id.tv_content};
    private static final String[] KEYS = {"Name", "Date", "Score", "Scores", "Lucky", "Content"};

    @Override
    public Object setLayout() {
        return R.layout.delegate_today_yun;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText("今日运势");
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> _mActivity.onBackPressed());
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The date is eight digits: the year, then the month and day with two digits each and no
        // separator. tag(this) ties the request to this delegate so it can be cancelled by tag.
        OkGo.<String>get("https://api.example/Apis/TodayYun.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("date", String.format(Locale.CHINA, "%tY%<tm%<td", new Date()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // result is null when ResponseHelper judges the reply a failure, and then
                        // no view is filled.
                        JSONObject result = ResponseHelper.getResultObject(response);
                        if (result == null) {
                            ToastUtil.show(ResponseHelper.getMsg(response));
                            return;
                        }
                        // Views are looked up through getView(), so the fragment's view must still
                        // exist when the reply arrives. A key missing from the result gives null,
                        // which leaves that TextView empty.
                        for (int i = 0; i < VIEWS.length; i++) {
                            ((TextView) getView().findViewById(VIEWS[i])).setText(result.getString(KEYS[i]));
                        }
                    }
                });
    }
}
