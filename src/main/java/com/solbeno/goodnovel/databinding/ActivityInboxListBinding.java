/*
 * Exposes the inbox list layout's views as public final fields plus a bindable inbox list view
 * model, and provides inflate and bind factories for that layout. The subclass supplies the views
 * from the inflated tree and implements the model setter, and the getter here returns whatever
 * that setter last stored. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call inflateInternal or
 * bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ActivityInboxListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView statusView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setInboxListViewModel is called; read through the getter.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.InboxListViewModel mInboxListViewModel;

    public ActivityInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgClose, LinearLayout layoutEmpty, LinearLayout layoutTitle
        , com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView, RelativeLayout rootLayout
        , ImageView statusView, TextView tvTitle
    ) {
        // The subclass passes 0, so the base tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.layoutEmpty = layoutEmpty;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the subclass and reached from setVariable when the id matches.
     */
    public abstract void setInboxListViewModel(@Nullable com.solbeno.goodnovel.viewmodels.InboxListViewModel inboxListViewModel);
    @Nullable
    public com.solbeno.goodnovel.viewmodels.InboxListViewModel getInboxListViewModel() {
        return mInboxListViewModel;
    }
    @NonNull
    public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInboxListBinding>inflateInternal(inflater, R.layout.activity_inbox_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_inbox_list and returns its binding; when attachToRoot is
        // true, the new views are added to root.
        return ViewDataBinding.<ActivityInboxListBinding>inflateInternal(inflater, R.layout.activity_inbox_list, root, attachToRoot, component);
    }
    public static ActivityInboxListBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInboxListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityInboxListBinding)bind(component, view, R.layout.activity_inbox_list);
    }
}
