/*
 * Home fortune-telling screen. On first display it starts an HTTP request for banner and
 * scrolling-message data, builds a four-column menu grid and a two-column sectioned sub-menu, and
 * turns every tap into a screen started through the parent delegate. The banner list feeds the
 * ConvenientBanner. The messages become noticeTexts, which a main-thread Handler rotates through
 * the TextSwitcher every three seconds. The rotation stops when the screen is hidden and restarts
 * when it is shown again, and several entries first require login through checkUserLogin2Login.
 */
package com.seltador.bear.ec.main.index;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.callback.StringDataCallBack;
import com.seltador.bear.ec.main.base.BaseDelegate;
import com.seltador.bear.ec.main.index.bazi.BaZiDelegate;
import com.seltador.bear.ec.main.index.bean.MySection;
import com.seltador.bear.ec.main.index.bean.SubMenuEntity;
import com.seltador.bear.ec.main.index.company.CompanyDelegate;
import com.seltador.bear.ec.main.index.huangli.HuangliDelegate;
import com.seltador.bear.ec.main.index.liuren.LiuRenDelegate;
import com.seltador.bear.ec.main.index.luopan.MyLuoPanDelegate;
import com.seltador.bear.ec.main.index.name.NameDelegate;
import com.seltador.bear.ec.main.index.phone.PhoneDelegate;
import com.seltador.bear.ec.main.index.shengpei.ShengPeiDelegate;
import com.seltador.bear.ec.main.index.shengxiao.ShengXiaoDelegate;
import com.seltador.bear.ec.main.index.xingpei.XingPeiDelegate;
import com.seltador.bear.ec.main.index.xinzuoyun.XinZuoDelegate;
import com.seltador.bear.ec.main.index.zhougong.ZhouGongDelegate;
import com.seltador.bear.ec.main.qifu.fangsheng.FangShengDelegate;
import com.seltador.bear.ec.main.qifu.hehua.HeHuaDelegate;
import com.seltador.bear.ec.main.qifu.qifudian.QiFuDianActivity;
import com.seltador.bear.ec.main.qifu.qiuqian.QiuQianDelegate;
import com.seltador.bear.ec.main.qifu.tree.WishTreeDelegate;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bear.ec.main.user.TodayYunDelegate;
import com.seltador.bear.ec.main.user.setting.UserInfoDelegate;
import com.seltador.bear.ec.main.user.shop.BuyGoodsDelegate;
import com.seltador.bear.ec.main.user.shop.GoodsItemEntity;
import com.seltador.bear.ec.main.user.shop.ShopDelegate;
import com.seltador.bear.ec.main.user.shop.ShopDetailDelegate;
import com.seltador.bear.ec.main.user.shop.ShopEntity;
import com.seltador.bears.ui.banner.BannerBean;
import com.seltador.bears.ui.banner.BannerHelper;
import com.seltador.bears.ui.banner.MingLiBean;
import com.seltador.bears.ui.loader.LoaderUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class NewIndexDelegate extends BaseDelegate implements OnItemClickListener {


    @BindView(AppResources.IdRes.rv_list)
    RecyclerView rv_list = null;

    @BindView(AppResources.IdRes.rv_sub_list)
    RecyclerView rv_sub_list= null;

    @BindView(AppResources.IdRes.banner_recycle_item)
    ConvenientBanner<BannerBean> convenientBanner;
    /**
     * The server's banner list replaces this list in onResult, and banner click positions index
     * into it, so it must stay the same list given to BannerHelper.
     */
    private List<BannerBean> images=new ArrayList<>();

    private MingLiBean.ResultBean mingLiResult;
    /**
     * Stays as returned by the server, which can be null, in which case initBanner skips the
     * notice setup.
     */
    private List<MingLiBean.ResultBean.GundongxinxiBean> scrollMessages=new ArrayList<>();
    private List<String> noticeList=new ArrayList<>();
    /**
     * Stays null until a load with messages finishes, and onSupportVisible checks it so it never
     * starts the rotation with nothing to show.
     */
    private String[] noticeTexts;
    @BindView(AppResources.IdRes.ll_back)
    LinearLayoutCompat ll_back;
    @BindView(AppResources.IdRes.ll_help)
    LinearLayoutCompat ll_help;
    @BindView(AppResources.IdRes.tv_title)
    AppCompatTextView tv_title;

    @BindView(AppResources.IdRes.tv_notice)
    TextSwitcher tv_notice;
    /**
     * The Message.what code for the notice-rotation tick, which is the only code the handler
     * reacts to.
     */
    private final int NOTICE_INTERVAL_TYPE = 1;
    /**
     * Counts ticks without reset, and taking it modulo the number of texts makes the rotation wrap
     * around the list.
     */
    private int noticeIndex = 0;




    /**
     * The framework re-creates fragments through a public no-argument constructor, so one must
     * exist.
     */
    public NewIndexDelegate() {
    }

    /**
     * The click handler indexes this list by adapter position, so it must be the same list given
     * to SubMenuAdapter.
     */
    List<MySection> sections;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_new_index;
    }

    /**
     * Swipe-back navigation is turned off for this page.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        this.setSwipeBackEnable(false);
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * All setup waits for the first time the page is shown. The request in initView runs
     * asynchronously, so the banner and notices appear later from its callback while the two grids
     * are built right away.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initRecyclerView();
        initSubMenu();
    }

    /**
     * The request starts first, and userInfo is cached here for the birthday check in onMenuClick
     * position 8.
     */
    private void initView() {

        loadMingLiData();

        userInfo = getUserInfo();

        ll_back.setVisibility(View.GONE);
        ll_help.setVisibility(View.GONE);
        tv_title.setText("命理推算");

        // Both lists have nested scrolling turned off, so they do not join nested scrolling with a
        // parent view.
        rv_list.setNestedScrollingEnabled(false);
        rv_sub_list.setNestedScrollingEnabled(false);
    }


    /**
     * Sends a GET with the os and appname query parameters and parses the reply as MingLiBean. The
     * empty boolean arrays fill OkGo's optional isReplace varargs, which leaves the default
     * behaviour.
     */
    public void loadMingLiData() {

        GetRequest request = (GetRequest) OkGo.get("https://app.example/Apis/MingLi.aspx")
                .params("os", "android", new boolean[0])
                .params("appname","六道算命",new boolean[0]);

        request.execute(new StringDataCallBack<MingLiBean>(this, MingLiBean.class) {
            @Override
            public void onResult(String code, String msg, MingLiBean o) {
                super.onResult(code, msg, o);
                mingLiResult = o.getResult();
                if (mingLiResult != null) {
                    images = mingLiResult.getBanner();
                    scrollMessages = mingLiResult.getGundongxinxi();
                    // The notice setup lives inside initBanner, so when the server sends no banner
                    // list the scrolling messages are not shown either.
                    if (images != null) {

                        initBanner();
                    }
                } else {
                    ToastUtil.showToast(getString(AppResources.StringRes.alert_data_empty));
                }
                // The loader is stopped both here and in onFinish, and OkGo calls onFinish after
                // success and after failure, so a failed request also clears it.
                LoaderUtils.stopLoading();
            }
            @Override
            public void onFinish() {
                super.onFinish();
                LoaderUtils.stopLoading();
            }
        }.setResultType(StringDataCallBack.ResultType.PAGE_LOAD));
    }

    /**
     * Sets up the banner and its click routing, then, if there are messages, the notice switcher
     * and the start of its rotation.
     */
    private void initBanner() {
        BannerHelper.setupBanner(convenientBanner, images, this);

        //顶部轮播点击
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BannerBean bean = images.get(position);
                // Banner taps dispatch on the window tag. "BuyVip" needs login, "ShopItem" opens a
                // purchase screen for an entity that carries only the banner's item id,
                // "KaiYunShangCheng" opens the shop, and any other tag does nothing.
                if("BuyVip".equals(bean.getWindows_Tag()))
                {
                    if(checkUserLogin2Login())
                    {
                        getParentDelegate().start(new ApplyMemberDelegate());
                    }
                }else if("ShopItem".equals(bean.getWindows_Tag()))
                {
                    GoodsItemEntity itemEntity=new GoodsItemEntity();
                    itemEntity.setId(bean.getWindows_ItemId());
                    getParentDelegate().start(BuyGoodsDelegate.newInstance(itemEntity));
                }else if("KaiYunShangCheng".equals(bean.getWindows_Tag()))
                {
                    getParentDelegate().start(new ShopDelegate());
                }
            }
        });


        //轮播消息初始化
        if(scrollMessages!=null&&scrollMessages.size()>0)
        {
            // ViewSwitcher asks this factory for its two child views, and each one is a
            // wrap-content TextView with a 30-pixel left margin (setMargins takes pixels).
            tv_notice.setFactory(new ViewSwitcher.ViewFactory() {

                public View makeView() {

                    TextView t = new TextView(getContext());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(30, 0, 0, 0);
                    t.setLayoutParams(params);
                    return t;
                }

            });

            // New text slides in from the bottom while the old text slides out upward.
            tv_notice.setInAnimation(getContext(),AppResources.AnimRes.slide_in_bottom);
            tv_notice.setOutAnimation(getContext(),AppResources.AnimRes.slide_out_up);
            for(int i=0;i<scrollMessages.size();i++)
            {
                // Each text is user name plus message. The handler splits it on 【 and 】 when both
                // are present with 【 first, and otherwise shows it as plain text.
                noticeList.add(scrollMessages.get(i).getUserName()+scrollMessages.get(i).getMsg());
            }
            // The array is a snapshot, so later additions to noticeList reach the handler only
            // after it is rebuilt.
            noticeTexts=noticeList.toArray(new String[noticeList.size()]);

            // Shows the first notice at once, and each tick then schedules the next one itself.
            mHandler.sendEmptyMessage(NOTICE_INTERVAL_TYPE);
        }
    }

    /**
     * Created on the thread that builds the delegate, so ticks run there and can touch views. One
     * pending message keeps the loop alive, because each tick posts the next one 3000 ms later.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOTICE_INTERVAL_TYPE://跑马灯
                    // With 3 texts and noticeIndex at 4, 4 % 3 = 1 selects the second text.
                    String notice = noticeTexts[noticeIndex % (noticeTexts.length)];
                    int open = notice.indexOf("【");
                    int close = notice.indexOf("】");
                    if (open < 0 || close < open) {
                        tv_notice.setText(notice);
                    } else {
                    // For "Li【VIP】hi", open is 2 and close is 6, so "Li" is grey, substring(2, 7)
                    // "【VIP】" is orange, and "hi" is grey. htmlEncode escapes the server text
                    // before Html.fromHtml parses it.
                    tv_notice.setText(Html.fromHtml("<font color= '#333333'>"+TextUtils.htmlEncode(notice.substring(0,notice.indexOf("【")))+"</font>"+"<font color= '#f1ac21'>"+TextUtils.htmlEncode(notice.substring(notice.indexOf("【"),notice.indexOf("】")+1))+"</font>"+"<font color= '#333333'>"+TextUtils.htmlEncode(notice.substring(notice.indexOf("】")+1,notice.length()))));
                    }
                    noticeIndex++;
                    mHandler.sendEmptyMessageDelayed(NOTICE_INTERVAL_TYPE, 3000);
                    break;
            }
        };
    };




    /**
     * Builds a four-column vertical staggered grid. A tap forwards the row position to
     * onMenuClick, so the order of IndexMenuData's menus decides what each position opens.
     */
    private void initRecyclerView() {

        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        // Removes the overscroll edge effect from the menu grid.
        rv_list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        final IndexMenuAdapter indexAdapter = new IndexMenuAdapter(new IndexMenuData().getMenus());
        rv_list.setAdapter(indexAdapter);

        //点击事件
        indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onMenuClick(position);
            }
        });
    }

    /**
     * Two-column grid of the sections from SubMenuEntity.convert. Header rows ignore taps, and
     * item rows open a screen chosen by their click enum.
     */
    private void initSubMenu()
    {
        sections=SubMenuEntity.convert();

        SubMenuAdapter subMenuAdapter=new SubMenuAdapter(sections);
        rv_sub_list.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv_sub_list.setAdapter(subMenuAdapter);

        subMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MySection section= sections.get(position);
                if(!section.isHeader)
                {
                    // Enum values with no case here do nothing on tap. The shop and goods entries
                    // open with fixed id strings, and each shop detail id is paired with its
                    // title.
                    switch (section.t.getItemclick())
                    {
                        case LIUREN:{
                            getParentDelegate().start(LiuRenDelegate.newInstance());
                            break;
                        }
                        case XINGMING_FENXI:{
                            getParentDelegate().start(NameDelegate.newInstance());
                            break;
                        }
                        case HAOMA_FENXI:{
                            getParentDelegate().start(PhoneDelegate.newInstance());
                            break;
                        }
                        case GONGSI_FENXI:{
                            getParentDelegate().start(CompanyDelegate.newInstance());
                            break;
                        }
                        case ZHOUGONG:{
                            getParentDelegate().start(ZhouGongDelegate.newInstance());
                            break;
                        }
                        case FANGSHENGCHI:{
                            // Only the release-pond entry here requires login, and when the check
                            // fails nothing is started.
                            if(checkUserLogin2Login())
                            {
                                getParentDelegate().start(new FangShengDelegate());
                            }
                            break;
                        }
                        case XUYUANSHU:{
                            getParentDelegate().start(new WishTreeDelegate());
                            break;
                        }
                        case HEHUADENG:{
                            getParentDelegate().start(new HeHuaDelegate());
                            break;
                        }
                        case ZICANZHU:{
                            getParentDelegate().start(BuyGoodsDelegate.newInstance(new GoodsItemEntity("11")));
                            break;
                        }
                        case JIUXING_BUJU:{
                            getParentDelegate().start(ShopDetailDelegate.newInstance(new ShopEntity("2","九星布局")));
                            break;
                        }
                        case JIAJU_FENGSHUI:{
                            getParentDelegate().start(ShopDetailDelegate.newInstance(new ShopEntity("3","家居风水")));
                            break;
                        }
                        case PINGAN_KOU:{
                            getParentDelegate().start(BuyGoodsDelegate.newInstance(new GoodsItemEntity("2")));
                            break;
                        }
                        case HUAJIE_TAISUI:{
                            getParentDelegate().start(ShopDetailDelegate.newInstance(new ShopEntity("1","化解太岁")));
                            break;
                        }
                        case FENGSHUI_KANCE:{
                            getParentDelegate().start(ShopDetailDelegate.newInstance(new ShopEntity("5","风水勘测")));
                            break;
                        }
                        case SHENGXIAO_PEIDUI:{
                            getParentDelegate().start(ShengPeiDelegate.newInstance());
                            break;
                        }
                        case XINGZUO_PEIDUI:{
                            getParentDelegate().start(XingPeiDelegate.newInstance());
                            break;
                        }
                    }
                }


            }
        });

    }

    /**
     * Required by the banner listener interface. Banner taps are handled by the anonymous listener
     * set in initBanner, and this method does nothing.
     */
    @Override
    public void onItemClick(int position) {

    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Drops the pending tick so the rotation stops while the page is hidden.
        mHandler.removeMessages(NOTICE_INTERVAL_TYPE);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (noticeTexts != null && noticeTexts.length > 0) {
            // Removing any pending tick before sending a new one keeps a single chain running. Two
            // chains would each repost, and the text would change twice as often.
            mHandler.removeMessages(NOTICE_INTERVAL_TYPE);
            mHandler.sendEmptyMessage(NOTICE_INTERVAL_TYPE);
        }
    }


    /**
     * Maps menu positions 0 to 8 to screens, and any other position does nothing. Positions 1 and
     * 8 need login first.
     */
    private void onMenuClick(int position)
    {
        switch (position)
        {
            case 0 :{
                getParentDelegate().start(new HuangliDelegate());
                break;
            }
            case 1 :{
                if(!checkUserLogin2Login())
                {
                    break;
                }
                // Position 1 opens a separate Activity instead of a fragment, and the slide
                // transition is applied to the parent's activity.
                Intent intent = new Intent(getActivity(), QiFuDianActivity.class);
                getParentDelegate().startActivity(intent);
                getParentDelegate().getActivity().overridePendingTransition(AppResources.AnimRes.slide_right_in, AppResources.AnimRes.slide_left_out);
                break;
            }
            case 2 :{
                getParentDelegate().start(QiuQianDelegate.newInstance(0));
                break;
            }
            case 3 :{
                getParentDelegate().start(MyLuoPanDelegate.newInstance());
                break;
            }
            case 4 :{
                getParentDelegate().start(new BaZiDelegate());
                break;
            }
            case 5 :{
                getParentDelegate().start(ShengXiaoDelegate.newInstance());
                break;
            }
            case 6 :{
                getParentDelegate().start(XinZuoDelegate.newInstance());
                break;
            }
            case 7 :{
                getParentDelegate().start(new ShopDelegate());
                break;
            }
            case 8 :{

                if(!checkUserLogin2Login())
                {
                    break;
                }
                // Today's fortune needs a birthday. When userTime is empty the user is prompted
                // and sent to the profile screen instead.
                if(TextUtils.isEmpty(userInfo.getUserTime()))
                {
                    ToastUtil.showToast(_mActivity.getString(AppResources.StringRes.text_alert_set_birthday));
                    getParentDelegate().start(new UserInfoDelegate());
                    break;
                }

                getParentDelegate().start(new TodayYunDelegate());
                break;
            }
        }
    }



}
