/*
 * Shows the constellation menu, a single-image banner above a four-column staggered grid built
 * from ConstellationMenuData. Apart from setting the title, the setup waits for onLazyInitView,
 * which builds the banner and creates the adapter before attaching the item listener, because that
 * last step needs the adapter. Tapping a cell opens XinContentDelegate for that position when a
 * user is logged in; otherwise the sign-in screen is started.
 */
package com.seltador.bear.ec.main.index.xinzuoyun;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.sign.SignInDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bears.delegates.BaseDelegate;
import com.seltador.bears.ui.banner.BannerHelper;
import com.seltador.bears.util.storage.UserStorage;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class XinZuoDelegate extends BaseDelegate implements OnItemClickListener {
    /**
     * Static list shared by every instance of this screen, holding the drawable resource ids that
     * the banner shows.
     */
    private static final ArrayList<Integer> bannerIds = new ArrayList<>();
    @BindView(R.id.banner_recycle_item)
    ConvenientBanner<Integer> convenientBanner;
    @BindView(R.id.rv_list)
    RecyclerView rv_list = null;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;

    public static XinZuoDelegate newInstance() {
        return new XinZuoDelegate();
    }

    @Override
    public Object setLayout() {
        return R.layout.delegate_xinzuo;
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
        return new DefaultHorizontalAnimator();
    }

    @OnClick(R.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    @OnClick(R.id.iv_help)
    void help() {
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[8]));
    }

    private final void initView() {
        String xinzuo = getString(R.string.text_xin_zuo_yun_cheng);
        tv_title.setText(xinzuo);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initData is called first but does nothing; initRecyclerView has to come before
        // setItemClickListener, which uses the adapter it creates.
        initData();
        initBanner();
        initRecyclerView();
        setItemClickListener();
    }

    /**
     * Null until initRecyclerView runs.
     */
    private ConstellationMenuAdapter adapter;

    private void setItemClickListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (checkUserLogin2Login()) {
                    // The grid position is used as the constellation index, so the cell order has
                    // to match ConstellationMenuData.constellationNames.
                    start(XinContentDelegate.newInstance(position));
                }
            }
        });
    }

    private void initBanner() {
        // The list is static, so drop entries left by an earlier instance
        bannerIds.clear();
        bannerIds.add(R.mipmap.banner_xinzuo);
        // This delegate is the banner's item listener, and its onItemClick does nothing.
        BannerHelper.setUpBanner(convenientBanner, bannerIds, this);

    }

    private void initRecyclerView() {
        // Four columns scrolling vertically, with the overscroll effect turned off.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                4, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        ConstellationMenuData data = new ConstellationMenuData();
        adapter = new ConstellationMenuAdapter(data.buildEntities());
        rv_list.setAdapter(adapter);
    }

    private void initData() {

    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Starts the sign-in screen and returns false when no user is stored; otherwise returns true.
     */
    public boolean checkUserLogin2Login() {
        boolean loggedIn;
        if (UserStorage.getLoggedInUser() == null) {
            start(SignInDelegate.newInstance());
            loggedIn = false;
        } else {
            loggedIn = true;
        }
        return loggedIn;
    }
}
