/*
 * Declares a screen fragment on BaseDelegate2 that supplies the confirm-order layout. On lazy init
 * it turns off swipe-back, runs initView and then posts a task 250 ms later through the shared
 * AppContext handler.
 */
package com.seltador.bear.ec.main.user.entering;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bears.app.AppContext;

public class ConfirmOrderFragment extends BaseDelegate2 {

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.fragment_confirm_order;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {

    }

    @Override
    public int getMainView() {
        // Returns 0 here, where StarMasterListFragment returns the id of its swipe-refresh view.
        return 0;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The super call comes first so the base class finishes its own lazy setup before this
        // screen's steps run.
        super.onLazyInitView(savedInstanceState);
        // Swipe-back is turned off before initView, so it is already off while views are set up.
        setSwipeBackEnable(false);
        initView();
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 250);
    }

    private void initView() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
