/*
 * Shows the interpretation text for one dream entry. newInstance packs three strings into the
 * fragment arguments, and onCreate reads them back into fields. onBindView sets the header texts.
 * On first lazy init, the code queries the zgdream table with those strings, removes duplicate
 * rows and shows the first one. The help icon is repurposed as a share button: it renders the
 * scroll view to a bitmap and opens a Umeng share panel offering the WEIXIN and WEIXIN_CIRCLE
 * targets.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources.Color2;
import com.seltador.bear.ec.AppResources.DrawableIds;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.database.DatabaseManager;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bears.util.toast.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ZhouContentResultDelegate extends BaseDelegate2 {
    /**
     * Bound to the groups column in queryContexts.
     */
    private String zhouId;
    /**
     * Bound to the subcat column in queryContexts.
     */
    private String leiXing;
    /**
     * Bound to the title column in queryContexts, and also shown in tvGua.
     */
    private String title;
    private String extra;
    private ZhouContentAdapter adapter;
    /**
     * Holds the query rows with duplicates removed, in cursor order; only index 0 is displayed.
     */
    private List<String> results;

    /**
     * The parameter order (leiXing, zhouId, title) differs from the order the keys are stored in.
     * For example, newInstance("2", "5", "x") stores zhouId "5" and leiXing "2", so callers must
     * follow the signature.
     */
    public static ZhouContentResultDelegate newInstance(String leiXing, String zhouId, String title) {
        ZhouContentResultDelegate delegate = new ZhouContentResultDelegate();
        Bundle bundle = new Bundle();
        bundle.putString("zhouId", zhouId);
        bundle.putString("leiXing", leiXing);
        bundle.putString("title", title);
        delegate.setArguments(bundle);
        return delegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the delegate was created through newInstance; otherwise getArguments() returns
        // null and the reads below throw.
        Bundle arguments = getArguments();
        zhouId = arguments.getString("zhouId");
        leiXing = arguments.getString("leiXing");
        title = arguments.getString("title");
    }

    @Override
    public Object setLayout() {
        return LayoutRes.delegate_result_ren;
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
        DefaultHorizontalAnimator defaultHorizontalAnimator = new DefaultHorizontalAnimator();
        return defaultHorizontalAnimator;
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
    @BindView(R2.id.tv_gua)
    AppCompatTextView tvGua;
    @BindView(R2.id.tv_jieguo)
    AppCompatTextView tvJieguo;
    @BindView(R2.id.sv_all)
    ScrollView svAll;

    /**
     * Hands back navigation to the host activity rather than popping the fragment itself.
     */
    @OnClick(R2.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    /**
     * Runs from onBindView, before lazy init. It swaps the help icon for a share icon, hides the
     * keyboard, sets the fixed header text and shows the entry title in tvGua.
     */
    private void initView() {
        ivHelp.setImageResource(DrawableIds.icom_fenxiang2);
        hideSoftInput();
        tvTitle.setText("周公解梦");
        tvGua.setText(title);
    }

    /**
     * Data loading waits for lazy init, so the database query runs when the fragment is first
     * shown rather than when it is created.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
        initRecyclerView();
        initListener();
    }

    private void initListener() {

    }

    private void initRecyclerView() {

    }

    /**
     * captureView receives svAll, AppConstants.ROOT_DIR and the background colour, and returns the
     * bitmap that becomes the shared image.
     */
    @OnClick(R2.id.iv_help)
    void help() {
        Bitmap bitmap = ZodiacUtils.captureView(svAll, AppConstants.ROOT_DIR, Color2.app_background);
        UMImage image = new UMImage(getContext(), bitmap);
        image.setTitle("周公解梦");
        new ShareAction(getActivity()).withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).open();
    }

    /**
     * onStart shows a please-wait toast, and a successful share calls the inherited
     * onShareSuccess(). Errors and cancellations produce no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtil.show("请稍后。。。");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            onShareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * The contains() check is linear, so the de-duplication is quadratic in the row count; this is
     * fine for small result sets. For example, rows ["a","b","a"] become ["a","b"], and tvJieguo
     * shows "a". At least one matching row is required, because get(0) throws
     * IndexOutOfBoundsException on an empty list.
     */
    private void initData() {
        ArrayList<String> contexts = queryContexts();
        results = new ArrayList<>();
        // drop duplicate entries, keeping the first occurrence
        for (String value : contexts) {
            if (!results.contains(value)) {
                results.add(value);
            }
        }
        tvJieguo.setText(results.get(0));
    }

    /**
     * Runs a raw parameterised query on the database behind the DAO session. It returns every
     * matching context value in cursor order, duplicates included, or null if no cursor was
     * returned. String.valueOf turns a null field into the literal "null" rather than binding SQL
     * NULL.
     */
    private ArrayList<String> queryContexts() {
        ArrayList<String> contexts = null;
        String sql = "select context from zgdream where groups = ? and subcat = ? and title = ?";
        Cursor c = DatabaseManager.getInstance().getDaoSession().getDatabase().rawQuery(sql,
                new String[]{String.valueOf(zhouId), String.valueOf(leiXing), String.valueOf(title)});

        if (c != null) {
            // The list is presized to the row count, so adding each row never grows it.
            contexts = new ArrayList<String>(c.getCount());
            // moveToFirst() returns false when no row matched, so the loop is skipped and an empty
            // list is returned.
            if (c.moveToFirst()) {
                do {
                    String context = c.getString(c.getColumnIndex("context"));
                    contexts.add(context);
                } while (c.moveToNext());
            }
            // The cursor is closed only after every row has been copied into the list.
            c.close();
        }
        return contexts;
    }


}
