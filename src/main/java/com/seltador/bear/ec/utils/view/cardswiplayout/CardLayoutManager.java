/*
 * Lays out at most MAX_SHOW_COUNT cards centred at the top, with each deeper card shrunk by
 * SCALE_GAP and lowered by TRANS_Y_GAP, and routes the top card's touch to
 * ItemTouchHelper.startSwipe. CardSwipeCallback moves these cards during a swipe and relies on the
 * top card being the last child added.
 */
package com.seltador.bear.ec.utils.view.cardswiplayout;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the cards out as a stack: position 0 on top, each card below a little smaller and lower.
 * Touching the top card starts its swipe through the ItemTouchHelper.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    public static final int MAX_SHOW_COUNT = 3;
    public static final float SCALE_GAP = 0.05f;
    /**
     * Pixels per level: positions 0, 1 and 2 sit 0, 40 and 80 lower and are scaled to 1.0, 0.95
     * and 0.90.
     */
    public static final int TRANS_Y_GAP = 40;

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        mRecyclerView = recyclerView;
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout rebuilds the stack from the first positions of the data.
        detachAndScrapAttachedViews(recycler);
        // Adds the deepest card first, so position 0 is added last and drawn on top.
        for (int position = Math.min(getItemCount(), MAX_SHOW_COUNT) - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            // Reserves height for the deepest card's offset: 40 × 2 = 80 pixels.
            measureChildWithMargins(view, 0, TRANS_Y_GAP * (MAX_SHOW_COUNT - 1));
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            layoutDecoratedWithMargins(view, left, 0, left + width, height);
            // Recycled views may still carry the movement and tilt of a swiped card.
            view.setTranslationX(0);
            view.setRotation(0);
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * TRANS_Y_GAP);
            // Only the top card starts swipes; setting null clears a listener left on a recycled
            // view.
            view.setOnTouchListener(position > 0 ? null : new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startSwipe(mRecyclerView.getChildViewHolder(v));
                    }
                    // Returning false leaves the event to the view's other handling.
                    return false;
                }
            });
        }
    }
}
