/*
 * getItemOffsets reserves DIVIDER_HEIGHT pixels after each item, and onDraw paints a rectangle in
 * that gap for each attached child. Both skip the item whose adapter position equals
 * state.getItemCount() - 1, so a list of 5 gets 4 lines.
 */
package com.pellatra.takedelivery.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1px light grey line after each item: below rows for VERTICAL lists, right of columns for
 * HORIZONTAL ones. The last item gets none.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Measured in pixels, not dp, so the line is one physical pixel thick on any screen density.
     */
    private static final int DIVIDER_HEIGHT = 1;
    private final int orientation;
    private final Paint paint = new Paint();

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        // Opaque ARGB colour; the alpha byte is FF.
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, DIVIDER_HEIGHT);
        } else {
            outRect.set(0, 0, DIVIDER_HEIGHT, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts at the child's bottom edge, inside the gap getItemOffsets reserved, and
                // spans the parent's width minus its left and right padding.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + DIVIDER_HEIGHT, paint);
            } else {
                // Starts at the child's right edge and spans the parent's height minus its top and
                // bottom padding.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + DIVIDER_HEIGHT, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
