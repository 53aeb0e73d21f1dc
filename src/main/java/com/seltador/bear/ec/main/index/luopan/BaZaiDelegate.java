/*
 * Fetches an eight-mansions analysis for one house and lays it out: four summary texts, an
 * eight-cell grid of direction, trigram and a coloured luck dot, and a list with the detailed
 * reading of the selected direction. The arguments come either from a compass measurement
 * (direction, degree, facing) or from a saved record id, and both go to the same analysis
 * endpoint. After the reply arrives, showPosition(0) selects the first direction and gua1 to gua8
 * switch between the cells. ensure saves a measured reading and posts an activity-scoped event;
 * share turns the whole scroll view into an image.
 */
package com.seltador.bear.ec.main.index.luopan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.umeng.socialize.media.UMImage;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * 八宅 (eight mansions) reading of a house by its facing: the mansion, and the star, luck and
 * reading of each of the eight directions. A new reading (from the compass) can be saved as a
 * record; a saved one is opened by its CompassId.
 */
public class BaZaiDelegate extends BaseDelegate2 {

    /**
     * None of these view fields is assigned in this class; they must already be bound when
     * onBindView runs, since it uses tvTitle and tvEnsure at once.
     */
    TextView tvWei1, tvWei2, tvWei3, tvWei4, tvWei5, tvWei6, tvWei7, tvWei8, tvTitleCalendar, tvFlower, tvGua1, tvGua2,
            tvGua3, tvGua4, tvGua5, tvGua6, tvGua7, tvGua8;
    ImageView ivLeft, ivRight, ivRight1Icon, ivHelp, ivDel;
    AppCompatTextView tvTitle, tvRight1Icon, tvFinish, tvGuaXiang, tvWei, tvDu, tvEnsure, tvZuo, tvZhai;
    LinearLayoutCompat llSubmitVow, llHelp, llBack;
    RelativeLayout rlTopContent;
    Toolbar goodsDetailToolbar;
    AppCompatImageView ivJx1, ivJx2, ivJx3, ivJx4, ivJx5, ivJx6, ivJx7, ivJx8;

    /**
     * Kept from onBindView so the network callbacks and ensure read the same arguments without
     * fetching them again.
     */
    private Bundle args;
    /** The eight directions of the reading, 北 to 西北. */
    private JSONArray positions;
    private AnalysisAdapter adapter;

