/*
 * Displays the dream-interpretation menu as a three-column vertical staggered grid of entries
 * built by ZhouMenuDataConverter. onBindView sets the toolbar title, and the grid and its click
 * handling are created on first lazy init. Tapping a child view of an item opens
 * ZhouContentDelegate with the item's position as a string. The back view pops through the
 * activity, the help view opens HelpDelegate with the same menu title, and another view opens
 * ZhouQueryDelegate. initRecyclerView must run before initListener, because the listener is
 * attached to the adapter created there.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bears.delegates.BaseDelegate;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ZhouGongDelegate extends BaseDelegate implements OnItemClickListener {
    private ZhouMenuAdapter adapter;
    Unbinder unbinder;
    private static final ArrayList<Integer> cachedIds = new ArrayList<>();

    public static ZhouGongDelegate newInstance() {
        return new ZhouGongDelegate();
    }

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
    @BindView(R2.id.tv_right1_icon)
    AppCompatTextView tvRight1Icon;
    @BindView(R2.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R2.id.iv_help)
    ImageView ivHelp;
    @BindView(R2.id.iv_del)
    ImageView ivDel;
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

    @Override
    public Object setLayout() {
        return LayoutRes.delegate_zhou_gong;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initToolbar();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        DefaultHorizontalAnimator defaultHorizontalAnimator = new DefaultHorizontalAnimator();
        return defaultHorizontalAnimator;
    }

    /**
     * The order matters: initListener reads adapter, which stays null until initRecyclerView has
     * run.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
        initView();
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        // The grid has three columns laid out vertically, so items fill rows three at a time.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        rvList.setLayoutManager(manager);
        // The value 2 equals View.OVER_SCROLL_NEVER, which turns off the overscroll effect at the
        // list's ends.
        rvList.setOverScrollMode(2);
        adapter = new ZhouMenuAdapter(new ZhouMenuDataConverter().buildEntities());
        rvList.setAdapter(adapter);
    }

    private void initView() {

    }

    private void initData() {

    }

    /**
     * Index 3 of MENU_TITLES is also passed to HelpDelegate in help(), so the toolbar and the help
     * screen show the same title.
     */
    private void initToolbar() {
        tvTitle.setText(AppConstants.MENU_TITLES[3]);
    }

    private void initListener() {
        // This listener reacts to clicks on registered child views within an item, not to
        // whole-item clicks. The zero-based position is converted to text; for example, the third
        // item opens ZhouContentDelegate with "2".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                start(ZhouContentDelegate.newInstance(String.valueOf(position)));
            }
        });
    }

    @OnClick(R2.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    /**
     * Pushes ZhouQueryDelegate onto the fragment stack when the view with this id is tapped.
     */
    @OnClick(2131493300)
    void check() {
        start(ZhouQueryDelegate.newInstance());
    }

    @OnClick(R2.id.iv_help)
    void help() {
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[3]));
    }

    /**
     * Required by the banner library's OnItemClickListener. Grid taps go through the adapter's
     * child-click listener instead, so this method does nothing.
     */
    @Override
    public void onItemClick(int position) {
    }


}
