/*
 * Shows a full-window, focusable PopupWindow centred over the activity. Subclasses supply views
 * and animations by overriding any of several null-returning hooks, and for each role the first
 * hook, in a fixed order, that returns non-null wins. The content view is fixed once in the
 * constructor, while the anchor, the animated view and the animation are looked up again on every
 * showPopup call.
 */
package com.eightbear.daozhang.ui.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * A popup over the whole window. The constructor takes the view from whichever create hook the
 * subclass overrides; a tap on its dismiss view closes it, and its anima view plays the
 * subclass's animation when it opens.
 */
public class BasePopup {

    protected Activity context;
    private final PopupWindow popupWindow;

    /**
     * The hooks run from this constructor, before a subclass's own field initializers and
     * constructor body, so they must build their views without relying on subclass fields.
     */
    public BasePopup(Activity context) {
        this.context = context;
        // MATCH_PARENT in both directions with focusable true makes the popup cover the window and
        // take touch and key input; if all four content hooks return null the window gets no
        // content.
        popupWindow = new PopupWindow(first(createPopupView(), getPopupView(), onCreateContentView(), onCreatePopupView()),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View dismissView = first(getDismissView(), getClickToDismissView());
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Returns the first non-null argument, or null when all are null or none are given; every
     * argument has already been evaluated by the caller, so each hook in the list runs even when
     * an earlier one answers.
     */
    private static <T> T first(T... items) {
        for (T item : items) {
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    public View createPopupView() { return null; }
    public View getPopupView() { return null; }
    public View onCreateContentView() { return null; }
    public View onCreatePopupView() { return null; }
    public View getAnimaView() { return null; }
    public View getAnimationView() { return null; }
    public View initAnimaView() { return null; }
    public Animation getAnimation() { return null; }
    public AnimationSet getAnimationSet() { return null; }
    public AnimationSet getInAnimationSet() { return null; }
    public View getContentTargetView() { return null; }
    public View getInputView() { return null; }
    public View getAttachView() { return null; }
    public View getDismissView() { return null; }
    public View getClickToDismissView() { return null; }

    /** Grows from the middle in a fifth of a second. */
    public Animation getDefaultAnimation() {
        Animation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        return animation;
    }

    public void showPopup() {
        // Gravity.CENTER with zero offsets places the popup in the middle of the window, so the
        // anchor only supplies the window to attach to; the decor view is the fallback when no
        // anchor hook answers.
        View anchor = first(getContentTargetView(), getInputView(), getAttachView(), context.getWindow().getDecorView());
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        View animaView = first(getAnimaView(), getAnimationView(), initAnimaView());
        Animation animation = first(getAnimation(), getAnimationSet(), getInAnimationSet());
        // The animation plays only when hooks supply both a view and an animation;
        // getDefaultAnimation is not consulted here.
        if (animaView != null && animation != null) {
            animaView.startAnimation(animation);
        }
    }

    public void showPopupWindow() {
        showPopup();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
