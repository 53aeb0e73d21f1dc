/*
 * Shows one zodiac animal's fortune as a list of cards. The animal index is read from the
 * arguments in onCreate, names the title in onBindView and is sent as the animal's name in
 * onLazyInitView. The reply's rows fill the adapter created in onBindView. A failed or empty
 * result leaves the list empty, with no message.
 */
package com.seltador.bear.ec.main.index.shengxiao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.delegates.BaseDelegate;

/**
 * The fortune of one zodiac animal, a card per month from ShengXiaoYear.aspx. position indexes
 * ShengXiaoDataConverter.zodiacNames.
 */
public class ShengContentDelegate extends BaseDelegate {

    /**
     * Read once in onCreate, before onBindView and onLazyInitView use it to index zodiacNames.
     */
    private int position;
    private ShengXiaoAdapter adapter;

    public static ShengContentDelegate newInstance(int position) {
        ShengContentDelegate delegate = new ShengContentDelegate();
        Bundle bundle = new Bundle();
        // Stored under "key"; the value must be a valid index into zodiacNames, or the title
        // lookup throws.
        bundle.putInt("key", position);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the argument here, before any view exists, makes it ready for every later
        // callback.
        position = getArguments().getInt("key");
    }

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_sheng_xiao;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        ((TextView) rootView.findViewById(AppResources.IdRes2.tv_title)).setText(ShengXiaoDataConverter.zodiacNames[position]);
        // This screen has no help page, so the icon is hidden.
        rootView.findViewById(AppResources.IdRes2.iv_help).setVisibility(View.GONE);
        rootView.findViewById(AppResources.IdRes2.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        RecyclerView rvList = rootView.findViewById(AppResources.IdRes2.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShengXiaoAdapter(getActivity());
        rvList.setAdapter(adapter);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        OkGo.<String>get("https://app.fortune.example/Apis/ShengXiaoYear.aspx")
                .tag(this)
                .params("date", ShengXiaoDataConverter.zodiacNames[position])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONArray array = ResponseHelper.getResultArray(response);
                        // A null array is ignored: the list keeps what it had and no toast is
                        // shown.
                        if (array != null) {
                            adapter.setNewData(array.toJavaList(ShengContentEntity.ResultBean.class));
                        }
                    }
                });
    }
}
