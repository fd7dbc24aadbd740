/*
 * Snaps a horizontally scrolling list page by page, where a page is row × column consecutive
 * adapter positions. findSnapView picks the laid-out child that starts a page and lies closest to
 * the start edge, calculateDistanceToFinalSnap gives the offset that brings it there, and
 * findTargetSnapPosition moves one page in the fling direction. Vertical layout managers get no
 * snap view, so no snapping happens for them.
 */
package com.solbeno.goodnovel.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snapping for a horizontal grid of the store (rows x columns items per page): after a scroll the
 * list settles with the first item of a page at the start edge, and a fling moves a whole page.
 */
public class GridManagerSnapHelper extends LinearSnapHelper {
    private final int pageSize;
    private OrientationHelper horizontalHelper;

    public GridManagerSnapHelper(int row, int column) {
        // Clamped to 1 so an empty or negative grid cannot cause a division by zero in the modulo
        // checks below.
        this.pageSize = Math.max(1, row * column);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        // Cached per layout manager and rebuilt when the helper serves a different one.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            // Aligns the item's decorated start with the start padding: a start of 140 px with 16
            // px padding gives a scroll of 124 px; the vertical offset stays 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return null;
        }
        OrientationHelper helper = helper(layoutManager);
        int start = helper.getStartAfterPadding();
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Only items that begin a page are candidates: with 2 rows and 3 columns, positions 0,
            // 6, 12 and so on. If none is laid out, null is returned and no snap happens.
            if (child == null || layoutManager.getPosition(child) % pageSize != 0) {
                continue;
            }
            int distance = Math.abs(helper.getDecoratedStart(child) - start);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The fling is measured from the page start currently nearest the edge.
        View snapView = findSnapView(layoutManager);
        int itemCount = layoutManager.getItemCount();
        if (snapView == null || itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(snapView);
        if (velocityX > 0) {
            position += pageSize;
        } else if (velocityX < 0) {
            position -= pageSize;
        }
        // Clamps, then rounds down to a page start: from position 12 with page size 6 and 14
        // items, a forward fling gives 18, clamped to 13, rounded to 12, so the last page stays
        // put.
        position = Math.max(0, Math.min(position, itemCount - 1));
        return position - position % pageSize;
    }
}
