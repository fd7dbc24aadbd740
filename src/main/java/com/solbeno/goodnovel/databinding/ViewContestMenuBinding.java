/*
 * Gives typed access to the one named LinearLayout of the view_contest_menu layout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument adds the default DataBindingComponent and forwards to
 * its deprecated twin. Those twins pass R.layout.view_contest_menu to the ViewDataBinding helpers,
 * which build the concrete binding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.view_contest_menu. Each public field is set once in the constructor.
 */
public abstract class ViewContestMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout parentLayout;

    /**
     * Subclasses pass the root view and the LinearLayout they have already located. The field is
     * final, so after construction it can never point at another view.
     */
    protected ViewContestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
    }

    @NonNull
    public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewContestMenuBinding>inflateInternal(inflater, R.layout.view_contest_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the root-level layout parameters from the XML have no parent to be
        // resolved against, and nothing is attached.
        return ViewDataBinding.<ViewContestMenuBinding>inflateInternal(inflater, R.layout.view_contest_menu, null, false, component);
    }

    public static ViewContestMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewContestMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_contest_menu.
        return (ViewContestMenuBinding)bind(component, view, R.layout.view_contest_menu);
    }
}
