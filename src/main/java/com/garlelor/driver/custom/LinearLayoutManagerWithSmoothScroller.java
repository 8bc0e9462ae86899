/*
 * LinearLayoutManager whose smooth scrolls end with the target item aligned to the start of the
 * list rather than just brought into view. smoothScrollToPosition builds a fresh scroller for each
 * call, and that scroller asks this layout manager which way to move.
 */
package com.garlelor.driver.custom;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager{

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller per call, since a smooth scroller is bound to a single target.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) { super(context); }

        @Override public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing layout manager, which derives the direction from its
            // orientation and reverse-layout setting.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        /**
         * SNAP_TO_START makes a vertical scroll stop with the target's top edge at the list's top.
         */
        @Override protected int getVerticalSnapPreference() { return SNAP_TO_START; }
    }
}
