/*
 * Abstract data-binding base for view_rank_intro_header_view that exposes the layout's image view,
 * root LinearLayout and text view as final fields. Each inflate overload ends in inflateInternal
 * with this layout id and a binding component. Each bind overload ends in ViewDataBinding.bind,
 * which builds the concrete binding for the layout, and the result is cast to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewRankIntroHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRankIntro;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final TextView tvRankIntro;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable fields to track for this
     * binding.
     */
    public ViewRankIntroHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRankIntro, LinearLayout llRootView, TextView tvRankIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRankIntro = ivRankIntro;
        this.llRootView = llRootView;
        this.tvRankIntro = tvRankIntro;
    }

    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view gets no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewRankIntroHeaderViewBinding>inflateInternal(inflater, R.layout.view_rank_intro_header_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewRankIntroHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewRankIntroHeaderViewBinding>inflateInternal(inflater, R.layout.view_rank_intro_header_view, null, false, component);
    }

    public static ViewRankIntroHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankIntroHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which concrete binding gets built for the view, which is why the
        // result can be cast back to this type.
        return (ViewRankIntroHeaderViewBinding)bind(component, view, R.layout.view_rank_intro_header_view);
    }
}
