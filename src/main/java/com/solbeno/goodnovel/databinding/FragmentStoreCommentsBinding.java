/*
 * Binding type for fragment_store_comments, exposing two LinearLayouts and a StatusView as final
 * fields and a bindable CommentsViewModel held in mWebViewModel. The static inflate and bind
 * overloads delegate to ViewDataBinding with this layout id, which builds the concrete binding and
 * fills the fields. Writing the view model is done by the subclass setter, and the getter reads
 * the same field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.CommentsViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;

public abstract class FragmentStoreCommentsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout contentLayout2;
    @NonNull
    public final StatusView statusView;

    /**
     * Holds a CommentsViewModel, despite the field's name. It stays null until setWebViewModel or
     * setVariable stores one.
     */
    @Bindable
    protected CommentsViewModel mWebViewModel;

    /**
     * The views arrive already looked up from the subclass's mapped array. The local field count
     * is forwarded to ViewDataBinding unchanged.
     */
    public FragmentStoreCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, LinearLayout contentLayout2, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentLayout2 = contentLayout2;
        this.statusView = statusView;
    }

    public abstract void setWebViewModel(@Nullable CommentsViewModel webViewModel);

    @Nullable
    public CommentsViewModel getWebViewModel() {
        return mWebViewModel;
    }

    @NonNull
    public static FragmentStoreCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component inflate. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated explicit-component overload, reached by the non-deprecated methods through
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<FragmentStoreCommentsBinding>inflateInternal(inflater, R.layout.fragment_store_comments, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStoreCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoreCommentsBinding>inflateInternal(inflater, R.layout.fragment_store_comments, null, false, component);
    }

    public static FragmentStoreCommentsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_store_comments, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStoreCommentsBinding)bind(component, view, R.layout.fragment_store_comments);
    }
}
