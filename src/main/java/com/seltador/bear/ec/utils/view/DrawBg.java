/*
 * Paints a background with a diagonal gradient between two orange tones. A rectangle covers the
 * top (1 - fenshu) of the height, and below it a curved bulge dips to the bottom edge at the
 * centre. fenshu sets how much of the height the curve takes, and onDraw uses the size cached in
 * onSizeChanged.
 */
package com.seltador.bear.ec.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class DrawBg extends View {

    float fenshu = 0.33f;

    Paint paint;
    int height;
    int width;

    int[] gradientColors = {Color.parseColor("#FF9148"), Color.parseColor("#FF5033")};

    public DrawBg(Context context) {
        super(context);
        init();
    }

    public DrawBg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public DrawBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public float getFenshu() {
        return fenshu;
    }

    public void setFenshu(float fenshu) {
        this.fenshu = fenshu;
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = getHeight();
        width = getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LinearGradient gradient = new LinearGradient(0, 0, getWidth(), getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawRect(new RectF(0, 0, width, height * (1 - fenshu)), paint);
        Path path = new Path();

        double angle = Math.PI - 2 * Math.atan((width / 2) / fenshu);

        double r = (width / 2) / Math.sin(angle);

        path.moveTo(0, height * (1 - fenshu));
        // The control point sits at height*(1+fenshu), so the curve's midpoint lands exactly on
        // the bottom edge. With height 300 and fenshu 0.33, the ends are at y=201 and the control
        // point at 399, and the midpoint is 0.25*201 + 0.5*399 + 0.25*201 = 300.
        path.quadTo(width / 2, height * (1 + fenshu), width, height * (1 - fenshu));
        path.close();
        canvas.drawPath(path, paint);
    }
}
