/*
 * Gives typed access to the three views of activity_more_awarded_books, plus a bindable view-model
 * slot. Callers get an instance from an inflate overload, which inflates the layout, or from bind,
 * which wraps a view that is already inflated. Both routes go through ViewDataBinding, whose
 * result is cast to this type; the subclass constructor fills the final fields. The overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent(), and the view
 * model can only be written through the abstract setter.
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
 * Typed holder for the views of R.layout.activity_more_awarded_books. Each public field is set once in the constructor.
 */
public abstract class ActivityMoreAwardedBooksBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final com.solbeno.goodnovel.view.common.TitleCommonView titleCommonView;

    /**
     * Written by the subclass's setMoreAwardedBooksViewModel and returned by the getter; it stays
     * null until a model is set.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.MoreAwardedBooksViewModel mMoreAwardedBooksViewModel;

    protected ActivityMoreAwardedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.view.common.TitleCommonView titleCommonView) {
        // The local field count goes to ViewDataBinding; the Impl passes 0 because it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.statusView = statusView;
        this.titleCommonView = titleCommonView;
    }

    public abstract void setMoreAwardedBooksViewModel(@Nullable com.solbeno.goodnovel.viewmodels.MoreAwardedBooksViewModel moreAwardedBooksViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.MoreAwardedBooksViewModel getMoreAwardedBooksViewModel() {
        return mMoreAwardedBooksViewModel;
    }

    @NonNull
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent; with attachToRoot true, LayoutInflater also adds the
        // new view to root.
        return ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, R.layout.activity_more_awarded_books, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreAwardedBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params of the inflated root aren't resolved against any
        // container.
        return ViewDataBinding.<ActivityMoreAwardedBooksBinding>inflateInternal(inflater, R.layout.activity_more_awarded_books, null, false, component);
    }

    public static ActivityMoreAwardedBooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding by this layout's id and casts the result to this type.
     */
    @Deprecated
    public static ActivityMoreAwardedBooksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_more_awarded_books.
        return (ActivityMoreAwardedBooksBinding)bind(component, view, R.layout.activity_more_awarded_books);
    }
}
