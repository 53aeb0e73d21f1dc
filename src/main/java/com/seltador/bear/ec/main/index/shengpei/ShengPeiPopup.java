/*
 * Popup showing a three-column grid of zodiac names with icons and reporting which cell the user
 * taps. The base constructor inflates the layout through onCreateContentView, after which this
 * constructor finds the views, builds the adapter, loads the names and wires the listeners, each
 * step relying on the one before. A caller sets a tag and an OnSelectListener; a tap passes the
 * cell position and the current tag to that listener and then dismisses the popup, while the
 * cancel icon only dismisses.
 */
package com.seltador.bear.ec.main.index.shengpei;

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

public class ShengPeiPopup extends BasePopup {

    private RecyclerView recyclerView;
    private ShengPeiMenuAdapter menuAdapter;
    private View contentView;
    private AppCompatImageView cancelView;
    private OnSelectListener selectListener;
    /**
     * Opaque to the popup: set by the caller before showing and handed back unchanged with each
     * selection.
     */
    private String tag;

    public ShengPeiPopup(Activity activity) {
        super(activity);
        findViews();
        initAdapter();
        initData();
        initListeners();
    }


    private void initListeners() {
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // selectListener must be set before the first tap; the listener runs before
                // dismiss, so it may dismiss the popup itself as well.
                selectListener.onSelect(adapter, view, position, tag);
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initData() {
        // The names come from ZODIAC_ANIMAL_LUCKY_NAMES, and their order defines the positions
        // reported to the listener.
        menuAdapter.setNewData(AppConstants.ZODIAC_ANIMAL_LUCKY_NAMES);
        menuAdapter.setIconResIds(AppConstants.SHENGXIAO_ICON_IDS);
    }

    private void initAdapter() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        menuAdapter = new ShengPeiMenuAdapter();
        recyclerView.setAdapter(menuAdapter);
    }

    // contentView is inflated by onCreateContentView() during the super constructor
    private void findViews() {
        if (contentView != null) {
            recyclerView = contentView.findViewById(AppResources.IdRes2.rv_tags);
            cancelView = contentView.findViewById(AppResources.IdRes2.iv_cancle);
        }
    }

    @Override
    public View onCreateContentView() {
        // Inflated with a null parent, so the root's layout params are not applied to a container;
        // the result is kept for the lookups in findViews and the getters below.
        contentView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_sheng_pei_pop, null);
        return contentView;
    }

    @Override
    public View getAnimaView() {
        return contentView.findViewById(AppResources.IdRes2.popup_anima);
    }

    @Override
    public Animation getAnimation() {
        return null;
    }

    @Override
    public AnimationSet getInAnimationSet() {
        return null;
    }

    @Override
    public View getAttachView() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return contentView.findViewById(AppResources.IdRes2.click_to_dismiss);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(BaseQuickAdapter adapter, View view, int position, String tag);
    }
}
