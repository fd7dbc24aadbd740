/*
 * Exposes five views of the dialog_fb_login_hint layout as final fields: four TextViews and one
 * ImageView, each set once by the protected constructor. The class declares no variables. The
 * inflate overloads create the hierarchy from R.layout.dialog_fb_login_hint, and the bind
 * overloads wrap one that already exists; both go through ViewDataBinding, which builds the
 * concrete subclass and supplies the views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.dialog_fb_login_hint. Each public field is set once in the constructor.
 */
public abstract class DialogFbLoginHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnOtherOptions;

    @NonNull
    public final android.widget.TextView btnRecover;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Four of the five parameters are TextViews, so a subclass that passes them in the wrong order
     * still compiles but stores views in the wrong fields. The order must match the declared
     * parameters.
     */
    protected DialogFbLoginHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnOtherOptions,
            android.widget.TextView btnRecover,
            android.widget.ImageView ivClose,
            android.widget.TextView tvDescription,
            android.widget.TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOtherOptions = btnOtherOptions;
        this.btnRecover = btnRecover;
        this.ivClose = ivClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFbLoginHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the dialog's hierarchy is added to root; a
        // null root means no parent layout parameters are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFbLoginHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_fb_login_hint and returns the binding tied to
        // the new root.
        return ViewDataBinding.<DialogFbLoginHintBinding>inflateInternal(inflater, R.layout.dialog_fb_login_hint, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFbLoginHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFbLoginHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root itself, for example as a dialog's content.
        return ViewDataBinding.<DialogFbLoginHintBinding>inflateInternal(inflater, R.layout.dialog_fb_login_hint, null, false, component);
    }

    public static DialogFbLoginHintBinding bind(@NonNull View view) {
        // Wraps an already inflated root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFbLoginHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_fb_login_hint.
        return (DialogFbLoginHintBinding)bind(component, view, R.layout.dialog_fb_login_hint);
    }
}
