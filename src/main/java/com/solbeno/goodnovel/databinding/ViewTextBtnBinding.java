/*
 * Wraps the view_text_btn layout, whose only named view is the TextView tvName, so callers reach
 * it without findViewById. The inflate overloads all end in inflateInternal with
 * R.layout.view_text_btn, and bind attaches a binding to a view that already exists. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the concrete view is handed
 * in by a subclass constructor.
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
 * Typed holder for the views of R.layout.view_text_btn. Each public field is set once in the constructor.
 */
public abstract class ViewTextBtnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * tvName is stored only after the parent constructor returns, so it is still unset while that
     * constructor runs.
     */
    protected ViewTextBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, R.layout.view_text_btn, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTextBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewTextBtnBinding>inflateInternal(inflater, R.layout.view_text_btn, null, false, component);
    }

    /**
     * Uses the default component, which stays null unless the app has installed one through
     * DataBindingUtil.
     */
    public static ViewTextBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTextBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_text_btn.
        return (ViewTextBtnBinding)bind(component, view, R.layout.view_text_btn);
    }
}
