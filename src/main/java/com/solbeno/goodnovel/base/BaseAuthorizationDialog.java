package com.solbeno.goodnovel.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solbeno.goodnovel.utils.CheckUtils;

import java.lang.ref.WeakReference;

/**
 * Dialog that runs its init hooks in a fixed order every time content is set.
 */
public abstract class BaseAuthorizationDialog extends BaseDialog {
    /** The context the dialog was created with, held weakly. */
    protected WeakReference<Context> context;

    public BaseAuthorizationDialog(Context context) {
        super(context);
        this.context = new WeakReference<>(context);
    }

    /** Finds the views; runs first after the content is set. */
    protected abstract void initViews();

    /** Sets the click and key listeners; runs after initData. */
    protected abstract void initListeners();

    /** Applies window and style settings; runs last. Nothing by default. */
    protected void initFeatures() {
    }

    // The BaseDialog hooks are not used: the final setContentView overrides here run the ones above.
    @Override
    protected final void initView() {
    }

    @Override
    protected final void setListener() {
    }

    @Override
    public final void setContentView(int resId) {
        // Content is set first so initViews can find the views; data, listeners and features
        // follow in that order. These overrides are final so subclasses cannot skip the hooks.
        super.setContentView(resId);
        initViews();
        initData();
        initListeners();
        initFeatures();
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        initViews();
        initData();
        initListeners();
        initFeatures();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
        initData();
        initListeners();
        initFeatures();
    }

    @Override
    public final void show() {
        // Showing is skipped only when the held context is an Activity reported unavailable.
        // Exceptions from show and dismiss are swallowed silently.
        if (context != null && context.get() != null) {
            if (context.get() instanceof Activity) {
                if (CheckUtils.activityIsDestroy((Activity) context.get())) {
                    return;
                }
            }
        }
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }


}
