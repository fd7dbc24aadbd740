/*
 * Declares the view fields and entry points for the contest book list layout, whose model is a
 * plain String. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads inflate
 * R.layout.view_item_contest_book_list through ViewDataBinding.inflateInternal. The bind overloads
 * follow the same pattern for a view that is already inflated. A subclass implements setModel and
 * writes mModel.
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
import com.solbeno.goodnovel.view.common.CommonItemTitleView;

public abstract class ViewItemContestBookListBinding extends ViewDataBinding {

    /**
     * Holds the string last passed to setModel. getModel returns it unchanged, and it is null
     * until one is set.
     */
    @Bindable
    protected String mModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final com.solbeno.goodnovel.view.GnHorizontalRecyclerView recyclerView;
    @NonNull
    public final CommonItemTitleView title;

    /**
     * Called by a subclass after it has located the three views. The references are final and stay
     * fixed for the life of the binding.
     */
    protected ViewItemContestBookListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clItem, com.solbeno.goodnovel.view.GnHorizontalRecyclerView recyclerView, CommonItemTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * Implementations decide whether a new string marks the binding dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable String Model);

    public @Nullable String getModel() {
        return mModel;
    }

    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout resource and casts the returned binding to this class. attachToRoot
        // decides whether the root view is added to the given parent.
        return (ViewItemContestBookListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_contest_book_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root is not attached and the caller must
        // add it to a container.
        return (ViewItemContestBookListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_contest_book_list, null, false, bindingComponent);
    }

    public static ViewItemContestBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemContestBookListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an already inflated view by this layout's resource id, then
        // casts it to this class.
        return (ViewItemContestBookListBinding)bind(bindingComponent, view, R.layout.view_item_contest_book_list);
    }
}
