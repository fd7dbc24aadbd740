/*
 * Gives typed access to the five views of activity_setting_secondary, with no bindable variable.
 * Callers inflate the layout through an inflate overload or wrap an existing hierarchy with bind;
 * ViewDataBinding produces the binding, which is cast to this type. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.activity_setting_secondary. Each public field is set once in the constructor.
 */
public abstract class ActivitySettingSecondaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.LinearLayout dmcaLayout;

    @NonNull
    public final android.widget.LinearLayout policyLayout;

    @NonNull
    public final android.widget.LinearLayout termsLayout;

    @NonNull
    public final android.widget.TextView title;

    protected ActivitySettingSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.LinearLayout dmcaLayout,
            android.widget.LinearLayout policyLayout,
            android.widget.LinearLayout termsLayout,
            android.widget.TextView title) {
        // The Impl passes 0 local fields, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dmcaLayout = dmcaLayout;
        this.policyLayout = policyLayout;
        this.termsLayout = termsLayout;
        this.title = title;
    }

    @NonNull
    public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, then the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater attaches the result to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySettingSecondaryBinding>inflateInternal(inflater, R.layout.activity_setting_secondary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingSecondaryBinding>inflateInternal(inflater, R.layout.activity_setting_secondary, null, false, component);
    }

    public static ActivitySettingSecondaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds the binding for this layout's id and casts it to this type.
     */
    @Deprecated
    public static ActivitySettingSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_setting_secondary.
        return (ActivitySettingSecondaryBinding)bind(component, view, R.layout.activity_setting_secondary);
    }
}
