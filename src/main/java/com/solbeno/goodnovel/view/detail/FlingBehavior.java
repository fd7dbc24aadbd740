/*
 * AppBarLayout behavior that, on each touch-down, uses reflection to clear the fling scroller held
 * by its Material HeaderBehavior superclass, then lets normal touch interception go ahead.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            try {
                // Drop any running fling scroller so a new touch stops the app bar immediately
                Class clazz = Class.forName("com.google.android.material.appbar.HeaderBehavior");
                Field scroller = clazz.getDeclaredField("scroller");
                scroller.setAccessible(true);
                scroller.set(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
