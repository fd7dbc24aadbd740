/*
 * Sets RecyclerView grid item offsets so columns share spacing evenly, with the outer edges
 * optionally included.
 */
package com.solbeno.goodnovel.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view) // item position
        val column: Int = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left 30, 20, 10 and right 10, 20, 30,
            // so each gap between neighbours adds up to 30.
            outRect.left =
                spacing - column * spacing / spanCount

            outRect.right =
                (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        }else{
            // The same example here gives left 0, 10, 20 and right 20, 10, 0, and only rows after
            // the first get a top gap.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
