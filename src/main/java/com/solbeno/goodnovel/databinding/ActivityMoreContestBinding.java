/*
 * Gives typed access to the four views of activity_more_contest, among them a contest filter menu,
 * plus a bindable view-model slot. An inflate overload builds the hierarchy from the layout, while
 * bind wraps a view that was inflated earlier. Both paths go through ViewDataBinding, and the
 * result is cast to this type, whose subclass constructor sets the final fields. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and only the abstract setter writes the
 * view model.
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
 * Typed holder for the views of R.layout.activity_more_contest. Each public field is set once in the constructor.
 */
public abstract class ActivityMoreContestBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.contest.ContestFilterMenu contestFilterMenu;

    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final com.solbeno.goodnovel.view.common.TitleCommonView titleCommonView;

    /**
     * Set by the subclass's setMoreContestViewModel and read by getMoreContestViewModel; null
     * until a model is assigned.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.MoreContestViewModel mMoreContestViewModel;

    protected ActivityMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.contest.ContestFilterMenu contestFilterMenu,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recycleView,
            com.solbeno.goodnovel.view.StatusView statusView,
            com.solbeno.goodnovel.view.common.TitleCommonView titleCommonView) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contestFilterMenu = contestFilterMenu;
        this.recycleView = recycleView;
        this.statusView = statusView;
        this.titleCommonView = titleCommonView;
    }

    public abstract void setMoreContestViewModel(@Nullable com.solbeno.goodnovel.viewmodels.MoreContestViewModel moreContestViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.MoreContestViewModel getMoreContestViewModel() {
        return mMoreContestViewModel;
    }

    @NonNull
    public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_more_contest under root, and attaches the result only if attachToRoot
        // is true.
        return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, R.layout.activity_more_contest, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the detached root of the layout.
        return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, R.layout.activity_more_contest, null, false, component);
    }

    public static ActivityMoreContestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for this layout's id and casts it to this type.
     */
    @Deprecated
    public static ActivityMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_more_contest.
        return (ActivityMoreContestBinding)bind(component, view, R.layout.activity_more_contest);
    }
}
