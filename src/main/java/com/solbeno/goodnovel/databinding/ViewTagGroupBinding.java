/*
 * Holds typed references to the two named views of the view_tag_group layout: a LinearLayout,
 * tipFlowLayout, and a TextView, titleName. Every inflate overload ends in inflateInternal with
 * R.layout.view_tag_group, and those without a component take
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated. A subclass
 * passes the two views to the constructor, which stores them after the parent constructor returns.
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
 * Typed holder for the views of R.layout.view_tag_group. Each public field is set once in the constructor.
 */
public abstract class ViewTagGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout tipFlowLayout;

    @NonNull
    public final android.widget.TextView titleName;

    /**
     * Views arrive in alphabetical field order, tipFlowLayout before titleName, whatever order the
     * layout holds them in.
     */
    protected ViewTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout tipFlowLayout,
            android.widget.TextView titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipFlowLayout = tipFlowLayout;
        this.titleName = titleName;
    }

    @NonNull
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; when attachToRoot is true the inflated
        // hierarchy is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTagGroupBinding>inflateInternal(inflater, R.layout.view_tag_group, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached and the caller
        // must add it to a container.
        return ViewDataBinding.<ViewTagGroupBinding>inflateInternal(inflater, R.layout.view_tag_group, null, false, component);
    }

    public static ViewTagGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTagGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_tag_group.
        return (ViewTagGroupBinding)bind(component, view, R.layout.view_tag_group);
    }
}
