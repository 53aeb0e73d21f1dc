/*
 * Clips the canvas to a rounded rectangle before the image view draws, giving the picture round
 * corners.
 */
package com.seltador.bear.ec.utils.view.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image drawn with rounded corners (8dp).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 8dp to pixels: a density of 2 gives 16.
        float radius = 8 * getResources().getDisplayMetrics().density;
        // Rebuilt on every draw, so a change of size is followed.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
