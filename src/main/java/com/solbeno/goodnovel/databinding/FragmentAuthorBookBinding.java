/*
 * Declares the typed holder for fragment_author_book: a PullLoadMoreRecyclerView, a StatusView,
 * and a bindable slot for a UserPageViewModel. The constructor fixes the views in final fields.
 * The view model is written only through the abstract setter, which the subclass implements and
 * which its setVariable also routes to. The getter reads back the same protected field. The
 * inflate and bind factories end in ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.fragment_author_book.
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
 * Typed holder for the views of R.layout.fragment_author_book. Each public field is set once in the constructor.
 */
public abstract class FragmentAuthorBookBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.UserPageViewModel mUserPageViewModel;

    /**
     * Views arrive in field-name order; the subclass passes bindings[1] for recyclerView and
     * bindings[2] for statusView.
     */
    protected FragmentAuthorBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView,
            com.solbeno.goodnovel.view.StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    /**
     * Implemented by the subclass. setVariable there calls it when the variable id matches.
     */
    public abstract void setUserPageViewModel(@Nullable com.solbeno.goodnovel.viewmodels.UserPageViewModel userPageViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.UserPageViewModel getUserPageViewModel() {
        return mUserPageViewModel;
    }

    /**
     * Uses the default component, which is null unless one was set through DataBindingUtil.
     */
    @NonNull
    public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthorBookBinding>inflateInternal(inflater, R.layout.fragment_author_book, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root, for
     * example as a fragment's view.
     */
    @NonNull
    @Deprecated
    public static FragmentAuthorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthorBookBinding>inflateInternal(inflater, R.layout.fragment_author_book, null, false, component);
    }

    /**
     * The view must come from fragment_author_book. The default component is used.
     */
    public static FragmentAuthorBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthorBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_author_book.
        return (FragmentAuthorBookBinding)bind(component, view, R.layout.fragment_author_book);
    }
}
