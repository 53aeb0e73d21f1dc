/*
 * Shows the main blessing screen by fetching a QiFuEntity from the server. It then fills a
 * vertical list: the header holds the user's score and level image, the rows are the tag-1 menu
 * items, and the footer holds a two-column grid of the tag-2 items. getData runs on every
 * onSupportVisible and after each netError. The first successful response builds the whole list
 * through initViewData, and later responses only redraw the score and level through refreshScore.
 * Taps on rows, grid cells and header views start other screens through getParentDelegate, some
 * only after checkUserLogin2Login returns true.
 */
package com.seltador.bear.ec.main.qifu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.qifu.day.XiuXingDelegate;
import com.seltador.bear.ec.main.qifu.fangsheng.FangShengDelegate;
import com.seltador.bear.ec.main.qifu.hehua.HeHuaDelegate;
import com.seltador.bear.ec.main.qifu.qifudian.QiFuDianActivity;
import com.seltador.bear.ec.main.qifu.qiuqian.QiuQianDelegate;
import com.seltador.bear.ec.main.qifu.rank.RankDelegate;
import com.seltador.bear.ec.main.qifu.ranklevel.RankLevelDelegate;
import com.seltador.bear.ec.main.qifu.tree.WishTreeDelegate;
import com.seltador.bears.app.AppContext;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.io.Serializable;

/**
 * 起福
 */
public class QiFuDelegate extends BaseDelegate implements Serializable{

    public static final String PARAM_DELEGATE = "paramDelegate";

    /**
     * Found in the header view by getHeaderView rather than by ButterKnife, so this and iv_level
     * stay null until the first response has built the list; refreshScore checks tv_score for this
     * reason.
     */
    AppCompatTextView tv_score;
    AppCompatImageView iv_level;

    @BindView(R2.id.ll_back)
    LinearLayoutCompat ll_back;

    @BindView(R2.id.ll_help)
    LinearLayoutCompat ll_help;

    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;

    @BindView(R2.id.rv_list)
    RecyclerView rv_list;

    /**
     * Found in the footer by createFootView, so initMenuGrid can only use it after initWishList
     * has run.
     */
    RecyclerView rv_menu_2;

    /**
     * Null until the first successful response; getData uses that to choose between building the
     * whole screen and only refreshing the score.
     */
    private QiFuEntity qiFuEntity;


    @Override
    public Object setLayout() {
        return R.layout.delegate_qi_fu_main;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        // initView only touches the ButterKnife-bound title bar views, so it can run before any
        // data has arrived.
        initView();
        getData();
    }

    @Override
    public int getMainView() {
        return R.id.rv_list;
    }

    private void initView() {
        ll_back.setVisibility(View.GONE);
        ll_help.setVisibility(View.GONE);
        tv_title.setText(R.string.text_main_qi_fu);
    }

