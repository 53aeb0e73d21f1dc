/*
 * Animates the map zoom from its current level to a target clamped to [3, 20]. It can also move
 * the centre so that a chosen screen pixel stays over the same geographic point. The constructor
 * calls reset, then setup must run before animate, because setup creates the interpolator that
 * start and animate use. The first animate call runs start lazily, which records the start zoom
 * and centre and sets reachedTarget as its "already started" marker. Each later call maps elapsed
 * time to a fraction, interpolates the zoom and writes zoom and centre into the state.
 */
package com.autonavi.ae.gmap.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;

public class ZoomAnimation extends MapAnimation {
    private boolean reachedTarget;
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    private boolean noPivot;
    private float pivotX;
    private float pivotY;
    private float targetZoom;
    ScaleInterpolator interpolator;

    /**
     * 重置所有变量
     */
    public void reset() {
        finished = false;
        reachedTarget = false;
        noPivot = true;
        targetZoom = 0;
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
        pivotX = 0;
        pivotY = 0;
        if (interpolator != null)
        {
            interpolator.reset();
        }
    }

    /**
     * 动画开始时
     */
    public void start(final Object mapState) {
        // finished stays true unless a non-null state with a different zoom is supplied, so a null
        // state leaves the animation done.
        finished = true;
        this.reachedTarget = false;
        GLMapState glMapState = (GLMapState) mapState;
        if (glMapState != null) {
            // 目标是当前位置则无须执行之
            float currZoom = glMapState.getZoom();
            if (Math.abs(targetZoom - currZoom) < 0.000001) {
                finished = true;
                this.reachedTarget = true;
                return;
            }
            interpolator.setStartZoom(currZoom);
            interpolator.setEndZoom(targetZoom);
            // endX/endY is the geographic point under the pivot pixel, not the final centre. The
            // zoom keeps that point fixed on screen.
            if (!noPivot) {
                IPoint p = IPoint.obtain();
                glMapState.getCenter(p);
                startX = p.x;
                startY = p.y;
                FPoint centerPoint = FPoint.obtain();
                IPoint pos = IPoint.obtain();
                glMapState.screenToMapPoint((int) pivotX, (int) pivotY, centerPoint);
                glMapState.mapToGeoPoint(centerPoint.x, centerPoint.y, pos);
                endX = pos.x;
                endY = pos.y;
                p.recycle();
                centerPoint.recycle();
                pos.recycle();
            }
            this.reachedTarget = true;
            this.finished = false;
            // 把动画开始的时间设置为当前时间
            startTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * 构造函数
     *
     * @param duration
     */
    public ZoomAnimation(int duration) {
        reset();
        this.duration = duration;
    }

    /**
     * These bounds clamp both the target set in setup and every interpolated frame. Hitting either
     * bound on a frame ends the animation.
     */
    final float MAX_ZOOM = 20;
    final float MIN_ZOOM = 3;

    /**
     * 设置目标等级
     * @param targetZoom
     * @param zoomMode
     * @param pivotPoint
     */
    public void setup(float targetZoom, int zoomMode, final Point pivotPoint) {
        // Each setup call replaces the interpolator, discarding any interpolation state from an
        // earlier run.
        interpolator = new ScaleInterpolator();
        interpolator.configure(zoomMode, 1);

        if (targetZoom > MAX_ZOOM) {
            targetZoom = MAX_ZOOM;
        }
        if (targetZoom < MIN_ZOOM) {
            targetZoom = MIN_ZOOM;
        }

        this.targetZoom = targetZoom;
        if (pivotPoint != null) {
            pivotX = pivotPoint.x;
            pivotY = pivotPoint.y;
            noPivot = false;
        }
    }

    /**
     * 地图动画
     */
    @Override
    public void animate(final Object mapState) {
        GLMapState glMapState = (GLMapState) mapState;
        if (glMapState != null) {
            // 如果第一次未开始，走到这里，先改变状态，准确记录各种起始变量
            if (!this.reachedTarget) {
                this.start(mapState);
            }
            // 已经完成就不用走了
            if (finished) {
                return;
            }
            elapsed = SystemClock.uptimeMillis() - startTime;
            // For example, with duration 300 and elapsed 150, t is 0.5. With elapsed 400, t is
            // clamped to 1 and the animation is marked finished.
            float t = (float) elapsed / duration;
            if (t > 1) {
                finished = true;
                t = 1;
            }
            // 插值超出[0..1]范围也不用走了
            if (!(t >= 0 && t <= 1)) {
                return;
            }
            interpolator.interpolate(t);
            float wantedZoom = interpolator.getCurrentZoom();

            if (wantedZoom > MAX_ZOOM) {
                finished = true;
                wantedZoom = MAX_ZOOM;
            }
            if (wantedZoom < MIN_ZOOM) {
                finished = true;
                wantedZoom = MIN_ZOOM;
            }
            // 如果没有目标位置，不走以下分支
            if (!noPivot) {
                // Moving the centre by (end - start) * (1 - 1/scale) keeps the pivot still. For
                // example, with startX 1000, endX 1400 and one zoom level up (scale 2), deltaX is
                // 200. The new centre is 1200, and the pivot's 200 map units become 400 at double
                // scale, matching its original offset.
                float simpleScale = (float) Math.pow(2, wantedZoom - interpolator.getStartZoom());
                double deltaX = (endX - startX) * (1 - 1 / simpleScale);
                // The cast truncates toward zero, so the centre can be off by under one map unit
                // per axis.
                int newPointX = (int) deltaX;
                double deltaY = (endY - startY) * (1 - 1 / simpleScale);
                int newPointY = (int) deltaY;
                glMapState.setCenter(newPointX + startX, newPointY + startY);
            }
            glMapState.setZoom(wantedZoom);
        }
    }
}
