/*
 * Shows a list of pairing results: it receives two strings through its arguments, sends them as
 * str1 and str2 query parameters to a remote endpoint, and lists the returned PeiDui and PeiDuiMsg
 * pairs in a RecyclerView. onCreate copies the arguments into param1 and param2, onBindView sets
 * the title and hides the help icon, and onLazyInitView starts the request and then prepares the
 * list. The request callback appends parsed entries to resultList and only then attaches the
 * adapter, so the list stays empty until a successful response arrives.
 */
package com.seltador.bear.ec.main.index.shengpei;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eightbear.daozhang.ui.layout.MyLinearLayoutManager;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.delegates.BaseDelegate;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ShengPeiContentDelegate extends BaseDelegate {
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_title_calendar)
    TextView tvTitleCalendar;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R2.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R2.id.iv_help)
    ImageView ivHelp;
    @BindView(R2.id.tv_flower)
    TextView tvFlower;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R2.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R2.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R2.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R2.id.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.sw_refresh)
    SwipeRefreshLayout swRefresh;

    /**
     * Created empty in initRecyclerView() but attached to rvList only inside the request callback.
     */
    private ShengPeiContentAdapter adapter;
    private String param1;
    private String param2;
    /**
     * Entries are only ever appended, never cleared, so each successful response adds its rows
     * after any already present.
     */
    private ArrayList<ShengPeiContentEntity.ResultBean> resultList = new ArrayList<>();

    /**
     * Both strings are stored under the keys str1 and str2, the same names later sent as request
     * parameters; onCreate reads them back with a cast to String.
     */
    public static ShengPeiContentDelegate newInstance(String type1, String type2) {
        ShengPeiContentDelegate delegate = new ShengPeiContentDelegate();
        Bundle args = new Bundle();
        args.putSerializable("str1", type1);
        args.putSerializable("str2", type2);
        delegate.setArguments(args);
        return delegate;
    }


    /**
     * Needs the arguments set by newInstance: with a bare constructor getArguments() returns null
     * and the reads below fail. Both values are logged at error level.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        param1 = (String) args.get("str1");
        param2 = (String) args.get("str2");
        com.logging.core.Logger.e(param1);
        com.logging.core.Logger.e(param2);
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_yiji;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initViews();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // loadData() starts the request before initRecyclerView() creates the adapter; this works
        // because OkGo delivers the callback asynchronously, after onLazyInitView has returned and
        // the adapter exists.
        initData();
        initRecyclerView();
        initLazyData();
    }

    /**
     * Swipe-to-refresh is turned off, so the layout only wraps the list; no data is given to the
     * adapter here.
     */
    private void initRecyclerView(){
        swRefresh.setEnabled(false);
        rvList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        adapter = new ShengPeiContentAdapter();
    }

    /**
     * help() stays bound to iv_help, but a view set to GONE receives no clicks, so the help screen
     * cannot be opened from here.
     */
    private void initViews() {
        ivHelp.setVisibility(View.GONE);
        tvTitle.setText("生肖配对");
    }

    private void initData() {
        loadData();
    }

    private void initLazyData() {

    }

    @OnClick(R2.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    @OnClick(R2.id.iv_help)
    void help() {
        // Uses entry 2 of the shared MENU_TITLES array for this screen's help page.
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[2]));
    }

    /**
     * The GET is tagged with this delegate, so OkGo can find or cancel it by that tag. On success
     * ResponseHelper.getResultArray extracts the result array and each element becomes one
     * ResultBean with its PeiDui and PeiDuiMsg strings; for example, a two-element array adds two
     * rows. Only onSuccess is overridden, so a failed request leaves rvList without an adapter and
     * shows nothing.
     */
    private void loadData() {
        OkGo.<String>get("https://app.fortune.example/Apis/ShengXiaoPeidui.aspx")
                .tag(this)
                .params("str1", param1)
                .params("str2", param2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        com.logging.core.Logger.e(response.body());
                        JSONArray array = ResponseHelper.getResultArray(response);
                        int length = array.size();
                        for (int i = 0; i < length; i++) {
                            ShengPeiContentEntity.ResultBean bean = new ShengPeiContentEntity.ResultBean();
                            JSONObject item = array.getJSONObject(i);
                            String peiDui = item.getString("PeiDui");
                            String peiDuiMsg = item.getString("PeiDuiMsg");
                            bean.setPeiDui(peiDui);
                            bean.setPeiDuiMsg(peiDuiMsg);
                            resultList.add(bean);
                        }
                        // The adapter is attached only after it holds the data, so rvList has no
                        // adapter at all before the first success.
                        adapter.setNewData(resultList);
                        rvList.setAdapter(adapter);

                    }
                });

    }
}
