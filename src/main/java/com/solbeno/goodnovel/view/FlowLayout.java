/*
 * Wraps children into rows. onMeasure walks the visible children, adding each width plus spacing
 * to the current row and starting a new row when the sum passes the available width. onLayout
 * repeats the same walk to place them, and both count rows against maxLines the same way, so the
 * two must keep identical wrapping rules or children land outside the measured size. The
 * layout-params overrides at the end give every child MarginLayoutParams, which the casts in both
 * passes rely on.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child no longer
 * fits the width. Child margins are honoured; children are separated by the spacing values.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Pixels between neighbours in a row, added only between two children, never before the first.
     */
    protected int horizontalSpacing;
    /**
     * Pixels added between consecutive rows, not above the first or below the last.
     */
    protected int verticalSpacing;
    /**
     * Rows shown at most; children that would start a further row are not shown.
     */
    protected int maxLines = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes every item so the layout can be filled again from the start.
     */
    public void removeAllData() {
        removeAllViews();
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        // Spacing changes where rows wrap, so a full measure and layout is requested, not just a
        // redraw.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width nothing ever wraps, so all children go in one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean lineStarted = false;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Used width is passed as 0, so each child may take the full width. A child wider than
            // the row still gets a row to itself, because wrapping only happens once a row has
            // started.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // With a 300px row and spacing 10, children of 120 and 120 give 250. A third child of
            // 100 needs 360, so it opens a new row of width 100 and usedWidth becomes 250.
            int needed = lineStarted ? lineWidth + horizontalSpacing + childWidth : childWidth;
            if (lineStarted && needed > maxLineWidth) {
                // The child that would open row maxLines + 1 ends the loop, so neither it nor any
                // later child adds width or height.
                if (++lines > maxLines) {
                    break;
                }
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            lineStarted = true;
        }
        // Adds the last row, which the loop never closes. With no visible children the height is
        // only the padding.
        if (lineStarted) {
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += lineHeight;
        }
        // EXACTLY keeps the given width; otherwise the width is the widest row plus padding,
        // capped by the given size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineStarted = false;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Once the row limit is passed, every later child gets an empty frame at 0,0, so it
            // draws nothing.
            if (lines > maxLines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same test as needed > maxLineWidth in onMeasure, shifted by the left padding that x
            // starts at.
            if (lineStarted && x + horizontalSpacing + childWidth > maxRight) {
                if (++lines > maxLines) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
                lineStarted = false;
            }
            if (lineStarted) {
                x += horizontalSpacing;
            }
            // Both margins are inside childWidth, so x moves past them, while the child's own
            // frame is offset by its left and top margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineStarted = true;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, which
        // keeps the MarginLayoutParams casts in measure and layout valid.
        return p instanceof MarginLayoutParams;
    }
}
