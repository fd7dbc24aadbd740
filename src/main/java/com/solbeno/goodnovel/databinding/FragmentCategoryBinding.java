/*
 * Gives typed access to seven views of the fragment_category layout, among them a banner, a
 * horizontal recycler, a flow layout and a status view, plus one bindable CategoryViewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_category, and
 * every bind overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in
 * when no component is given. The data binding library builds the concrete subclass, which passes
 * the resolved views to the protected constructor and implements setCategoryViewModel;
 * getCategoryViewModel reads back whatever that setter stored.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.fragment_category. Each public field is set once in the constructor.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final com.to.aboomy.banner.Banner banner;

    @NonNull
    public final com.solbeno.goodnovel.view.GnHorizontalRecyclerView2 categoryRecycler;

    @NonNull
    public final android.widget.RelativeLayout indicatorParent;

    @NonNull
    public final android.widget.LinearLayout scrollSpaceView;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View spaceView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final com.solbeno.goodnovel.view.FlowLayout tagFlowlayout;

    /**
     * Null until setCategoryViewModel runs, so getCategoryViewModel can return null.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.CategoryViewModel mCategoryViewModel;

    /**
     * Parameter order is alphabetical by field name, and the subclass casts its slots to match it.
     * Adding a view means changing both places together.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.to.aboomy.banner.Banner banner,
            com.solbeno.goodnovel.view.GnHorizontalRecyclerView2 categoryRecycler,
            android.widget.RelativeLayout indicatorParent,
            android.widget.LinearLayout scrollSpaceView,
            android.view.View spaceView,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.view.FlowLayout tagFlowlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.categoryRecycler = categoryRecycler;
        this.indicatorParent = indicatorParent;
        this.scrollSpaceView = scrollSpaceView;
        this.spaceView = spaceView;
        this.statusView = statusView;
        this.tagFlowlayout = tagFlowlayout;
    }

    /**
     * The subclass's setVariable routes one variable id to this method.
     */
    public abstract void setCategoryViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CategoryViewModel CategoryViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.CategoryViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }

    /**
     * Looks up or creates the binding for a view already inflated from fragment_category.
     */
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_category.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
