package com.seltador.bear.ec.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The experience bar of the home page: a curve from this level to the next, drawn in colour up to
 * exp / lastExp (lastExp being where this level ends), with the level names at its ends.
 */
public class IndexBezierBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level = 1;
    private float exp;
    private float lastExp;

    public IndexBezierBar(Context context) {
        this(context, null);
    }

    public IndexBezierBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(12);
    }

    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setExp(String exp, String lastExp) {
        this.exp = Float.parseFloat(exp);
        this.lastExp = Float.parseFloat(lastExp);
        invalidate();
    }

    /** The point at t (0 to 1) of the curve from bottom left over the top middle to bottom right. */
    private float[] point(float t) {
        float pad = paint.getTextSize() * 2, bottom = getHeight() - paint.getTextSize() * 1.5f, top = paint.getTextSize() * 2;
        float x0 = pad, x2 = getWidth() - pad, x1 = (x0 + x2) / 2, y1 = 2 * top - bottom;
        float u = 1 - t;
        return new float[]{u * u * x0 + 2 * u * t * x1 + t * t * x2, u * u * bottom + 2 * u * t * y1 + t * t * bottom};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float done = lastExp <= 0 ? 0 : Math.min(1, exp / lastExp);
        paint.setStrokeWidth(paint.getTextSize() / 2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float[] last = point(0);
        for (int i = 1; i <= 50; i++) {
            float[] p = point(i / 50f);
            paint.setColor(i / 50f <= done ? 0xFFFF5033 : 0xFFEEEEEE);
            canvas.drawLine(last[0], last[1], p[0], p[1], paint);
            last = p;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF333333);
        float[] start = point(0), end = point(1), now = point(done);
        float size = paint.getTextSize();
        canvas.drawText("LV" + level, start[0], start[1] + size * 1.5f, paint);
        canvas.drawText("LV" + (level + 1), end[0], end[1] + size * 1.5f, paint);
        canvas.drawText((int) exp + "/" + (int) lastExp, now[0], now[1] - size, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(now[0], now[1], size / 2, paint);
    }
}
