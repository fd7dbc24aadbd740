/*
 * Gives typed access to the view_new_toolbar_shelf layout. It exposes a FrameLayout, two
 * ImageViews, a TextView and a NewShelfTabView as final fields. The bind and inflate overloads
 * without a component get DataBindingUtil's default component and forward to the deprecated
 * variants. Those variants give R.layout.view_new_toolbar_shelf to the data binding runtime and
 * cast what it returns. ViewNewToolbarShelfBindingImpl decides which mapped view fills each field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewShelfTabView;

public abstract class ViewNewToolbarShelfBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFilter;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final TextView signTag;
    @NonNull
    public final NewShelfTabView tabShelf;

    /**
     * ivFilter and ivMenu are both ImageViews, so swapping them in a call still compiles but
     * assigns the wrong views. Callers must keep this parameter order.
     */
    public ViewNewToolbarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFilter, ImageView ivFilter, ImageView ivMenu, TextView signTag, NewShelfTabView tabShelf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilter = flFilter;
        this.ivFilter = ivFilter;
        this.ivMenu = ivMenu;
        this.signTag = signTag;
        this.tabShelf = tabShelf;
    }

    public static ViewNewToolbarShelfBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewToolbarShelfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the runtime returns the binding class generated for
        // R.layout.view_new_toolbar_shelf.
        return (ViewNewToolbarShelfBinding)bind(component, view, R.layout.view_new_toolbar_shelf);
    }

    @Deprecated
    @NonNull
    public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the result is added to root; if false, root only provides
        // layout parameters and may be null.
        return (ViewNewToolbarShelfBinding)inflateInternal(inflater, R.layout.view_new_toolbar_shelf, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root view has no layout parameters until a caller adds it
        // to a container.
        return (ViewNewToolbarShelfBinding)inflateInternal(inflater, R.layout.view_new_toolbar_shelf, null, false, component);
    }
}
