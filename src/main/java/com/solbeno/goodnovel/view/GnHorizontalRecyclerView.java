package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontally scrolling list for rows nested in a horizontally paging parent. While the list can
 * still scroll in the finger's direction it keeps the gesture; at its edge the parent may take it.
 * Subclasses build themselves in init()/initView()/initData(), called from their constructors.
 */
public class GnHorizontalRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public GnHorizontalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GnHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GnHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void init() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Lays the items out in one horizontal row.
     */
    public void setLinearManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(manager);
    }

    /**
     * Lays the items out in a vertical list.
     */
    public void setLinearLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Horizontal grid: the span count is the number of rows, e.g. 2 scrolls two rows sideways.
     */
    public void setGridManager(int rowCount) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), rowCount);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(manager);
    }

    /**
     * Vertical grid: the span count is the number of columns.
     */
    public void setVerticalGridManager(int columnCount) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), columnCount);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    if (Math.abs(dx) > Math.abs(dy)) {
                        // A finger moving left scrolls toward the end (direction 1).
                        int direction = dx < 0 ? 1 : -1;
                        parent.requestDisallowInterceptTouchEvent(!viewPager2CanScroll || canScrollHorizontally(direction));
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** false keeps horizontal gestures in this list even at its edges, so the parent pager never takes them. */
    private boolean viewPager2CanScroll = true;

    public void setViewPager2CanScroller(boolean canScroll) {
        viewPager2CanScroll = canScroll;
    }
}
