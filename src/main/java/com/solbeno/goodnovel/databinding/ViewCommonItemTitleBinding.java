/*
 * Gives typed access to the four views of the common item title layout: a left image, a title, a
 * subtitle and a "more" label. Inflate overloads build the tree from the layout and return its
 * binding, and bind overloads wrap an existing tree. The forms without a component argument pass
 * the default DataBindingComponent to the deprecated ones.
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
 * Typed holder for the views of R.layout.view_common_item_title. Each public field is set once in the constructor.
 */
public abstract class ViewCommonItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLeft;

    @NonNull
    public final android.widget.TextView tvMore;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The four views are positional arguments, so an implementation must pass them in this order:
     * ivLeft, tvMore, tvSubTitle, tvTitle. A swapped pair of TextViews would compile but land in
     * the wrong fields.
     */
    protected ViewCommonItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivLeft,
            android.widget.TextView tvMore,
            android.widget.TextView tvSubTitle,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters but the new view is not
        // added to it.
        return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the result is detached and has no parent-based layout
        // parameters.
        return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, null, false, component);
    }

    public static ViewCommonItemTitleBinding bind(@NonNull View view) {
        // Delegates with the default component, matching the inflate shortcuts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCommonItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_common_item_title.
        return (ViewCommonItemTitleBinding)bind(component, view, R.layout.view_common_item_title);
    }
}
