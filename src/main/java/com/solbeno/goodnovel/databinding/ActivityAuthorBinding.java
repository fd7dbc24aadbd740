/*
 * Exposes typed references to the views of activity_author plus one bindable AuthorViewModel slot,
 * along with static inflate and bind entry points for that layout. Overloads without a component
 * argument forward to the deprecated ones using DataBindingUtil.getDefaultComponent(), which then
 * reach ViewDataBinding.inflateInternal or bind with R.layout.activity_author. A subclass supplies
 * the views through the protected constructor and implements the setter that writes
 * mAuthorViewModel, which getAuthorViewModel then reads back.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.detail.AuthorInfoTopView;
import com.solbeno.goodnovel.viewmodels.AuthorViewModel;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
    @NonNull
    public final AuthorInfoTopView authorInfoLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView tvBookTip;
    /**
     * Stays null until setAuthorViewModel runs. It is protected so the subclass setter can assign
     * it directly.
     */
    @Bindable
    protected AuthorViewModel mAuthorViewModel;

    /**
     * The views arrive in declaration order and are held in final fields, so they cannot be
     * swapped after construction.
     */
    protected ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AuthorInfoTopView authorInfoLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
                                    StatusView statusView, TextView tvBookTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorInfoLayout = authorInfoLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.tvBookTip = tvBookTip;
    }
    /**
     * The subclass decides whether setting the model triggers any rebinding; this class only
     * returns the stored value.
     */
    public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);
    @Nullable
    public AuthorViewModel getAuthorViewModel() {
        return mAuthorViewModel;
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the new tree is added to root; with
        // false root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null, false, component);
    }
    public static ActivityAuthorBinding bind(@NonNull View view) {
        // The view must be the root of activity_author for the layout-id lookup to yield this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthorBinding)bind(component, view, R.layout.activity_author);
    }
}
