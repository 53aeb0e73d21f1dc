/*
 * Leaves size pixels to the right of and below each grid cell and paints that room: getItemOffsets
 * reserves it and onDraw covers it for each attached cell.
 */
package com.seltador.bear.ec.utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given size and colour right of and below each grid cell.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(Context context, int size, int colorRes) {
        this.size = size;
        paint.setColor(context.getResources().getColor(colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom offsets are set, so the first row and the first column have no
        // gap on their outer side.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The vertical strip runs size past the bottom so the corner square is covered: a cell
            // spanning 0–100 by 0–100 with size 4 gets x 100–104, y 0–104.
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The horizontal strip stops at the cell's right edge and leaves that corner to the
            // vertical strip.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
