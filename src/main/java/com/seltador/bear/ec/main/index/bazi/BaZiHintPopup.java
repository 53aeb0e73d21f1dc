/*
 * Shows a popup built from delegate_hint_ba that uses the default animation; tapping its tv_info
 * text dismisses it and stores "1" through PrefsStore.setBaziHint. The constructor finds tv_info
 * inside popupView and then binds the click, so popupView must already be inflated by getPopupView
 * when the constructor runs.
 */
package com.seltador.bear.ec.main.index.bazi;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.eightbear.daozhang.ui.popup.BasePopup;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.utils.storage.PrefsStore;

public class BaZiHintPopup extends BasePopup {
    private AppCompatTextView infoView;
    private View popupView;

    public BaZiHintPopup(Activity context) {
        super(context);
        initView();
        bindInfoClick();
    }

    /**
     * Reads from popupView, which only getPopupView assigns; if it is still null at this point
     * this throws NullPointerException.
     */
    private void initView() {
        infoView = (AppCompatTextView) popupView.findViewById(R.id.tv_info);
    }

    @Override
    public Animation getAnimation() {
        return getDefaultAnimation();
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
    public View getDismissView() {
        return null;
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(context).inflate(R.layout.delegate_hint_ba, null);
        return popupView;
    }

    /**
     * Returns the popup_anima child of the inflated layout, so the animation runs on that child
     * rather than on the whole popup.
     */
    @Override
    public View getAnimationView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    private void bindInfoClick() {
        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                PrefsStore.setBaziHint("1");
            }
        });
    }
}
