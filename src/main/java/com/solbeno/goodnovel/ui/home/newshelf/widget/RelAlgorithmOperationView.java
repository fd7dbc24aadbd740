/*
 * Implements a container that stops its nearest ViewPager2 ancestor from paging while a touch is
 * in progress, so inner gestures are not taken as page swipes. On the first down event it finds
 * and caches the pager, then disables its user input on down and move. On up or cancel it
 * re-enables input, but only when entryManager is false, so while it is true the pager stays
 * locked after the gesture ends.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 触摸期间禁止父 ViewPager2 滑动，
 * 手势结束后在非编辑模式下恢复滑动
 */
public class RelAlgorithmOperationView extends FrameLayout {

    public boolean entryManager = false;//是否处于编辑模式

    public ViewPager2 viewPager;

    public RelAlgorithmOperationView(Context context) {
        this(context, null);
    }

    public RelAlgorithmOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelAlgorithmOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks up the parents until it finds a ViewPager2. It returns null once it reaches a parent
     * that is not a View.
     */
    private ViewPager2 getParentViewPager() {
        View view = (View) getParent();

        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                return null;
            }
        }
        return view != null ? (ViewPager2) view : null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The pager is looked up once, on the first down event, and reused afterwards.
                if (viewPager == null) {
                    viewPager = getParentViewPager();
                }
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Input is disabled again on every move event.
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(false);
                }
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //手势抬起还原到原来状态
                if (viewPager != null && !entryManager) {
                    viewPager.setUserInputEnabled(true);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Setting this to true only stops re-enabling at the next gesture end. It does not re-enable a
     * pager that is already locked.
     */
    public void setEntryManager(boolean entryManager) {
        this.entryManager = entryManager;
    }
}
