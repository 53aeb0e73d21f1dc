/*
 * Drives a swipe on the CardLayoutManager stack. onChildDraw tilts the dragged card and raises the
 * cards beneath it in step; onSwiped moves the card's data to the end of the list and lays the
 * stack out again; the listener is told at each step. dataList must be the same list the adapter
 * shows.
 */
package com.seltador.bear.ec.utils.view.cardswiplayout;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * Swipes the top card of a CardLayoutManager stack to the left or right; a swiped card goes to
 * the bottom of the stack, so the cards come round again.
 */
public class CardSwipeCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private CardSwipeListener<T> mListener;

    public CardSwipeCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSwipeListener(CardSwipeListener<T> listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows swipes only, in either horizontal direction, with no drag flags.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The next layout sets the listener again on the new top card.
        viewHolder.itemView.setOnTouchListener(null);
        // If A is swiped from [A,B,C,D], the list becomes [B,C,D,A].
        T card = dataList.remove(viewHolder.getLayoutPosition());
        dataList.add(card);
        // A full relayout lets CardLayoutManager restack the cards.
        adapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSwiped(viewHolder, card, direction);
            mListener.onSwipeFinished();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        // super moves the card by dX and dY.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        // With the default 0.5 threshold, a width of 1000 and dX 250 give 0.5 and a 7.5° tilt;
        // beyond the threshold the ratio stays at ±1, which is 15°.
        float ratio = Math.max(-1, Math.min(1, dX / (recyclerView.getWidth() * getSwipeThreshold(viewHolder))));
        viewHolder.itemView.setRotation(ratio * 15);
        // The cards below move up one place as the top card leaves
        int count = recyclerView.getChildCount();
        // Stops before the last child, which is the dragged top card.
        for (int i = 0; i < count - 1; i++) {
            View child = recyclerView.getChildAt(i);
            // With three children and ratio 0.5, child 1 moves from level 1 to 0.5, giving scale
            // 0.975 and 20 pixels down; at ratio 1 each card reaches the level above it.
            float level = count - 1 - i - Math.abs(ratio);
            child.setScaleX(1 - level * CardLayoutManager.SCALE_GAP);
            child.setScaleY(1 - level * CardLayoutManager.SCALE_GAP);
            child.setTranslationY(level * CardLayoutManager.TRANS_Y_GAP);
        }
        if (mListener != null) {
            // A ratio of 0 is reported as RIGHT.
            mListener.onSwiping(viewHolder, ratio, ratio < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // super clears ItemTouchHelper's own offsets, so the rotation set here has to be undone
        // here.
        viewHolder.itemView.setRotation(0);
    }
}