    public void getData() {
        // The access token is sent as the only query parameter.
        GetRequest<String> request = OkGo.<String>get("https://www.fortune-service.example/Apis/QiFu.aspx")
                .params("token", getAccessToken());
        // The result type is evaluated when the request is made, not when it returns: the first
        // request, with no entity yet, uses PAGE_LOAD, and later ones from onSupportVisible or
        // netError use NO_LOAD.
        request.execute(new StringDataCallBack<QiFuData>(this, QiFuData.class) {
            @Override
            public void onResult(String tag, String msg, QiFuData data) {
                super.onResult(tag, msg, data);
                // The field is read before it is replaced: a held entity means the header, rows
                // and footer already exist, so only the score and level image are redrawn;
                // otherwise this is the first response and the whole screen is built.
                if (qiFuEntity != null) {
                    qiFuEntity = data.getResult();
                    refreshScore();
                } else {
                    qiFuEntity = data.getResult();
                    initViewData();
                }
            }
        }.setResultType(qiFuEntity != null ? StringDataCallBack.ResultType.NO_LOAD : StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Order matters: initWishList inflates the header and footer, which assigns tv_score, iv_level
     * and rv_menu_2, and only then can initMenuGrid and the level image load use those views.
     */
    public void initViewData() {
        initWishList();
        initMenuGrid();
        Glide.with(_mActivity).load(qiFuEntity.getUserLevel()).apply(AppContext.getImageOptions()).into(iv_level);
        refreshScore();
    }

    /**
     * Does nothing until the header exists; after that, each later response sets the experience
     * text and reloads the level image from UserLevel.
     */
    private void refreshScore() {
        if(tv_score!=null){
            tv_score.setText(qiFuEntity.getUserExp());
            Glide.with(_mActivity).load(qiFuEntity.getUserLevel()).apply(AppContext.getImageOptions()).into(iv_level);
        }
    }

    private void initWishList() {
        QiFuMenuAdapter1 adapter = new QiFuMenuAdapter1();
        rv_list.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter.setNewData(qiFuEntity.getQiFuList_1());
        // The header takes adapter position 0, which QiFuMenuAdapter1 relies on to find the last
        // row; adding the header also assigns tv_score and iv_level.
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(createFootView());
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row image reaches this branch, because QiFuMenuAdapter1 registers just
                // iv_item for child clicks; positions above 3 do nothing.
                if (view.getId() == R.id.iv_item) {
                    if (position == 0) {//起福店
                        // Positions 0 and 3 stop here unless checkUserLogin2Login returns true,
                        // while positions 1 and 2 open without that check.
                        if(!checkUserLogin2Login())return;
                        // The shop opens as a separate Activity with a slide transition, instead
                        // of being started on the parent delegate like the other entries.
                        Intent intent = new Intent(_mActivity, QiFuDianActivity.class);
                        startActivity(intent);
                        _mActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else if (position == 1) {//许愿树
                        getParentDelegate().start(new WishTreeDelegate());
                    } else if (position == 2) {//和合神
                        getParentDelegate().start(new HeHuaDelegate());
                    }else if (position==3){//放生灯
                        if(!checkUserLogin2Login())return;
                        getParentDelegate().start(new FangShengDelegate());
                    }
                }
            }
        });
    }

    private void initMenuGrid() {
        QiFuMenuAdapter2 menuAdapter = new QiFuMenuAdapter2();
        menuAdapter.setNewData(qiFuEntity.getQiFuList_2());
        // Two columns; the decoration is added only while none exists, so running this again does
        // not stack extra spacing between cells.
        rv_menu_2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if(rv_menu_2.getItemDecorationCount()==0&&(rv_menu_2.getItemDecorationCount()==0)){
            // A transparent divider of size 20 only adds space between grid cells.
            RecyclerViewDivider us = RecyclerViewDivider.with(getContext())
                    .size(20)
                    .color(ContextCompat.getColor(getContext(), R.color.transparent))
                    .build();
            rv_menu_2.addItemDecoration(us);
        }
        rv_menu_2.setAdapter(menuAdapter);
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid position itself is passed on, so a cell's place in qiFuList_2 is the
                // value QiuQianDelegate.newInstance receives.
                getParentDelegate().start(QiuQianDelegate.newInstance(position));
            }
        });
    }

    private View getHeaderView() {
        // Inflated with no parent; tv_score and iv_level are taken from it before
        // bindHeaderClicks, which attaches listeners to both.
        View view = getActivity().getLayoutInflater().inflate(R.layout.head_qi_fu, null);
        tv_score = (AppCompatTextView) view.findViewById(R.id.tv_score);
        iv_level = (AppCompatImageView) view.findViewById(R.id.iv_level);
        bindHeaderClicks(view);
        return view;

    }

    private void bindHeaderClicks(View currHeader) {
       // Each header entry checks checkUserLogin2Login before starting its screen.
       final LinearLayoutCompat ll_menu_day = (LinearLayoutCompat) currHeader.findViewById(R.id.ll_menu_day);
       final LinearLayoutCompat ll_rank = (LinearLayoutCompat) currHeader.findViewById(R.id.ll_rank);

        ll_menu_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checkUserLogin2Login())return;
                getParentDelegate().start(XiuXingDelegate.newInstance());
            }
        });
        ll_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checkUserLogin2Login())return;
                getParentDelegate().start(new RankDelegate());
            }
        });

        // One listener is shared by the score text, the total label, the question icon and the
        // level image, so a tap on any of the four opens RankLevelDelegate.
        View.OnClickListener levelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checkUserLogin2Login())return;
                getParentDelegate().start(new RankLevelDelegate());
            }
        };
        // tv_score and iv_level were assigned in getHeaderView just before this call, so this
        // method must not run before those lookups.
        tv_score.setOnClickListener(levelListener);
        currHeader.findViewById(R.id.tv_total).setOnClickListener(levelListener);
        currHeader.findViewById(R.id.iv_quention).setOnClickListener(levelListener);
        iv_level.setOnClickListener(levelListener);



    }

    private View createFootView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.foot_qi_fu, null);
        rv_menu_2 = (RecyclerView) view.findViewById(R.id.rv_menu_2);
        return view;
    }

    public QiFuDelegate getDelegate(){
        return this;
    }

    @Override
    public void netError() {
        super.netError();
        // Requests the data again after the base class has handled the network error.
        getData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetches again every time the screen becomes visible, so coming back from a sub-screen
        // updates score and level without rebuilding the list.
        getData();
    }
}
