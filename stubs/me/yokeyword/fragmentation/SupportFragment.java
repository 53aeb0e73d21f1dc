// Stand-in for the Fragmentation library: a page that starts and pops other pages in its own
// container and gets its lazy init on first show and visible/invisible callbacks; onFragmentResult
// is there for the page that overrides it.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private boolean supportVisible, lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /**
     * Returns an animator whose four ids are 0, so start() changes pages with no animation; the
     * library instead defaults to a copy of the activity's animator, which is vertical unless
     * changed.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /**
     * Nothing in this stub delivers a result here, as it has no startForResult; in the library
     * this is called when a page started for a result closes.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(!hidden && isResumed());
    }

    /**
     * Visibility here follows only resume, pause and hide changes; the library also follows
     * setUserVisibleHint for ViewPager pages.
     */
    private void dispatchSupportVisible(boolean visible) {
        Fragment parent = getParentFragment();
        if (visible == supportVisible
                || visible && parent instanceof SupportFragment && !((SupportFragment) parent).supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && !child.isHidden()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }

    /** Shows the page on top of this one, in this page's container; back returns here. */
    public void start(ISupportFragment toFragment) {
        if (!isAdded()) {
            return; // a page already closed starts nothing
        }
        FragmentAnimator animator = onCreateFragmentAnimator();
        getFragmentManager().beginTransaction()
                .setCustomAnimations(animator.enter, animator.exit, animator.popEnter, animator.popExit)
                .add(((View) getView().getParent()).getId(), (Fragment) toFragment)
                .hide(this)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Closes this page, posted to the main thread as the library queues it (the page stays usable
     * until then).
     */
    public void pop() {
        final FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(manager::popBackStackImmediate);
    }

    public void loadRootFragment(int containerId, ISupportFragment fragment) {
        getChildFragmentManager().beginTransaction().add(containerId, (Fragment) fragment).commitNow();
    }

    /** Adds all pages to the container and shows the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        android.support.v4.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, (Fragment) fragments[i]);
            if (i != showPosition) {
                transaction.hide((Fragment) fragments[i]);
            }
        }
        transaction.commitNow();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        getChildFragmentManager().beginTransaction().show((Fragment) showFragment).hide((Fragment) hideFragment).commitNow();
    }

    public void hideSoftInput() {
        View view = getView();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
