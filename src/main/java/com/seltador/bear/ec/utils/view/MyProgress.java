/*
 * Draws a grey rounded track with an orange rounded fill whose width follows progress.
 */
package com.seltador.bear.ec.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat bar filled to a percentage (0–100).
 */
public class MyProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamped, so 150 shows as 100 and -5 shows as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius makes both ends round.
        float r = getHeight() / 2f;
        paint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(Color.parseColor("#f1ac21"));
        // A width of 200 and progress 30 give a fill 60 wide.
        canvas.drawRoundRect(0, 0, getWidth() * progress / 100, getHeight(), r, r, paint);
    }
}
