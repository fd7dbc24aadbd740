/*
 * Declares the abstract binding for fragment_short_rank_list, exposing six final views: the
 * first-rank item, the left, centre and right background images, a SmartRefreshHorizontal and a
 * GnHorizontalRecyclerView. It also holds a bindable ShortRankListViewModel. The static inflate
 * and bind methods all forward to ViewDataBinding with the fragment_short_rank_list layout id, and
 * that call creates the concrete binding and assigns the views. Setting the view model is up to
 * the subclass, and the getter returns whatever it last stored.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ShortRankListViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.bookstore.ShortRankListItemView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

/**
 * Binding for R.layout.fragment_short_rank_list. It exposes the first-rank item, three background
 * images, the horizontal refresh layout and the rank list, and carries a ShortRankListViewModel.
 */
public abstract class FragmentShortRankListBinding extends ViewDataBinding {
    @NonNull
    public final ShortRankListItemView firstRankView;
    @NonNull
    public final ImageView ivItemBgCenter;
    @NonNull
    public final ImageView ivItemBgLeft;
    @NonNull
    public final ImageView ivItemBgRight;
    @NonNull
    public final SmartRefreshHorizontal refreshLayout;
    @NonNull
    public final GnHorizontalRecyclerView rvRankList;

    @Bindable
    protected ShortRankListViewModel mShortRankListViewModel;

    /**
     * Parameters come in field-name order, not in the order of the subclass's slot indexes. The
     * subclass therefore passes, for example, slot 4 first and slot 1 third.
     */
    public FragmentShortRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShortRankListItemView firstRankView, ImageView ivItemBgCenter, ImageView ivItemBgLeft, ImageView ivItemBgRight, SmartRefreshHorizontal refreshLayout, GnHorizontalRecyclerView rvRankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRankView = firstRankView;
        this.ivItemBgCenter = ivItemBgCenter;
        this.ivItemBgLeft = ivItemBgLeft;
        this.ivItemBgRight = ivItemBgRight;
        this.refreshLayout = refreshLayout;
        this.rvRankList = rvRankList;
    }

    public abstract void setShortRankListViewModel(@Nullable ShortRankListViewModel shortRankListViewModel);

    @Nullable
    public ShortRankListViewModel getShortRankListViewModel() {
        // Null until the subclass setter or setVariable stores a view model.
        return mShortRankListViewModel;
    }

    @NonNull
    public static FragmentShortRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. The parent supplies layout params, and is also the
        // view's new parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller decides where the returned root view
        // goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit component, which the two non-deprecated inflate
        // methods reach through the default component.
        return ViewDataBinding.<FragmentShortRankListBinding>inflateInternal(inflater, R.layout.fragment_short_rank_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShortRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the previous method, with no parent and attachToRoot false fixed.
        return ViewDataBinding.<FragmentShortRankListBinding>inflateInternal(inflater, R.layout.fragment_short_rank_list, null, false, component);
    }

    public static FragmentShortRankListBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (FragmentShortRankListBinding)bind(component, view, R.layout.fragment_short_rank_list);
    }
}
