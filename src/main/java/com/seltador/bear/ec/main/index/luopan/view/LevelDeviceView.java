package com.seltador.bear.ec.main.index.luopan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bubble of the compass's spirit level. It is laid out at the top-left of its parent, and the
 * page moves it (by translation, less half its size) to the point computeOffset gives for a tilt.
 */
public class LevelDeviceView extends View {

    /** The tilt, in radians, that brings the bubble to the rim. */
    private static final double MAX_TILT = Math.PI / 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LevelDeviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCC2F80ED);
    }

    public float getHalfSize() {
        return getWidth() / 2f;
    }

    /**
     * The bubble centre, in the parent, for tilts x and y in radians: the parent's centre when
     * level, moving towards the rim with the tilt and staying inside it.
     */
    public PointF computeOffset(double x, double y) {
        View parent = (View) getParent();
        float centerX = parent.getWidth() / 2f;
        float centerY = parent.getHeight() / 2f;
        double rim = Math.min(centerX, centerY) - getHalfSize();
        double dx = x / MAX_TILT * rim;
        double dy = y / MAX_TILT * rim;
        double length = Math.hypot(dx, dy);
        double scale = length > rim && length > 0 ? rim / length : 1;
        return new PointF((float) (centerX + dx * scale), (float) (centerY + dy * scale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getHalfSize(), getHeight() / 2f, getHalfSize(), paint);
    }
}
