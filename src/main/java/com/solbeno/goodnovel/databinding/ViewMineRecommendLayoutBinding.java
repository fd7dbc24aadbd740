/*
 * Gives typed, non-null access to the title TextView and the GnHorizontalRecyclerView of the
 * view_mine_recommend_layout resource. Instances come either from inflating that layout or from
 * binding a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.view_mine_recommend_layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewMineRecommendLayoutBinding extends ViewDataBinding {

    @NonNull
    public final GnHorizontalRecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the concrete subclass with views it has already located; the final fields keep
     * these references for the binding's whole life.
     */
    public ViewMineRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, GnHorizontalRecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewMineRecommendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the new views are not attached and no parent layout params are
        // applied.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMineRecommendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass root when its layout params must shape the inflated views; attachToRoot true also
        // adds them to root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMineRecommendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewMineRecommendLayoutBinding>inflateInternal(layoutInflater, R.layout.view_mine_recommend_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewMineRecommendLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ViewMineRecommendLayoutBinding>inflateInternal(layoutInflater, R.layout.view_mine_recommend_layout, (ViewGroup)null, false, bindingComponent);
    }

    public static ViewMineRecommendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMineRecommendLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a view_mine_recommend_layout inflation, since the
        // lookup is keyed by that resource id.
        return (ViewMineRecommendLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_mine_recommend_layout);
    }
}
