/*
 * Provides the qaRoot LinearLayout of view_split_tips as a typed field, and offers static ways to
 * inflate the layout or attach to one already inflated. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads into
 * ViewDataBinding.bind. DataBindingUtil's default component is used when none is given.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.view_split_tips. Each public field is set once in the constructor.
 */
public abstract class ViewSplitTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout qaRoot;

    /**
     * qaRoot is the child mapped from slot 1, not the root view of the layout. _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    protected ViewSplitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout qaRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qaRoot = qaRoot;
    }

    @NonNull
    public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only sets layout params. If true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component given here becomes the binding component of the instance.
        return ViewDataBinding.<ViewSplitTipsBinding>inflateInternal(inflater, R.layout.view_split_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSplitTipsBinding>inflateInternal(inflater, R.layout.view_split_tips, null, false, component);
    }

    /**
     * For a hierarchy already inflated from this layout; the default component is filled in.
     */
    public static ViewSplitTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSplitTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_split_tips.
        return (ViewSplitTipsBinding)bind(component, view, R.layout.view_split_tips);
    }
}
