/*
 * Gives typed access to the close image and confirm text of the dialog_h5sub_repeat layout, with
 * static factories to inflate or bind it. Each no-component overload fetches the library's default
 * component and forwards to the deprecated form taking an explicit component. Inflation ends in
 * inflateInternal with R.layout.dialog_h5sub_repeat. Binding ends in ViewDataBinding.bind with the
 * same layout id. In both cases the object returned is the generated subclass, whose constructor
 * supplies the two views.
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
 * Typed holder for the views of R.layout.dialog_h5sub_repeat. Each public field is set once in the constructor.
 */
public abstract class DialogH5subRepeatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBottomClose;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The subclass hands in ivBottomClose and tvConfirm in this order; _localFieldCount goes
     * straight to ViewDataBinding to size its observable tracking.
     */
    protected DialogH5subRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBottomClose,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomClose = ivBottomClose;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogH5subRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root may be null; then attachToRoot has no parent to attach to and the tree comes
        // back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogH5subRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogH5subRepeatBinding>inflateInternal(inflater, R.layout.dialog_h5sub_repeat, root, attachToRoot, component);
    }

    @NonNull
    public static DialogH5subRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogH5subRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and attachToRoot false, so the caller decides where the
        // root view goes.
        return ViewDataBinding.<DialogH5subRepeatBinding>inflateInternal(inflater, R.layout.dialog_h5sub_repeat, null, false, component);
    }

    public static DialogH5subRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogH5subRepeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_h5sub_repeat.
        return (DialogH5subRepeatBinding)bind(component, view, R.layout.dialog_h5sub_repeat);
    }
}
