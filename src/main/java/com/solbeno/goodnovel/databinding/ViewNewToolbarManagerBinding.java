/*
 * Gives typed access to the view_new_toolbar_manager layout, which exposes four ImageViews and one
 * TextView as final fields. The component-free bind and inflate methods look up DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads give
 * R.layout.view_new_toolbar_manager to the runtime and cast the returned binding. The subclass
 * chooses which mapped view goes into each field when it calls the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewNewToolbarManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBallot;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivHint;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvNum;

    /**
     * The four ImageView parameters have the same type, so a caller that swaps two of them
     * compiles but stores the wrong views. The subclass must pass them in exactly this order:
     * ballot, delete, hint, select, then the count text.
     */
    public ViewNewToolbarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBallot, ImageView ivDelete, ImageView ivHint, ImageView ivSelect, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBallot = ivBallot;
        this.ivDelete = ivDelete;
        this.ivHint = ivHint;
        this.ivSelect = ivSelect;
        this.tvNum = tvNum;
    }

    public static ViewNewToolbarManagerBinding bind(@NonNull View view) {
        // The shortest form: it uses the default component and binds the given view in place.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewToolbarManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate anything; it wraps a view tree that was already inflated from
        // R.layout.view_new_toolbar_manager.
        return (ViewNewToolbarManagerBinding)bind(component, view, R.layout.view_new_toolbar_manager);
    }

    @Deprecated
    @NonNull
    public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree becomes a child of root; when it is false, root,
        // which may be null, only provides layout parameters.
        return (ViewNewToolbarManagerBinding)inflateInternal(inflater, R.layout.view_new_toolbar_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewToolbarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters until a caller adds
        // it to a container.
        return (ViewNewToolbarManagerBinding)inflateInternal(inflater, R.layout.view_new_toolbar_manager, null, false, component);
    }
}
