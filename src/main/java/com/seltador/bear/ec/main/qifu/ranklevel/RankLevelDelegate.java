/*
 * Shows the user's practice value and level from a single server call, along with a list of every
 * level. The list adapter starts empty, and both it and the summary text are filled when the reply
 * arrives.
 */
package com.seltador.bear.ec.main.qifu.ranklevel;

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

import java.util.List;

/**
 * 修行等级: the user's practice value and level, and the practice value each level starts at.
 */
public class RankLevelDelegate extends BaseDelegate2 {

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
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.text_rank_level_title);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        rootView.findViewById(R.id.ll_help).setVisibility(View.GONE);
        final TextView tvContent = rootView.findViewById(R.id.tv_content);
        final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_qiu_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // Each row formats the level's Lv, Text and Exp into one line; a missing key
                // reaches the format as null and shows as "null".
                helper.setText(R.id.tv_content_item, getString(R.string.text_rank_level_item,
                        item.getString("Lv"), item.getString("Text"), item.getString("Exp")));
            }
        };
        RecyclerView list = rootView.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        OkGo.<String>get("https://app.fortune.example/Apis/XiuXing.aspx")
                .params("token", getAccessToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject result = ResponseHelper.getResultObject(response);
                        // Ignores a failed reply, and one that arrives after the view is gone.
                        if (result != null && getView() != null) {
                            // The current value, the level number, the level name and the value
                            // for the next level fill one string, in that order.
                            tvContent.setText(getString(R.string.text_xiu_xing_value, result.getString("UserExp"),
                                    result.getString("UserLevel_Lv"), result.getString("UserLevel_Text"), result.getString("NextExp")));
                            // A fastjson JSONArray is a List of objects, so the raw cast lets its
                            // JSONObject elements feed the adapter directly; a missing Levels key
                            // passes null.
                            adapter.setNewData((List) result.getJSONArray("Levels"));
                        }
                    }
                });
    }
}
