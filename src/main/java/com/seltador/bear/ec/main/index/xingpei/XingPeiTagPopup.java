/*
 * Shows a grid of signs in a popup. Tapping a row reports its position and the popup's current tag
 * to the registered listener, then closes the popup. The constructor finds the views, builds the
 * adapter, loads the names and attaches listeners in that order, because each step uses what the
 * one before set up. The tag is plain state that the caller sets before each show, so one instance
 * can serve several callers.
 */
package com.seltador.bear.ec.main.index.xingpei;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eightbear.daozhang.ui.popup.BasePopup;
import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.utils.AppConstants;

/**
 * @描述  弹窗
 */

public class XingPeiTagPopup extends BasePopup {

    private RecyclerView tagsRecyclerView;
    private AppCompatImageView closeButton;
    private View popupView;
    private XingPeiMenuAdapter adapter;
    private ItemSelectedListener itemSelectedListener;
    /**
     * Passed unchanged with every selection; the delegate sets it to "my" or "other".
     */
    private String tag;

    public XingPeiTagPopup(Activity activity) {
        super(activity);
        findViews();
        initAdapter();
        initData();
        initListeners();
    }

    private void initListeners() {

        // itemSelectedListener is called without a null check, so it must be set before any row is
        // tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                itemSelectedListener.onItemSelected(adapter,view,position,tag);
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        // These names are the visible labels, and the position a tap reports indexes this same
        // list.
        adapter.setNewData(AppConstants.CONSTELLATION_NAMES);
        adapter.setIcons(AppConstants.CONSTELLATION_ICON_IDS);
    }

    private void initAdapter() {
        // Three columns laid out vertically; over-scroll is turned off so the grid shows no edge
        // effect.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        tagsRecyclerView.setLayoutManager(layoutManager);
        tagsRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new XingPeiMenuAdapter();
        tagsRecyclerView.setAdapter(adapter);
    }

    private void findViews() {
        // The lookups rely on popupView, which onCreatePopupView assigns; while it is null, both
        // fields stay null.
        if (popupView != null) {
            tagsRecyclerView = (RecyclerView) popupView.findViewById(AppResources.IdRes2.rv_tags);
            closeButton = (AppCompatImageView) popupView.findViewById(AppResources.IdRes2.iv_cancle);
        }
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_xing_pei_pop, null);

        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(AppResources.IdRes2.popup_anima);
    }

    @Override
    public Animation getAnimation() {
        return null;
    }

    @Override
    public AnimationSet getAnimationSet() {
        return null;
    }

    @Override
    public View getInputView() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(AppResources.IdRes2.click_to_dismiss);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener){
        this.itemSelectedListener = itemSelectedListener;
    }

    public interface ItemSelectedListener {
        void onItemSelected(BaseQuickAdapter adapter, View view, int position,String tag);
    }

}
