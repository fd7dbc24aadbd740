/*
 * Exposes the itemRoot, modify and resume views of view_split_chapter_item as typed final fields,
 * and offers static factories that either inflate that layout or wrap a hierarchy that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id.
 * Every bind overload ends in ViewDataBinding.bind. When the caller passes no component,
 * DataBindingUtil's default component is used. The abstract type never fills its fields itself;
 * the concrete subclass passes the matching views into the protected constructor.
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
 * Typed holder for the views of R.layout.view_split_chapter_item. Each public field is set once in the constructor.
 */
public abstract class ViewSplitChapterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemRoot;

    @NonNull
    public final android.widget.TextView modify;

    @NonNull
    public final android.widget.TextView resume;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount goes
     * straight to ViewDataBinding, and the implementation passes 0 because it observes nothing.
     */
    protected ViewSplitChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemRoot,
            android.widget.TextView modify,
            android.widget.TextView resume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.modify = modify;
        this.resume = resume;
    }

    @NonNull
    public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself. With true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged as the binding component of the new
        // instance.
        return ViewDataBinding.<ViewSplitChapterItemBinding>inflateInternal(inflater, R.layout.view_split_chapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSplitChapterItemBinding>inflateInternal(inflater, R.layout.view_split_chapter_item, null, false, component);
    }

    /**
     * Wraps an existing hierarchy instead of inflating a new one; the default component is filled
     * in.
     */
    public static ViewSplitChapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSplitChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_split_chapter_item.
        return (ViewSplitChapterItemBinding)bind(component, view, R.layout.view_split_chapter_item);
    }
}
