/*
 * Replaces the vertical thumb that the base fast scroller computes with one that is always 50dp
 * tall, and recomputes its center to suit that height. attachToRecyclerView stores the view,
 * onDrawOver copies the view's current width and height, and updateScrollPosition uses those
 * copies as the visible lengths. So the view must be attached before the other two methods run,
 * and the copied sizes stay 0 until the first draw.
 */
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

/**
 * FastScroller whose vertical thumb has a fixed height of 50dp.
 */
@VisibleForTesting
public class GnFastScroller2 extends FastScroller {
 

    /**
     * Kept here so that the overrides can read the view's size and its scroll ranges.
     */
    private RecyclerView mRecyclerView;

    private int mRecyclerViewWidth = 0;
    private int mRecyclerViewHeight = 0;
    /**
     * Copy of the constructor argument: the view length below which no scrollbar is wanted.
     */
    private int mScrollbarMinimumRange = 0;
    public GnFastScroller2(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable,
                        Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable,
                        Drawable horizontalTrackDrawable, int defaultWidth,
                        int scrollbarMinimumRange, int margin) {
        super(recyclerView, verticalThumbDrawable, verticalTrackDrawable, horizontalThumbDrawable,
                horizontalTrackDrawable, defaultWidth, scrollbarMinimumRange, margin);
        mScrollbarMinimumRange = scrollbarMinimumRange;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // The copy is refreshed only when the size has changed, which keeps it in step with the
        // view after a layout change.
        if (mRecyclerViewWidth != mRecyclerView.getWidth()
                || mRecyclerViewHeight != mRecyclerView.getHeight()) {
            mRecyclerViewWidth = mRecyclerView.getWidth();
            mRecyclerViewHeight = mRecyclerView.getHeight();
        }
    }

    @Override
    public void updateScrollPosition(int offsetX, int offsetY) {
        super.updateScrollPosition(offsetX, offsetY);
        int verticalContentLength = mRecyclerView.computeVerticalScrollRange();
        int verticalVisibleLength = mRecyclerViewHeight;
        // A vertical bar is needed only when the content is longer than the view and the view is
        // at least the minimum range tall.
        boolean needVerticalScrollbar =
                verticalContentLength - verticalVisibleLength > 0
                        && mRecyclerViewHeight >= mScrollbarMinimumRange;

        int horizontalContentLength = mRecyclerView.computeHorizontalScrollRange();
        int horizontalVisibleLength = mRecyclerViewWidth;
        boolean needHorizontalScrollbar =
                horizontalContentLength - horizontalVisibleLength > 0
                        && mRecyclerViewWidth >= mScrollbarMinimumRange;

        // When neither bar is needed, the thumb the base class placed is left as it is.
        if (!needVerticalScrollbar && !needHorizontalScrollbar) {
            return;
        }

        if (needVerticalScrollbar) {
            // Fixed thumb height of 50dp, converted to pixels.
            int scrollbarHeight = DimensionPixelUtil.dip2px(AppConst.getApp(), 50);
            mVerticalThumbHeight = scrollbarHeight;
            // The offset is mapped linearly so that the thumb top runs from 0 to visible minus
            // thumb; for example, with visible 1000, content 3000, thumb 150 and offsetY 1000, the
            // center is 1000*850/2000 + 75 = 500. Multiplying before dividing keeps the integer
            // result from truncating to 0.
            mVerticalThumbCenterY = offsetY * (verticalVisibleLength - scrollbarHeight) / (verticalContentLength - verticalVisibleLength) + (scrollbarHeight/2);
        }
    }
}
