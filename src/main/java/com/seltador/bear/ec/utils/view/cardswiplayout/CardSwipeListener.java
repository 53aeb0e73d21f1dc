package com.seltador.bear.ec.utils.view.cardswiplayout;

import android.support.v7.widget.RecyclerView;

/**
 * Told while the top card of a CardLayoutManager stack is dragged (dX from -1 to 1 of the swipe
 * distance), when it has been swiped away, and when the stack is laid out again.
 */
public interface CardSwipeListener<T> {

    void onSwiping(RecyclerView.ViewHolder viewHolder, float dX, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipeFinished();
}
