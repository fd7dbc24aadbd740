package com.solbeno.goodnovel.manager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import scroll.CenterSmoothScroller;

import z8.m0_2;

/**
 * A linear layout manager whose smooth scrolls always go through CenterSmoothScroller.
 */
public class CenterLayoutManager extends LinearLayoutManager {
    public static int layoutValueA = 0;
    public static int layoutValueB = 0;

    public CenterLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, m0_2 state, int position) {
        // Every call uses the fixed argument 5, and the state parameter is ignored.
        a0_2 smoothScroller = new CenterSmoothScroller(recyclerView.getContext(), 5);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
