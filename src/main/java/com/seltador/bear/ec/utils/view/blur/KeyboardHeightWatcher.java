/*
 * Listens to the root view's global layouts and, on each one, compares the window's visible bottom
 * with the root height to decide whether a keyboard is showing. onKeyboardShow is sent on every
 * such layout while the keyboard is up, and onKeyboardHide is sent once when it goes.
 */
package com.seltador.bear.ec.utils.view.blur;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the root view's visible height: when the soft keyboard covers more than a quarter of it,
 * the listeners get onKeyboardShow with the covered height, and onKeyboardHide when it goes.
 */
public class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardHeightListener {
        void onKeyboardShow(int keyHeight);

        void onKeyboardHide();
    }

    private final View root;
    private final List<KeyboardHeightListener> listeners = new ArrayList<>();
    /**
     * Ensures a hide is reported only after a show.
     */
    private boolean shown;

    public KeyboardHeightWatcher(View root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(KeyboardHeightListener listener) {
        listeners.add(listener);
    }

    public void removeListener(KeyboardHeightListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        // A root height of 2000 and a visible bottom of 1200 give 800, which is above 500, so the
        // keyboard counts as shown; a 120-pixel system bar alone stays under the quarter.
        int keyHeight = height - visible.bottom;
        if (keyHeight > height / 4) {
            shown = true;
            // Iterates over a copy, so a listener may add or remove listeners from within its
            // callback.
            for (KeyboardHeightListener listener : new ArrayList<>(listeners)) {
                listener.onKeyboardShow(keyHeight);
            }
        } else if (shown) {
            shown = false;
            for (KeyboardHeightListener listener : new ArrayList<>(listeners)) {
                listener.onKeyboardHide();
            }
        }
    }
}
