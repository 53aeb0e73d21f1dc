/*
 * A screen that lists the time periods of one date together with their guidance. newInstance packs
 * the verdict labels and the date into the arguments, and onCreate reads them back. onBindView
 * sets the toolbar, and 250 ms after lazy init the list is built and the API is queried. On an
 * "ok" response, each result element becomes a ResultBean, the list scrolls to the period
 * containing the current time, and the labels and then the beans are handed to YiJiAdapter.
 */
package com.seltador.bear.ec.main.index.huangli;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eightbear.daozhang.ui.layout.MyLinearLayoutManager;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bears.app.AppContext;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 十二时辰
 */
public class YiJiDelegate extends BaseDelegate {

    /**
     * ButterKnife assigns these views in YiJiDelegate_ViewBinding and clears them on unbind, so
     * they are valid only between bind and unbind.
     */
    @BindView(AppResources.IdRes.tv_title)
    AppCompatTextView tvTitle;
    @BindView(AppResources.IdRes.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(AppResources.IdRes.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(AppResources.IdRes.iv_help)
    ImageView ivHelp;
    @BindView(AppResources.IdRes.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(AppResources.IdRes.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(AppResources.IdRes.ll_back)
    LinearLayoutCompat llBack;
    @BindView(AppResources.IdRes.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(AppResources.IdRes.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(AppResources.IdRes.rv_list)
    RecyclerView rvList;
    @BindView(AppResources.IdRes.sw_refresh)
    SwipeRefreshLayout swRefresh;
    private YiJiAdapter adapter;
    /**
     * The verdict labels taken from the "key" argument, passed to the adapter and indexed by row.
     */
    private List<String> keyList;
    /**
     * Each successful response appends to this list and nothing clears it, so a second load would
     * add rows after the first ones.
     */
    private ArrayList<YijiEntity.ResultBean> yijiList = new ArrayList<>();
    /**
     * The date from the "time" argument. Its dashes are removed before the request.
     */
    private String time;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_yiji;
    }

    /**
     * The list is cast to Serializable, so a List implementation that is not Serializable throws
     * ClassCastException here.
     */
    public static YiJiDelegate newInstance(List<String> str, String time) {
        YiJiDelegate fragment = new YiJiDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", (Serializable) str);
        bundle.putSerializable("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was created through newInstance.
        Bundle bundle = getArguments();
        keyList = (List<String>) bundle.get("key");
        time = (String) bundle.get("time");
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    /**
     * The binding class attaches this to the ll_back click, and it hands the press to the host
     * activity's back handling.
     */
    @OnClick(AppResources.IdRes.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    private void initView() {
        tvTitle.setText("时辰宜忌");
        ivHelp.setVisibility(View.GONE);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The list setup and the request start 250 ms after lazy init. initRecyclerView must run
        // before initData, because the response callback uses adapter and the list's layout
        // manager.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initRecyclerView();
                initData();
                onInitComplete();
            }
        }, 250);
    }

    private void onInitComplete() {

    }

    private void initRecyclerView() {
        // Pull-to-refresh is turned off, so the data loads only once, from onLazyInitView.
        swRefresh.setEnabled(false);
        // The success callback casts this layout manager to LinearLayoutManager in order to
        // scroll.
        rvList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        adapter = new YiJiAdapter();
        rvList.setAdapter(adapter);
    }


    private void initData() {
        getData();
    }


    private void getData() {
        // Every dash is removed, so a value like "a-b-c" is sent as "abc".
        String date = time.replace("-", "");
        String url = "https://api.example/Apis/ShiShenYiJi.aspx";
        // Tagging with this delegate lets OkGo cancel the request by tag.
        OkGo.<String>get(url)
                .tag(this)
                .params("key", "YOUR_API_KEY")
                .params("date", date)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The result array is read before msg is checked, and the body is parsed a
                        // second time only to read msg.
                        JSONArray array = ResponseHelper.getResultArray(response);
                        int size = array.size();
                        JSONObject object = JSON.parseObject(response.body());
                        String msg = object.getString("msg");
                        // Only the exact value "ok" fills the list. Any other message is shown as
                        // a toast and the list stays empty.
                        if (msg.equals("ok")) {
                            for (int i = 0; i < size; i++) {
                                YijiEntity.ResultBean bean = new YijiEntity.ResultBean();
                                // Each JSON key is copied into the matching bean field. A key that
                                // is absent gives null for that field.
                                JSONObject jsonObject = array.getJSONObject(i);
                                String shiZhu = jsonObject.getString("Shizhu");
                                String timeText = jsonObject.getString("TimeText");
                                String xiShen = jsonObject.getString("XiShen");
                                String caiShen = jsonObject.getString("CaiShen");
                                String fuShen = jsonObject.getString("FuShen");
                                String shiShenY = jsonObject.getString("ShiShenY");
                                String shiShenJ = jsonObject.getString("ShiShenJ");
                                String shiChong = jsonObject.getString("ShiChong");
                                String shiSha = jsonObject.getString("ShiSha");
                                bean.setTimeText(timeText);
                                bean.setXiShen(xiShen);
                                bean.setCaiShen(caiShen);
                                bean.setFuShen(fuShen);
                                bean.setShiShenY(shiShenY);
                                bean.setShiShenJ(shiShenJ);
                                bean.setShiChong(shiChong);
                                bean.setShiSha(shiSha);
                                bean.setShizhu(shiZhu);
                                yijiList.add(bean);
                                // This uses the same dash split as YiJiAdapter. Every matching
                                // period calls scroll, so the last match wins, and the scroll
                                // happens before the data reaches the adapter.
                                if (ZodiacUtils.isInPeriod(timeText.substring(0, timeText.lastIndexOf("-")), timeText.substring(timeText.indexOf("-") + 1))) {
                                    ((LinearLayoutManager) rvList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                }
                            }
                            // The labels are set before setNewData triggers binding, because
                            // convert reads labels for each row.
                            adapter.setLabels(keyList);
                            adapter.setNewData(yijiList);
                        } else {
                            ToastUtil.showMessage(msg);
                        }
                    }
                });
    }
}
