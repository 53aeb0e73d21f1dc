package com.seltador.bears.delegates;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * A page: inflates setLayout() (a layout id or a View), binds its views and hands them to
 * onBindView.
 */
public abstract class BaseDelegate extends SwipeBackFragment {

    private Unbinder unbinder;

    public abstract Object setLayout();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, View rootView);

    /** The id of the content view that the page states cover, or 0. */
    public abstract int getMainView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = setLayout();
        View rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        onBindView(savedInstanceState, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public Activity getProxyActivity() {
        return _mActivity;
    }

    /** The page that holds this one in a container of its own, such as the tab host. */
    public BaseDelegate getParentDelegate() {
        return (BaseDelegate) getParentFragment();
    }
}
