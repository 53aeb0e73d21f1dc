// Stand-in for RecyclerViewDivider (com.fondesa): a divider of a given size and colour after each item; hu = size in px, ht = colour.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Every item gets space on its right and bottom here, whatever the layout's orientation, while the
 * library sizes and places its dividers by orientation.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    private RecyclerViewDivider(int size, int color) {
        this.size = size;
        paint.setColor(color);
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private int size = 1;
        private int color;

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(size, color);
        }
    }
}
