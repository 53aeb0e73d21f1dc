/*
 * Shows the distinct dream titles stored in the local zgdream table for one group and subcategory,
 * and lets the user narrow them by typing. onCreate reads the arguments set by newInstance. Lazy
 * init then loads the full title list, builds the recycler on it and attaches the listeners, and
 * both listeners rely on contentAdapter and filteredTitles already existing. Tapping a row opens
 * ZhouContentResultDelegate with the subcategory, group and title.
 */
package com.seltador.bear.ec.main.index.zhougong;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eightbear.daozhang.ui.layout.MyLinearLayoutManager;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.database.DatabaseManager;
import com.seltador.bears.delegates.BaseDelegate;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ZhouContentCheckDelegate extends BaseDelegate {

    private String position;
    private String zhouId;
    private String category;
    private ZhouContentAdapter contentAdapter;
    /**
     * Titles currently shown, without duplicates; a new list is made on every load or filter and
     * handed to the adapter each time.
     */
    private List<String> filteredTitles;


    /**
     * Stores the values under the keys "zhouId" and "leiXing", which onCreate reads back;
     * ZhouContentDelegate passes its tapped subcategory as category and its group name as zhouId.
     */
    public static ZhouContentCheckDelegate newInstance(String category, String zhouId) {
        ZhouContentCheckDelegate delegate = new ZhouContentCheckDelegate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("zhouId", zhouId);
        bundle.putSerializable("leiXing", category);
        delegate.setArguments(bundle);
        return delegate;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        zhouId = (String) bundle.get("zhouId");
        category = (String) bundle.get("leiXing");
    }


    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_zhou_content_check;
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

    /**
     * Only hides the keyboard when the view is bound; loading data waits until onLazyInitView.
     */
    private final void initView() {
        hideSoftInput();
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initData must run before initRecyclerView, which hands filteredTitles to the adapter,
        // and setupListeners needs the adapter that initRecyclerView creates.
        initData();
        initRecyclerView();
        setupListeners();
    }

    private void setupListeners() {
        contentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                contentAdapter.setPosition(position);
                // The position indexes filteredTitles, which matches the adapter's rows because
                // every replacement of the list is followed by setNewData with it.
                String title = filteredTitles.get(position);
                start(ZhouContentResultDelegate.newInstance(category, zhouId, title));
            }
        });
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empties the list the adapter currently holds before a new list replaces it
                // below.
                filteredTitles.clear();
                if (s.length() > 0) {
                    // A non-empty query fetches titles containing the input anywhere, e.g. typing
                    // 水 matches every title with 水 in it, then drops repeats while keeping
                    // first-seen order.
                    ArrayList<String> resultsTemp = queryTitlesLike(String.valueOf(s));
                    filteredTitles = new ArrayList<String>();
                    for (String temp : resultsTemp) {
                        if (!filteredTitles.contains(temp)) {
                            filteredTitles.add(temp);
                        }
                    }
                    contentAdapter.setNewData(filteredTitles);
                } else {
                    // Clearing the box reloads the full unfiltered list from the database.
                    initData();
                    contentAdapter.setNewData(filteredTitles);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecyclerView() {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext());
        rvList.setLayoutManager(manager);
        contentAdapter = new ZhouContentAdapter();
        rvList.setAdapter(contentAdapter);
        contentAdapter.setNewData(filteredTitles);
    }

    @BindView(AppResources.IdRes2.ll_back)
    LinearLayoutCompat llBack;
    @BindView(AppResources.IdRes2.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(AppResources.IdRes2.rv_list)
    RecyclerView rvList;
    @BindView(AppResources.IdRes2.edit_query)
    AppCompatEditText editQuery;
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
    @BindView(AppResources.IdRes2.tv_finish)
    AppCompatTextView tvFinish;

    /**
     * Repeated titles are dropped with a linear contains check that keeps the first occurrence, so
     * for n rows the work grows as n squared.
     */
    private void initData() {
        ArrayList<String> results = queryTitles();
        filteredTitles = new ArrayList<String>();
        for (String temp : results) {
            if (!filteredTitles.contains(temp)) {
                filteredTitles.add(temp);
            }
        }

    }

    private ArrayList<String> queryTitles() {
        // Rows are limited to groups equal to zhouId and subcat equal to category, both taken from
        // the fragment arguments.
        String sql = "select title from zgdream where groups = '" + zhouId + "' and subcat = '" + category + "'";
        Cursor c = DatabaseManager.getInstance().getSession().getDatabase().rawQuery(sql, null);
        // Stays null if rawQuery returns no cursor; otherwise it is sized to the row count, and
        // the cursor is closed after reading.
        ArrayList<String> list = null;
        if (c != null) {
            int count = c.getCount();
            list = new ArrayList<String>(count);
            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(c.getColumnIndex("title")));
                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }

    private ArrayList<String> queryTitlesLike(String name) {
        // 用户输入作为参数绑定，避免拼接进SQL
        String sql = "select title  from zgdream where title like ? and groups = '" + zhouId + "' and subcat = '" + category + "'";
        Cursor c = DatabaseManager.getInstance().getSession().getDatabase()
                .rawQuery(sql, new String[]{"%" + name + "%"});
        ArrayList<String> list = null;
        if (c != null) {
            int count = c.getCount();
            list = new ArrayList<String>(count);

            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(c.getColumnIndex("title")));
                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }
}
