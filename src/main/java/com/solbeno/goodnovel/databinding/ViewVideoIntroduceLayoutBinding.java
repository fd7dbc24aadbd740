/*
 * Holds typed references to three TextViews of the view_video_introduce_layout layout:
 * tvIntroduction, tvLess and tvMore. Each inflate overload ends in inflateInternal for that layout
 * id, and each bind overload wraps a hierarchy already created from it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes
 * them to the protected constructor, which assigns them once.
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
 * Typed holder for the views of R.layout.view_video_introduce_layout. Each public field is set once in the constructor.
 */
public abstract class ViewVideoIntroduceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvIntroduction;

    @NonNull
    public final android.widget.TextView tvLess;

    @NonNull
    public final android.widget.TextView tvMore;

    /**
     * All three parameters are TextViews in alphabetical order, so passing tvMore where tvLess is
     * expected still compiles; the subclass's casts must follow this order.
     */
    protected ViewVideoIntroduceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvIntroduction,
            android.widget.TextView tvLess,
            android.widget.TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntroduction = tvIntroduction;
        this.tvLess = tvLess;
        this.tvMore = tvMore;
    }

    @NonNull
    public static ViewVideoIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVideoIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_video_introduce_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and has no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewVideoIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_video_introduce_layout, null, false, component);
    }

    public static ViewVideoIntroduceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoIntroduceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_video_introduce_layout.
        return (ViewVideoIntroduceLayoutBinding)bind(component, view, R.layout.view_video_introduce_layout);
    }
}
