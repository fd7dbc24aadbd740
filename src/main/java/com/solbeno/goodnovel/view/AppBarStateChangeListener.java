/*
 * Maps AppBarLayout offsets to three states and calls onStateChanged only when the state changes.
 * Offset 0 is EXPANDED, an absolute offset at or past the scroll range is COLLAPSED, and anything
 * between is IDLE.
 */
package com.solbeno.goodnovel.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout状态改变监听器
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE//中间状态
    }

    /**
     * Starting at IDLE means a first mid-range offset fires no state change.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            // Only mid-range offsets reach this hook; with range 300, offset -150 arrives as
            // (-150, 300).
            onOffsetChanged(i, appBarLayout.getTotalScrollRange());
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);

    /**
     * @param offset           滑动距离
     * @param totalScrollRange AppBarLayout可以滑动的总距离
     */
    public void onOffsetChanged(int offset, int totalScrollRange) {
    }
}
