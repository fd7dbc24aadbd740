/*
 * Lays out either one child at a chosen aspect ratio, or up to three children as equal squares in
 * a single row. Every size comes from the screen width minus outMargin on each side and itemMargin
 * between cells, not from the parent's measure specs. setAdapter rebuilds the children and picks
 * two or three columns. setSingleImage sets the height used when there is exactly one child.
 * onMeasure and onLayout both read the shared itemSize, singleViewWidth and singleViewHeight.
 */
package com.solbeno.goodnovel.view.nineLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.LogUtils;

public class AutoNineLayout extends ViewGroup {
    /**
     * itemMargin is the gap between cells; outMargin is subtracted once from each side of the
     * screen width.
     */
    private int itemMargin,outMargin;
    /**
     * width is the row's full width and is used as the last cell's right edge. itemSize is the
     * side of each square cell.
     */
    private int width,itemSize;
    private int singleMaxHeight;

    public AutoNineLayout(Context context) {
        this(context, null);
    }

    public AutoNineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Example: a 1080 px screen with outMargin 36 and itemMargin 9 gives width 1008 and
        // itemSize (1080-18-72)/3 = 330. The default max single height would be 1440.
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoNineLayout);
        // styleable indices: 0 item margin, 1 outer margin, 2 single image max height
        singleMaxHeight = ta.getDimensionPixelSize(2, DeviceUtils.getWidthReturnInt() * 4 / 3);
        itemMargin = ta.getDimensionPixelSize(0, getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_3));
        outMargin = ta.getDimensionPixelSize(1, getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12));
        ta.recycle();
        width = DeviceUtils.getWidthReturnInt() - outMargin * 2;
        itemSize = (DeviceUtils.getWidthReturnInt() - itemMargin * 2 - outMargin * 2) / 3;
        singleViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2;
    }

    /**
     * Recomputes itemSize with the three-column formula whatever the current child count is, then
     * requests a new pass.
     */
    public void setOutMargin(int outMargin) {
        this.outMargin = outMargin;
        itemSize = (DeviceUtils.getWidthReturnInt() - itemMargin * 2 - outMargin * 2) / 3;
        singleViewWidth = DeviceUtils.getWidthReturnInt() - outMargin * 2 ;
        width = DeviceUtils.getWidthReturnInt() - outMargin * 2 ;
        LogUtils.d("width_ra: "+itemSize);
        requestLayout();
    }

    /**
     * 单图的宽度，默认是屏幕宽度减去两侧外边距
     */
    private int singleViewWidth;
    /**
     * 单图的高度
     */
    private int singleViewHeight = 0;


    /**
     * One child measures as singleViewWidth by singleViewHeight, which is 0 until setSingleImage
     * or setSingleViewHeight runs. Zero to three children measure as a full row of height
     * itemSize, and more than three measure as 0 by 0. Children are not measured here; their
     * bounds come only from onLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewCount = getChildCount();
        int width = 0;
        int height = 0;
        if (viewCount == 1) {
            width = singleViewWidth;
            height = singleViewHeight;
        } else if (viewCount <= 3) {
            width = singleViewWidth;
            height = itemSize;
        }
        //单张或者单行
        setMeasuredDimension(width, height);
    }

    /**
     * Positions are relative to this view. Children past index 2 match no case and keep child 2's
     * bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int cl = 0, ct = 0, cr = 0, cb = 0;
        if (childCount == 1) {
            cr = cl + singleViewWidth;
            cb = ct + singleViewHeight;
            getChildAt(0).layout(cl, ct, cr, cb);
        } else {
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                switch (i) {
                    case 0:
                        cl = 0;
                        ct = 0;
                        cr = cl + itemSize ;
                        cb = ct + itemSize;
                        break;
                    case 1:
                        cl = itemSize + itemMargin;
                        ct = 0;
                        cr = cl + itemSize;
                        cb = ct + itemSize;
                        break;
                    case 2:
                        // The third cell ends at width instead of cl+itemSize, so any remainder
                        // from the integer division goes to it. With two children, itemSize comes
                        // from the two-column formula: (1080-9-72)/2 = 499, with cells at 0 and
                        // 508.
                        cl = itemSize*2 + itemMargin*2;
                        ct = 0;
                        cr = width;
                        cb = ct + itemSize ;
                        break;
                }
                childView.layout(cl, ct, cr, cb);
            }
        }

    }


    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 设置适配器
     *
     * @param adapter
     */
    public void setAdapter(AutoNineAdapter adapter) {
        // Each call starts from an empty layout, so calling it again replaces all children.
        removeAllViews();
        if (adapter.getItemCount() == 2) {//2张图
            itemSize = (DeviceUtils.getWidthReturnInt() - itemMargin - outMargin * 2) / 2;
        } else {
            itemSize = (DeviceUtils.getWidthReturnInt() - itemMargin * 2 - outMargin * 2) / 3;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View childView = adapter.onCreateView(LayoutInflater.from(getContext()), this, i);
            adapter.onBindView(this, childView, i);
            // Detaches the child if onCreateView already attached it here, because addView throws
            // for a view that already has a parent.
            removeView(childView);
            addView(childView);
            setClickListener(i, childView, adapter);
        }

    }
    /**
     * 设置单张图片的大小
     *
     * @param width
     * @param height
     */
    public void setSingleImage(int width, int height) {
        // Example: a 800x600 image with singleViewWidth 1008 gives ratio 0.75 and height 756,
        // which is then capped at singleMaxHeight.
        double ratio = (double) height / width;
        singleViewHeight = (int) (singleViewWidth * ratio);
        //限制最大高度
        if (singleViewHeight > singleMaxHeight) {
            singleViewHeight = singleMaxHeight;
        }
        // Without a child only the height is stored, and it takes effect on the next measure.
        View view = getChildAt(0);
        if (view != null) {
            //这里要进行关键的重新测量&布局，不然显示是错误的
            view.layout(0, 0, singleViewWidth, singleViewHeight);
            setMeasuredDimension(singleViewWidth, singleViewHeight);
        }
    }

    public int getSingleMaxHeight() {
        return singleMaxHeight;
    }

    public void setSingleMaxHeight(int singleMaxHeight) {
        this.singleMaxHeight = singleMaxHeight;
    }

    public int getSingleViewWidth() {
        return singleViewWidth;
    }

    /**
     * Only stores the value; it is used at the next measure and layout, and layoutWidth, itemSize
     * and width are not updated.
     */
    public void setSingleViewWidth(int singleViewWidth) {
        this.singleViewWidth = singleViewWidth;
    }

    public int getSingleViewHeight() {
        return singleViewHeight;
    }

    public void setSingleViewHeight(int singleViewHeight) {
        this.singleViewHeight = singleViewHeight;
    }

    private void setClickListener(int position, View childView, AutoNineAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // The listener captures position and the view, so the adapter receives the index the child
        // was created for.
        childView.setOnClickListener(v -> adapter.onItemClick(position, childView));
    }
}