    /**
     * String.valueOf turns degree into text, e.g. 135 becomes "135", and every argument here is
     * later sent as a query parameter.
     */
    public static BaZaiDelegate newInstance(String direction, Integer degree, String zuoXiang, String compassId) {
        BaZaiDelegate fragment = new BaZaiDelegate();
        Bundle bundle = new Bundle();
        bundle.putString("direction", direction);
        bundle.putString("degree", String.valueOf(degree));
        bundle.putString("zuoxiang", zuoXiang);
        bundle.putString("compassid", compassId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BaZaiDelegate newInstance(String compassId) {
        // Opening a saved record: empty direction, degree 0 and empty facing, so the server has
        // only compassid to work from; the non-empty compassid also hides the save button in
        // onBindView.
        return newInstance("", 0, "", compassId);
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_ba_zai;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        args = getArguments();
        tvTitle.setText("八宅分析");
        // The save button shows only for an unsaved reading, that is when compassid is null or
        // empty.
        tvEnsure.setVisibility(TextUtils.isEmpty(args.getString("compassid")) ? View.VISIBLE : View.GONE);
        RecyclerView rvList = rootView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field so showPosition can swap its rows for each direction.
        rvList.setAdapter(adapter = new AnalysisAdapter(_mActivity));
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // One request serves both kinds of opening: for a saved record compassid is set and degree
        // is "0"; for a new reading compassid is empty and the measured direction, degree and
        // facing are sent.
        OkGo.<String>get("https://api.example/Apis/Compass_Analysis.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("compassid", args.getString("compassid"))
                .params("degree", args.getString("degree"))
                .params("direction", args.getString("direction"))
                .params("zuoxiang", args.getString("zuoxiang"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject result = ResponseHelper.getResultObject(response);
                        if (result == null) {
                            ToastUtil.show(ResponseHelper.getMsg(response));
                            return;
                        }
                        tvGuaXiang.setText(result.getString("GuaXiang"));
                        tvZhai.setText(result.getString("Zhai"));
                        tvZuo.setText(result.getString("Zuo"));
                        tvDu.setText(result.getString("Du"));
                        // Wei holds the eight directions; the loop below reads indexes 0 to 7, so
                        // the array needs at least eight entries.
                        positions = result.getJSONArray("Wei");
                        TextView[] weis = {tvWei1, tvWei2, tvWei3, tvWei4, tvWei5, tvWei6, tvWei7, tvWei8};
                        TextView[] guas = {tvGua1, tvGua2, tvGua3, tvGua4, tvGua5, tvGua6, tvGua7, tvGua8};
                        ImageView[] jxs = {ivJx1, ivJx2, ivJx3, ivJx4, ivJx5, ivJx6, ivJx7, ivJx8};
                        // Cell i of each of the three view arrays shows entry i, so the grid order
                        // follows the server's array order.
                        for (int i = 0; i < 8; i++) {
                            JSONObject position = positions.getJSONObject(i);
                            weis[i].setText(position.getString("Wei"));
                            guas[i].setText(position.getString("Gua"));
                            // Only the exact string 吉 gets the pink dot; any other value, null
                            // included, gets the black one.
                            jxs[i].setImageResource("吉".equals(position.getString("JiXiong"))
                                    ? R.drawable.oval_pink_shape : R.drawable.oval_black_all_shape);
                        }
                        // Selecting the first direction as soon as the data is in means the list
                        // below the grid is filled after every successful load.
                        showPosition(0);
                    }
                });
    }

    /**
     * Reads from positions, so it may only run after the analysis reply has arrived. Analysis is
     * itself a JSON string inside the position and is parsed into ResultBean rows for the adapter;
     * index 2, for example, shows the third direction as "Wei · Gua" with its own rows.
     */
    private void showPosition(int index) {
        JSONObject position = positions.getJSONObject(index);
        tvWei.setText(position.getString("Wei") + " · " + position.getString("Gua"));
        adapter.setNewData(JSON.parseArray(position.getString("Analysis"), AnalysisEntity.ResultBean.class));
    }

    /**
     * Each of gua1 to gua8 selects one grid cell: guaN shows index N-1.
     */
    void gua1() { showPosition(0); }
    void gua2() { showPosition(1); }
    void gua3() { showPosition(2); }
    void gua4() { showPosition(3); }
    void gua5() { showPosition(4); }
    void gua6() { showPosition(5); }
    void gua7() { showPosition(6); }
    void gua8() { showPosition(7); }

    /** Saves the reading to the user's compass records. */
    void ensure() {
        // When checkUserLogin2Login returns false, nothing is sent and the reading stays unsaved.
        if (!checkUserLogin2Login()) {
            return;
        }
        // Adds a record with tag add and the measured values; no compassid is sent, because this
        // button is only offered when there was none.
        OkGo.<String>get("https://api.example/Apis/Compass_Update.aspx")
                .tag(this)
                .params("token", getAccessToken())
                .params("tag", "add")
                .params("degree", args.getString("degree"))
                .params("direction", args.getString("direction"))
                .params("zuoxiang", args.getString("zuoxiang"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (ResponseHelper.getResultObject(response) == null) {
                            ToastUtil.show(ResponseHelper.getMsg(response));
                            return;
                        }
                        ToastUtil.show("保存成功");
                        // Hiding the button after success stops the same reading being added again
                        // from this page.
                        tvEnsure.setVisibility(View.GONE);
                        // Subscribers in the same activity recognise this save by the exact text
                        // "bazaisuccess".
                        EventBusActivityScope.getDefault(_mActivity).post("bazaisuccess");
                    }
                });
    }

    /** Shares a picture of the whole reading to WeChat. */
    void share() {
        // ZodiacUtils renders the sv_all scroll view, using ROOT_DIR, and the result becomes the
        // image that is shared.
        UMImage image = new UMImage(getContext(),
                ZodiacUtils.captureScrollView((ScrollView) getView().findViewById(R.id.sv_all), AppConstants.ROOT_DIR));
        shareToWeChat(image);
    }

    void back() {
        _mActivity.onBackPressed();
    }
}
