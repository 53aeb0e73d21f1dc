/*
 * ViewPager that claims horizontal swipes from scrolling parents and lets a lone page, or its
 * first or last page, be dragged past the edge with damping before it slides back.
 * dispatchTouchEvent decides whether the pager or the parent takes each move, and
 * onInterceptTouchEvent records the start x and the current page at touch-down. onTouchEvent
 * shifts the whole view with layout, and release restores the view through animateBackToOrigin.
 * mRect holds the original bounds in between, and isReset tells whether the view sits at them. The
 * constructors also lower the fling speed needed to turn a page.
 */
package com.seltador.bear.ec.utils.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import com.seltador.bear.ec.utils.MiscUtils;

import java.lang.reflect.Field;

public class FixBugViewpager extends ViewPager {

    private Context mContext;

    private float lastX;
    private float lastY;

    private float totalDx;
    private float totalDy;

    private static final float DRAG_RATIO = 0.5f; // 阻尼系数
    private static final float DRAG_THRESHOLD = 10f; // 移动的临界值，防误触

    private int currentPosition = 0;
    /**
     * Original bounds, saved by the first moveLayout of a drag; the rect is empty while the view
     * is in place, and onTouchRelease checks that to decide whether to restore.
     */
    private Rect mRect = new Rect();
    private boolean isReset = true; // 布局是否处于初始位置
    private float lastTouchX = 0F;


    public FixBugViewpager(Context context) {
        super(context);
        mContext = context;
        fixMinimumVelocity();

    }

    public FixBugViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        fixMinimumVelocity();
    }

    /**
     * Sets ViewPager's private mMinimumVelocity by reflection to 10dp in pixels, so a slower fling
     * still turns the page; if the field is absent, the default stays.
     */
    private void fixMinimumVelocity(){
        Field minVelocity = null;
        try {
            minVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        minVelocity.setAccessible(true);
        try {
            minVelocity.setInt(this, MiscUtils.dip2px(mContext, 10.0F));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts true, so the axis test runs only after an UP or CANCEL has cleared the flag. A true
     * result then holds until the gesture ends, while a false result is rechecked on every move.
     */
    private boolean mIsBeingDragged = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 默认不允许父视图拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                totalDx = totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = ev.getX();
                final float y = ev.getY();
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);

                // Absolute values are summed, so back-and-forth movement counts too; with totalDx
                // 40 and totalDy 15, 15 < 20 marks a horizontal drag.
                totalDx += dx;
                totalDy += dy;
                lastX = x;
                lastY = y;
                if (!mIsBeingDragged) {
                    // 纵向移动距离（totalDy）小于横向移动距离（totalDx）的一半时，视为横向滑动
                    if (totalDy < totalDx * 0.5) {
                        mIsBeingDragged = true;
                        // 当ViewPager需要滑动时，父视图不需要处理触摸事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        mIsBeingDragged = false;
                        // 当ViewPager不需要滑动时，父视图需要处理触摸事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                mIsBeingDragged = false;
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = event.getX();
                // The page saved at touch-down decides which edge may overscroll for the whole
                // gesture.
                currentPosition = getCurrentItem();
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                onTouchRelease();
                break; // 手指抬起时，还原布局
            }
            case MotionEvent.ACTION_MOVE: {
                // A lone page may overscroll both ways. A move over DRAG_THRESHOLD shifts the view
                // by half the distance, so dx 30 moves it 15, and smaller moves nudge it only once
                // an overscroll has begun.
                if (getAdapter().getCount() == 1) {
                    float x = event.getX();
                    float dx = x - lastTouchX;
                    lastTouchX = x;
                    if (dx > DRAG_THRESHOLD) {
                        // 向右拖动，布局向右移（乘以一个阻尼系数）
                        moveLayout(dx);
                    } else if (dx < -DRAG_THRESHOLD) {
                        // 向左拖动，布局向左移（乘以一个阻尼系数）
                        moveLayout(dx);
                    } else {
                        // 滑动距离小于滑动阀值，并且布局不在初始位置时，平移布局
                        if (!isReset && getLeft() + (int) (dx * DRAG_RATIO) != mRect.left) {
                            layout(getLeft() + (int) (dx * DRAG_RATIO), getTop(), getRight() + (int) (dx * DRAG_RATIO), getBottom());
                        }
                    }
                } else if (currentPosition == 0 || currentPosition == getAdapter().getCount() - 1) { // 只有第一页和最后一页允许越界拖动
                    float x = event.getX();
                    float dx = x - lastTouchX;
                    lastTouchX = x;
                    if (currentPosition == 0) { // 如果是第一页
                        if (dx > DRAG_THRESHOLD) {
                            // 向右拖动，布局向右移（乘以一个阻尼系数）
                            moveLayout(dx);
                        } else {
                            // 滑动距离小于滑动阀值，并且布局不在初始位置时，平移布局
                            if (!isReset && getLeft() + (int) (dx * DRAG_RATIO) >= mRect.left) {
                                // Small moves apply only while the left edge stays at or right of
                                // the saved left, so the first page cannot be pushed past its
                                // origin.
                                layout(getLeft() + (int) (dx * DRAG_RATIO), getTop(), getRight() + (int) (dx * DRAG_RATIO), getBottom());
                            }
                        }
                    } else {
                        if (dx < -DRAG_THRESHOLD) {
                            // 向左拖动，布局向左移（乘以一个阻尼系数）
                            moveLayout(dx);
                        } else {
                            // 滑动距离小于滑动阀值，并且布局不在初始位置时，平移布局
                            if (!isReset && getRight() + (int) (dx * DRAG_RATIO) <= mRect.right) {
                                // Mirror rule for the last page: the right edge may not pass the
                                // saved right.
                                layout(getLeft() + (int) (dx * DRAG_RATIO), getTop(), getRight() + (int) (dx * DRAG_RATIO), getBottom());
                            }
                        }
                    }
                } else {
                    // Middle pages never overscroll; marking the view as reset lets the event fall
                    // through to normal paging.
                    isReset = true; // 触发还原布局的事件
                }
                if (!isReset) {
                    // Consuming the move while the view is displaced keeps ViewPager from also
                    // scrolling pages.
                    return true;
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void moveLayout(float dx) {
        if (mRect.isEmpty()) {
            // Bounds are saved only at the first shift, so later shifts in the same drag keep the
            // original position.
            mRect.set(getLeft(), getTop(), getRight(), getBottom());
        }
        isReset = false;
        layout(getLeft() + (int) (dx * DRAG_RATIO), getTop(), getRight() + (int) (dx * DRAG_RATIO), getBottom());
    }

    private void onTouchRelease() {
        if (!mRect.isEmpty()) {
            animateBackToOrigin();
        }
    }

    private void animateBackToOrigin() {
        // The layout jumps straight back to the saved bounds while the animation runs from the old
        // offset, for example 40 pixels, to 0 over 300 ms, so the view appears to slide home.
        TranslateAnimation anim = new TranslateAnimation(getLeft() - mRect.left, 0, 0, 0);
        anim.setDuration(300);
        startAnimation(anim);
        layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
        mRect.setEmpty();
        isReset = true;
    }
}
