/*
 * Lists the distinct subcategories stored for one dream group and opens ZhouContentCheckDelegate
 * for the one tapped. The group comes from a position string: onCreate reads it from the
 * arguments, and initView parses it as an index into ZhouMenuDataConverter.names to set the title
 * and derive groupName. Lazy init then queries that group's subcategories, fills the recycler and
 * attaches the click listener, in that order.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eightbear.daozhang.ui.layout.MyLinearLayoutManager;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.database.DatabaseManager;
import com.seltador.bear.ec.main.index.huangli.HelpDelegate;
import com.seltador.bear.ec.utils.AppConstants;
import com.seltador.bear.ec.utils.ZodiacUtils;
import com.seltador.bears.delegates.BaseDelegate;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ZhouContentDelegate extends BaseDelegate {

    private String position;
    private DatabaseManager databaseManager;
    private String groupName;
    private List<String> titles;
    private ZhouContentAdapter contentAdapter;


    /**
     * position must be a decimal integer string within the bounds of ZhouMenuDataConverter.names,
     * since initView parses it and indexes that array; for example "3" selects names[3].
     */
    public static ZhouContentDelegate newInstance(String position) {
        ZhouContentDelegate delegate = new ZhouContentDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("position", position);
        delegate.setArguments(bundle);
        return delegate;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        position = (String) bundle.get("position");
    }


    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_zhou_content;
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

    @OnClick(AppResources.IdRes2.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }

    private final void initView() {
        // Hidden, so the help() handler bound to this icon cannot be reached while it stays gone.
        ivHelp.setVisibility(View.GONE);
        // Must be set here, before onLazyInitView runs querySubcategories, which uses it for both
        // the table name and the session.
        databaseManager = DatabaseManager.getInstance();
        hideSoftInput();
        tvTitle.setText(ZhouMenuDataConverter.names[Integer.parseInt(position)]);
        // groupName is derived from the same display name; it filters the subcategory query and is
        // passed on as the next screen's zhouId.
        groupName = ZodiacUtils.getGroupName(ZhouMenuDataConverter.names[Integer.parseInt(position)]);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Order matters: titles must exist before the adapter receives them, and the adapter must
        // exist before a listener is set on it.
        initData();
        initRecyclerView();
        setupListeners();
    }

    private void setupListeners() {
        contentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                contentAdapter.setPosition(position);
                String title = titles.get(position);
                com.logging.core.Logger.e(title);
                // The tapped subcategory goes in as category and groupName as zhouId, and
                // ZhouContentCheckDelegate uses the two together to filter titles.
                start(ZhouContentCheckDelegate.newInstance(title, groupName));
            }
        });
    }

    private void initRecyclerView() {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext());
        rvList.setLayoutManager(manager);
        contentAdapter = new ZhouContentAdapter();
        rvList.setAdapter(contentAdapter);
        contentAdapter.setNewData(titles);
    }

    @BindView(AppResources.IdRes2.ll_back)
    LinearLayoutCompat llBack;
    @BindView(AppResources.IdRes2.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(AppResources.IdRes2.rv_list)
    RecyclerView rvList;
    @BindView(AppResources.IdRes2.tv_title)
    AppCompatTextView tvTitle;
    @BindView(AppResources.IdRes2.tv_title_calendar)
    TextView tvTitleCalendar;
    @BindView(AppResources.IdRes2.iv_left)
    ImageView ivLeft;
    @BindView(AppResources.IdRes2.iv_right)
    ImageView ivRight;
    @BindView(AppResources.IdRes2.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(AppResources.IdRes2.tv_right1_icon)
    AppCompatTextView tvRight1Icon;
    @BindView(AppResources.IdRes2.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(AppResources.IdRes2.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(AppResources.IdRes2.tv_flower)
    TextView tvFlower;
    @BindView(AppResources.IdRes2.iv_help)
    ImageView ivHelp;
    @BindView(AppResources.IdRes2.goods_detail_toolbar)
    Toolbar goodsDetailToolbar;
    @BindView(AppResources.IdRes2.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(AppResources.IdRes2.iv_del)
    ImageView ivDel;


    @OnClick(AppResources.IdRes2.iv_help)
    void help() {
        // Opens the help screen for the entry at index 7 of AppConstants.MENU_TITLES.
        start(HelpDelegate.newInstance(AppConstants.MENU_TITLES[7]));
    }


    private void initData() {
        ArrayList<String> resultTempsQ = querySubcategories();
        titles = new ArrayList<String>();
        // The query returns one subcat per dream row, so values repeat; they are reduced in
        // first-seen order, e.g. rows a, b, a become a, b.
        for (String temp : resultTempsQ) {
            if (!titles.contains(temp)) {
                titles.add(temp);
            }
        }

    }

    private ArrayList<String> querySubcategories() {
        // The table name comes from the DAO, and rows are limited to the current groupName.
        String sql = "select subcat from " + databaseManager.getDao().getTablename() + " where groups = '" + groupName + "'";

        Cursor c = databaseManager.getSession().getDatabase().rawQuery(sql, null);
        // Remains null when no cursor is returned; otherwise it gets one entry per row in cursor
        // order, and the cursor is closed after reading.
        ArrayList<String> list = null;
        if (c != null) {
            int count = c.getCount();
            list = new ArrayList<String>(count);
            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(c.getColumnIndex("subcat")));
                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }

}
