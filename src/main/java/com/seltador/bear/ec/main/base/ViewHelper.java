/*
 * Swaps a delegate's main view with one lazily created centred text view that shows loading, empty
 * or error text; each public method goes through show, which looks the main view up afresh by the
 * id the owner gives. The text view is inserted right after the main view in the same parent with
 * the same layout params, so it takes the same place, and only the error state makes it clickable
 * to call the owner's netError.
 */
package com.seltador.bear.ec.main.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;

/**
 * The page states over a delegate's main view: content, loading, empty and error (a tap on the
 * error retries through netError()).
 */
public class ViewHelper {

    private final BaseDelegate2 owner;
    private TextView stateView;

    ViewHelper(BaseDelegate2 owner) {
        this.owner = owner;
    }

    private View mainView() {
        View root = owner.getView();
        // An id of 0 means the delegate has no main view, so every state call does nothing.
        return root == null || owner.getMainView() == 0 ? null : root.findViewById(owner.getMainView());
    }

    private void show(int textRes, boolean retry) {
        View main = mainView();
        if (main == null || !(main.getParent() instanceof ViewGroup)) {
            return;
        }
        if (stateView == null) {
            ViewGroup parent = (ViewGroup) main.getParent();
            stateView = new TextView(main.getContext());
            stateView.setGravity(Gravity.CENTER);
            parent.addView(stateView, parent.indexOfChild(main) + 1, main.getLayoutParams());
        }
        // A text resource of 0 stands for the content state: main view shown, state text hidden.
        main.setVisibility(textRes == 0 ? View.VISIBLE : View.GONE);
        stateView.setVisibility(textRes == 0 ? View.GONE : View.VISIBLE);
        if (textRes != 0) {
            stateView.setText(textRes);
        }
        // Cleared for the other states so a tap on loading or empty text does not retry.
        stateView.setOnClickListener(retry ? v -> owner.netError() : null);
    }

    public void showContent() {
        show(0, false);
    }

    public void showLoading() {
        show(AppResources.StringRes.text_state_loading, false);
    }

    public void showEmpty() {
        show(AppResources.StringRes.text_state_empty, false);
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showError() {
        show(AppResources.StringRes.text_state_error, true);
    }
}
