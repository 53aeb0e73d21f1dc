/*
 * Shows a grid of lamp styles and a preview of the chosen one, then opens PayLianHuaDelegate with
 * that style's id and name. A selection is a position in the parallel arrays of LianHuaStyles, and
 * the id is 16 plus that position, kept both in a static field and in lianHuaId. initView sets the
 * first style as the default before the list is built, so submitting without a tap still sends id
 * 16 and the first name.
 */
package com.seltador.bear.ec.main.vow.publish.lianhua;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltador.bear.ec.AppResources.IdRes2;
import com.seltador.bear.ec.AppResources.LayoutRes;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bears.map.UserLocationEntity;
import com.seltador.bears.util.storage.UserStorage;

public class PublishLianHuaDelegate extends BaseDelegate2 {
    /**
     * Static, so the last computed id is shared by all instances; only lianHuaId is read on
     * submit.
     */
    private static int id = 16;

    @BindView(IdRes2.rv_list)
    RecyclerView rv_list;

    @BindView(IdRes2.iv_gif)
    AppCompatImageView iv_gif;

    @BindView(IdRes2.iv_top)
    AppCompatImageView iv_top;

    @BindView(IdRes2.rl_bg)
    LinearLayoutCompat rl_bg;

    @BindView(IdRes2.tv_total)
    AppCompatTextView tv_total;

    @BindView(IdRes2.tv_content)
    AppCompatTextView tv_content;

    public PublishLianHuaDelegate() {

    }

    private int lianHuaId;
    private UserLocationEntity userLocation;
    private String itemName;

    @Override
    public Object setLayout() {
        return LayoutRes.delegate_publish_lian_hua;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        initView();
        initRecyclerView();
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Closes any open soft keyboard when the page is first shown.
        hideSoftInput();
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        LianHuaAdapter adapter = new LianHuaAdapter(new LianHuaItems().getItems());
        // With no item animator, selection changes redraw without change animations.
        rv_list.setItemAnimator(null);
        rv_list.setAdapter(adapter);
        adapter.setOnSelectListener(new LianHuaSelectListener() {
            @Override
            public void onSelect( int position,int index) {
                // A selection at position 2, for example, gives id 18; the preview uses position,
                // while the name is looked up with index.
                id = 16 + position;
                PublishLianHuaDelegate.this.lianHuaId = PublishLianHuaDelegate.id;
                PublishLianHuaDelegate.this.itemName = getString(LianHuaStyles.names[index]);
                showLianHua(position);
            }
        });
    }

    private void initView() {
        lianHuaId = 16;// 默认显示第一个
        itemName = getString(LianHuaStyles.names[0]);
        showLianHua(0);

        tv_total.setVisibility(View.GONE);
        userLocation = UserStorage.getUserLocation();
    }

    @OnClick(IdRes2.tv_submit_lianhua)
    void subLianHua() {
        // Started on the parent delegate, so the payment page opens in the parent's fragment
        // stack.
        getParentDelegate().start(PayLianHuaDelegate.newInstance(lianHuaId, itemName));
    }


    /**
     * position must be a valid index into gifs, topImages, backgrounds and contents alike.
     */
    private void showLianHua(int position) {
        Glide.with(this).asGif()
                .load(LianHuaStyles.gifs[position])
                .into(iv_gif);

        Glide.with(this).load(LianHuaStyles.topImages[position]).into(iv_top);

        rl_bg.setBackgroundResource(LianHuaStyles.backgrounds[position]);

        Spanned spanned = Html.fromHtml(getString(LianHuaStyles.contents[position]));
        tv_content.setText(spanned);
    }
}
