/*
 * Draws a faint disc, then a wave-topped fill clipped to that disc whose height follows progress,
 * then the progress as text in the centre.
 */
package com.seltador.bear.ec.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round gauge filled with a wave up to the progress (0 to 100), with the percentage written in
 * its middle.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    /**
     * Stored as given: the fill stops rising at 100, but the text shows the raw number.
     */
    private int progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r fits the smaller side, so the circle stays round in a non-square view.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x33FFFFFF);
        canvas.drawCircle(w / 2, h / 2, r, paint);
        // The water line, with one wave length across the circle
        float level = h / 2 + r - 2 * r * Math.min(100, progress) / 100f;
        wave.reset();
        wave.moveTo(w / 2 - r, level);
        // Two quadratic halves, each r wide, first rise and then dip by r/16 at their middles,
        // together spanning the full 2r width.
        wave.rQuadTo(r / 2, -r / 8, r, 0);
        wave.rQuadTo(r / 2, r / 8, r, 0);
        // Closing along the view's bottom makes the area under the line the filled shape.
        wave.lineTo(w / 2 + r, h);
        wave.lineTo(w / 2 - r, h);
        wave.close();
        // save and restore keep the clip on the wave only, so the text drawn afterwards is not
        // cut.
        canvas.save();
        Path circle = new Path();
        circle.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.clipPath(circle);
        paint.setColor(0x99FFFFFF);
        canvas.drawPath(wave, paint);
        canvas.restore();
        paint.setColor(Color.WHITE);
        paint.setTextSize(r / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // Moving the baseline down by r/6 roughly centres text of size r/2.
        canvas.drawText(progress + "%", w / 2, h / 2 + r / 6, paint);
    }
}
