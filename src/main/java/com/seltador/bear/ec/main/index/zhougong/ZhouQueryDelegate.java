/*
 * Lets the user search the zgdream table by title and open a result. Every change to the query
 * field runs a LIKE query on the local database and shows the matches in a list. A tap on a row
 * highlights it and starts ZhouContentResultDelegate with that row's subcat, groups and title. The
 * list and its listeners are set up in onLazyInitView, after the views are bound. The matches are
 * kept in entities, the same list object handed to the adapter, so a tapped position maps straight
 * to its entity.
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
import com.seltador.bear.ec.R2;
import com.seltador.bear.ec.database.DatabaseManager;
import com.seltador.bears.delegates.BaseDelegate;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ZhouQueryDelegate extends BaseDelegate {

    @BindView(R2.id.edit_query)
    AppCompatEditText editQuery;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.ll_submit_vow)
    LinearLayoutCompat llSubmitVow;
    @BindView(R2.id.tv_right1_icon)
    AppCompatTextView tvRight1Icon;
    @BindView(R2.id.iv_right1_icon)
    ImageView ivRight1Icon;
    @BindView(R2.id.ll_help)
    LinearLayoutCompat llHelp;
    @BindView(R2.id.tv_finish)
    AppCompatTextView tvFinish;
    @BindView(R2.id.ll_back)
    LinearLayoutCompat llBack;
    @BindView(R2.id.rl_top_content)
    RelativeLayout rlTopContent;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    /**
     * category and zhouId are read in onCreate from the argument keys leiXing and zhouId.
     */
    private String category;
    private String zhouId;
    /**
     * Matches of the latest search; replaced on each non-empty query and indexed by position in
     * the row click handler.
     */
    private ArrayList<ZhouEntity> entities;

    /**
     * Creates the fragment with an empty argument Bundle, so getArguments in onCreate returns a
     * Bundle rather than null. Callers that need zhouId or leiXing must put them into it.
     */
    public static ZhouQueryDelegate newInstance() {
        ZhouQueryDelegate queryFragment = new ZhouQueryDelegate();
        Bundle bundle = new Bundle();
        queryFragment.setArguments(bundle);
        return queryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Bundle.get returns null for a key that was never put, so both fields stay null when the
        // caller added nothing.
        zhouId = (String) arguments.get("zhouId");
        category = (String) arguments.get("leiXing");
    }

    @Override
    public Object setLayout() {
        return com.seltador.bear.ec.R.layout.delegate_zhou_content_check;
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
    public me.yokeyword.fragmentation.anim.FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @OnClick(R2.id.ll_back)
    void back() {
        _mActivity.onBackPressed();
    }


    private ZhouQueryAdapter adapter;

    /**
     * Runs when the view is bound and only hides the soft keyboard; the list is built later, in
     * onLazyInitView.
     */
    private final void initView() {
        hideSoftInput();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initRecyclerView must come first, because bindListeners registers its click listener on
        // the adapter that initRecyclerView creates.
        initRecyclerView();
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Highlights the tapped row before opening the result screen for it.
                ZhouQueryDelegate.this.adapter.setPosition(position);
                // position indexes entities, which is the same list the adapter displays, so the
                // row tapped and the entity read agree.
                ZhouEntity entity = entities.get(position);
                start(ZhouContentResultDelegate.newInstance(entity.getSubcat(), entity.getGroups(), entity.getTitle()));
            }
        });
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, such as "ab", shows the list and replaces its data with the
                // matches. Clearing the field only hides the list, and the old matches stay in the
                // adapter.
                if (s.length() > 0) {
                    rvList.setVisibility(View.VISIBLE);
                    ArrayList<ZhouEntity> zhouEntities = searchEntities(String.valueOf(s));
                    adapter.setNewData(zhouEntities);
                } else {
                    rvList.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecyclerView() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        adapter = new ZhouQueryAdapter();
        rvList.setAdapter(adapter);
    }


    private String searchText;

    /**
     * The query text becomes the single ? argument wrapped in %, so "ab" matches any title
     * containing "ab"; a typed % or _ acts as a wildcard too. The result is stored in entities as
     * well as returned. If rawQuery gives a null cursor, null is returned and entities keeps its
     * earlier value.
     */
    private ArrayList<ZhouEntity> searchEntities(String query) {
        ArrayList<ZhouEntity> searchEntities = null;
        String selectSql = "select * from zgdream where title like  ? ";
        Cursor cursor = DatabaseManager.getInstance().getDaoSession().getDatabase()
                .rawQuery(selectSql, new String[]{"%" + query + "%"});
        if (cursor != null) {
            int count = cursor.getCount();
            // The list is sized to the cursor's row count up front.
            entities = new ArrayList<>(count);
            // moveToFirst is false when there are no rows, which leaves an empty list as the
            // result.
            if (cursor.moveToFirst()) {
                do {
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String subcat = cursor.getString(cursor.getColumnIndex("subcat"));
                    String groups = cursor.getString(cursor.getColumnIndex("groups"));
                    ZhouEntity zhouEntity = new ZhouEntity();
                    zhouEntity.setGroups(groups);
                    zhouEntity.setTitle(title);
                    zhouEntity.setSubcat(subcat);
                    entities.add(zhouEntity);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only after every row has been copied into ZhouEntity objects.
            cursor.close();
            searchEntities = entities;
        }
        return searchEntities;
    }
}
