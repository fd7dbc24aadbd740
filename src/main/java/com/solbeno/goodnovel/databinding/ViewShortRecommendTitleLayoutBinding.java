/*
 * Gives typed access to the single TextView of the view_short_recommend_title_layout layout and
 * creates instances of that binding. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal. bind does the same for a view hierarchy that is
 * already inflated. A concrete subclass hands the looked-up TextView to the protected constructor.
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
 * Typed holder for the views of R.layout.view_short_recommend_title_layout. Each public field is set once in the constructor.
 */
public abstract class ViewShortRecommendTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvShortTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0
     * because the layout declares no variables to observe.
     */
    protected ViewShortRecommendTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvShortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShortTitle = tvShortTitle;
    }

    @NonNull
    public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters for the inflated view and, if attachToRoot
        // is true, becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShortRecommendTitleLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_title_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ViewShortRecommendTitleLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_title_layout, null, false, component);
    }

    public static ViewShortRecommendTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortRecommendTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_short_recommend_title_layout.
        return (ViewShortRecommendTitleLayoutBinding)bind(component, view, R.layout.view_short_recommend_title_layout);
    }
}
