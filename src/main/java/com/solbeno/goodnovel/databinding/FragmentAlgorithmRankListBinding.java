/*
 * Declares the abstract data binding for fragment_algorithm_rank_list, holding the two child views
 * and the bindable model field. Each static inflate or bind overload without a component argument
 * forwards to the matching component-taking overload, passing DataBindingUtil's default component.
 * Those overloads call ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result. The concrete subclass decides how setting the model affects the views.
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

import com.solbeno.goodnovel.viewmodels.ShortRankListViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView2;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

/**
 * Data-binding base for fragment_algorithm_rank_list. It exposes the refresh layout, the recycler
 * and a nullable ShortRankListViewModel variable, and an implementing subclass supplies the setter.
 */
public abstract class FragmentAlgorithmRankListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshHorizontal refreshLayout;

    @NonNull
    public final GnHorizontalRecyclerView2 rvRankList;

    /**
     * Starts null and is returned as-is by the getter; the subclass setter assigns it.
     */
    @Bindable
    protected ShortRankListViewModel mShortRankListViewModel;

    /**
     * Called by the concrete class with the views already located. _localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    public FragmentAlgorithmRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            SmartRefreshHorizontal refreshLayout, GnHorizontalRecyclerView2 rvRankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvRankList = rvRankList;
    }

    /**
     * Abstract, so the implementation controls whether a new model triggers a rebind.
     */
    public abstract void setShortRankListViewModel(@Nullable ShortRankListViewModel viewModel);

    @Nullable
    public ShortRankListViewModel getShortRankListViewModel() {
        return mShortRankListViewModel;
    }

    @NonNull
    public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored,
        // possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAlgorithmRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through the data binding machinery and casts the returned binding
        // to this type.
        return (FragmentAlgorithmRankListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_algorithm_rank_list, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the root gets no
        // parent-derived layout params.
        return (FragmentAlgorithmRankListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_algorithm_rank_list, null, false, component);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentAlgorithmRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view using this layout id, for views not
        // created through inflate.
        return (FragmentAlgorithmRankListBinding)bind(component, view, R.layout.fragment_algorithm_rank_list);
    }
}
