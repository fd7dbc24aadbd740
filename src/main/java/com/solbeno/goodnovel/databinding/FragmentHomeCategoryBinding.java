/*
 * Abstract binding for the fragment_home_category layout. It holds ten views as final fields,
 * among them a tab layout, a view pager and a status view, plus a HomeCategoryViewModel in a
 * bindable slot. Static inflate overloads without a component fetch the default
 * DataBindingComponent and forward to deprecated overloads that pass
 * R.layout.fragment_home_category to inflateInternal. The bind overloads forward the same way to
 * ViewDataBinding.bind. A concrete subclass must pass the views to the constructor and implement
 * setCategoryViewModel.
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
 * Typed holder for the views of R.layout.fragment_home_category. Each public field is set once in the constructor.
 */
public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
    /**
     * contentLayout, layoutSign and rootLayout share the FrameLayout type, so the compiler cannot
     * catch them being passed in the wrong order.
     */
    @NonNull
    public final android.widget.FrameLayout contentLayout;

    @NonNull
    public final com.solbeno.goodnovel.view.GnTabLayout genresLayout;

    /**
     * ivFilter and ivSearch are both ImageView, so the same ordering caution applies to them.
     */
    @NonNull
    public final android.widget.ImageView ivFilter;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.FrameLayout layoutSign;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.TextView signTag;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    /**
     * Typed as plain View, so any view class in the layout fits this parameter.
     */
    @NonNull
    public final android.view.View viewLine;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Null until the subclass setter runs; nothing in this class reads it except the getter.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel mCategoryViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, from contentLayout to
     * viewpager, and a subclass must keep that order. For example, the FrameLayout meant for
     * layoutSign goes fifth and the one for rootLayout goes sixth; swapping them compiles and
     * silently crosses the two fields.
     */
    protected FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout contentLayout,
            com.solbeno.goodnovel.view.GnTabLayout genresLayout,
            android.widget.ImageView ivFilter,
            android.widget.ImageView ivSearch,
            android.widget.FrameLayout layoutSign,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView signTag,
            com.solbeno.goodnovel.view.StatusView statusView,
            android.view.View viewLine,
            androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.genresLayout = genresLayout;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.layoutSign = layoutSign;
        this.rootLayout = rootLayout;
        this.signTag = signTag;
        this.statusView = statusView;
        this.viewLine = viewLine;
        this.viewpager = viewpager;
    }

    public abstract void setCategoryViewModel(@Nullable com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel categoryViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }

    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fetches the default component and calls the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add binding.getRoot() to
        // a parent itself.
        return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, null, false, component);
    }

    public static FragmentHomeCategoryBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_home_category.
        return (FragmentHomeCategoryBinding)bind(component, view, R.layout.fragment_home_category);
    }
}
