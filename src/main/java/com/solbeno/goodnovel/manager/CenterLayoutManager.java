/*
 * LinearLayoutManager whose smoothScrollToPosition brings the target item to the middle of the
 * RecyclerView rather than to an edge.
 */
package com.solbeno.goodnovel.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public static int layoutValueA = 0;
    public static int layoutValueB = 0;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns box center minus view center: a box from 0 to 1000 (center 500) and a
                // view from 100 to 300 (center 200) give 300, moving the view so its center lands
                // on 500; snapPreference is ignored.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
