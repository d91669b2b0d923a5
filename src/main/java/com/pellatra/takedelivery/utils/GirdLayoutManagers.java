package com.pellatra.takedelivery.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * GridLayoutManager for lists that are changed and then refreshed with notifyDataSetChanged: a
 * layout pass that meets positions out of step with the adapter is skipped instead of crashing.
 */
public class GirdLayoutManagers extends GridLayoutManager {

    public GirdLayoutManagers(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
