package com.solbeno.goodnovel.utils;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.view.FloatingTeenMode;

public class AgeFloatingViewManager {

    /**
     * One shared instance and one shared floating view are reused across every activity it is
     * attached to.
     */
    public static AgeFloatingViewManager instance;
    public FloatingTeenMode floatingView;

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
            // addView throws if the shared view is still attached to another activity's content
            // frame. That exception is swallowed here, and the view stays where it was.
            decorView.addView(floatingView, params);
        } catch (Exception e) {

        }

    }

    public final FrameLayout.LayoutParams createLayoutParams(BaseActivity activity) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (floatingView == null) {
            // The view is built with the first activity that asks for it and is reused afterwards.
            floatingView = new FloatingTeenMode(activity, activity.getApplicationContext());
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
            }
        } catch (Exception e) {
        }
    }

}
