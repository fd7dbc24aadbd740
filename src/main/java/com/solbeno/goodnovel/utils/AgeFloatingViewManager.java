package com.solbeno.goodnovel.utils;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.view.FloatingTeenMode;

import java.lang.ref.WeakReference;

public class AgeFloatingViewManager {

    /**
     * One shared instance is reused across every activity; the floating view is rebuilt for each
     * activity it is attached to.
     */
    public static AgeFloatingViewManager instance;
    public FloatingTeenMode floatingView;
    private WeakReference<BaseActivity> ownerActivity;

    public static AgeFloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (AgeFloatingViewManager.class) {
                if (instance == null) {
                    instance = new AgeFloatingViewManager();
                }
            }
        }
        return instance;
    }

    public void attachToActivity(BaseActivity activity) {
        //Activity 已经销毁或者即将销毁，不能再添加view
        if (activity.isDestroyed()) {
            return;
        }
        // createLayoutParams also creates floatingView on first use, so it must run before
        // addView. Otherwise a null view would be added.
        ViewGroup.LayoutParams params = createLayoutParams(activity);

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        try {
            // addView throws if the view is still attached to a parent. That exception is
            // swallowed here, and the view stays where it was.
            decorView.addView(floatingView, params);
        } catch (Exception e) {

        }

    }

    public final FrameLayout.LayoutParams createLayoutParams(BaseActivity activity) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (floatingView == null || ownerActivity == null || ownerActivity.get() != activity) {
            // The view is built with the activity that asks for it and is reused while that activity attaches it again.
            floatingView = new FloatingTeenMode(activity, activity.getApplicationContext());
            ownerActivity = new WeakReference<>(activity);
        }

        return layoutParams;
    }

    /**
     * 移除添加的view
     */
    public void detachFromActivity(BaseActivity activity) {
        if (activity.isDestroyed()) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Clearing the layout transition keeps the removal from being animated. This setting stays
        // on the content frame afterwards.
        decorView.setLayoutTransition(null);
        try {
            if (floatingView != null) {
                decorView.removeView(floatingView);
                if (activity.isFinishing() && ownerActivity != null && ownerActivity.get() == activity) {
                    floatingView = null;
                }
            }
        } catch (Exception e) {
        }
    }

}
