/*
 * Gives typed access to the expense record layout's back button, title, status view and
 * pull-to-load-more list, along with an ExpenseViewModel variable. Creation always passes through
 * R.layout.activity_expense_record. The inflate overloads call inflateInternal and the bind
 * overloads call the base bind, with the component-free versions passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields in its
 * constructor and implements the setter.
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
 * Typed holder for the views of R.layout.activity_expense_record. Each public field is set once in the constructor.
 */
public abstract class ActivityExpenseRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    /**
     * Typed as the app's PullLoadMoreRecyclerView rather than a plain RecyclerView, so the cast
     * made by the subclass must match the class used in the layout.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Stays null until setExpenseViewModel is called; getExpenseViewModel returns it unchanged.
     */
    @Bindable
    protected com.solbeno.goodnovel.viewmodels.ExpenseViewModel mExpenseViewModel;

    protected ActivityExpenseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView recyclerView,
            com.solbeno.goodnovel.view.StatusView statusView,
            android.widget.TextView title) {
        // Calls the base constructor before the assignments so the root and field count are
        // recorded first; the final fields can then be set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.title = title;
    }

    /**
     * Left abstract so the concrete binding decides what storing the view model involves.
     */
    public abstract void setExpenseViewModel(@Nullable com.solbeno.goodnovel.viewmodels.ExpenseViewModel expenseViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.ExpenseViewModel getExpenseViewModel() {
        return mExpenseViewModel;
    }

    @NonNull
    public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_expense_record, and with attachToRoot true also adds the
        // inflated view to root.
        return ViewDataBinding.<ActivityExpenseRecordBinding>inflateInternal(inflater, R.layout.activity_expense_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned binding's root is detached until the caller
        // adds it.
        return ViewDataBinding.<ActivityExpenseRecordBinding>inflateInternal(inflater, R.layout.activity_expense_record, null, false, component);
    }

    public static ActivityExpenseRecordBinding bind(@NonNull View view) {
        // Forwards to the component-taking overload with DataBindingUtil's default component,
        // which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpenseRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_expense_record.
        return (ActivityExpenseRecordBinding)bind(component, view, R.layout.activity_expense_record);
    }
}
