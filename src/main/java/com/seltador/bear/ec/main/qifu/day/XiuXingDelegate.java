/*
 * Shows the practice screen. onBindView builds the list and calls load(null) once, and each tap on
 * a row's button calls load with that row's Id. Every load is one GET that returns the user's
 * practice totals and the full list. With an Id it also reports what that practice earned and
 * refreshes the user info. Rows are fastjson JSONObjects read by key, not beans.
 */
package com.seltador.bear.ec.main.qifu.day;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.toast.ToastUtil;

import java.util.List;

/**
 * 每日修行: the user's practice value and level, and the day's practices; each done once a day
 * adds to the practice value.
 */
public class XiuXingDelegate extends BaseDelegate2 {

    private TextView tvContent;
    /**
     * Created in onBindView with no data; every successful load replaces all its rows through
     * setNewData.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    public static XiuXingDelegate newInstance() {
        return new XiuXingDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_xiu_xing;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.text_xiu_xing_title);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        rootView.findViewById(R.id.ll_help).setVisibility(View.GONE);
        tvContent = rootView.findViewById(R.id.tv_content);
        // Rows are raw JSONObjects, so a renamed key such as Name, Exp, Msg, Done or Id yields
        // null through getString rather than an error.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_xiu_xing, null) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // Done equal to "1" shows the done label, and any other value, null included,
                // shows the go label. The button stays clickable either way.
                helper.setText(R.id.tv_name, getString(R.string.text_xiu_xing_item, item.getString("Name"), item.getString("Exp")))
                        .setText(R.id.tv_msg, item.getString("Msg"))
                        .setText(R.id.tv_submit, "1".equals(item.getString("Done")) ? R.string.text_xiu_xing_done : R.string.text_xiu_xing_go)
                        .addOnClickListener(R.id.tv_submit);
            }
        };
        RecyclerView list = rootView.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        // The tapped row's Id becomes the practice to perform. Done is not checked here, so a done
        // row's button also sends its Id.
        adapter.setOnItemChildClickListener((a, view, position) -> load(adapter.getData().get(position).getString("Id")));
        // Initial fetch with no Id: it only lists the practices and performs none.
        load(null);
    }

    /** Loads the practices; with an id, first does that practice. */
    private void load(final String id) {
        OkGo.<String>get("https://app.fortune.example/Apis/XiuXing.aspx")
                .params("token", getAccessToken())
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject result = ResponseHelper.getResultObject(response);
                        // Only a practice request shows a toast and refreshes user info. The toast
                        // prefers the earned-experience text and falls back to the reply's message
                        // when that text is empty.
                        if (id != null) {
                            String addExp = ResponseHelper.getAddExp(response);
                            ToastUtil.show(addExp.isEmpty() ? ResponseHelper.getMsg(response) : addExp);
                            updateUserInfo();
                        }
                        // isAdded guards getString, which throws once the fragment is detached,
                        // since the reply may arrive after the user has left. The toast and
                        // refresh above run regardless.
                        if (result != null && isAdded()) {
                            tvContent.setText(getString(R.string.text_xiu_xing_value, result.getString("UserExp"),
                                    result.getString("UserLevel_Lv"), result.getString("UserLevel_Text"), result.getString("NextExp")));
                            adapter.setNewData((List) result.getJSONArray("List"));
                        }
                    }
                });
    }
}
