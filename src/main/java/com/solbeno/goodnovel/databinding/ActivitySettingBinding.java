/*
 * Gives typed access to the eleven views of activity_setting; unlike the other bindings here, it
 * has no bindable variable. inflate builds the hierarchy from the layout and bind wraps an
 * existing one; both go through ViewDataBinding and cast the result to this type. The subclass
 * constructor passes every view in. The overloads without a component default to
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
 * Typed holder for the views of R.layout.activity_setting. Each public field is set once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cacheSize;

    @NonNull
    public final android.widget.TextView clean;

    @NonNull
    public final android.widget.LinearLayout clearCacheLayout;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.TextView currentLan;

    @NonNull
    public final android.widget.LinearLayout languageLayout;

    @NonNull
    public final android.widget.LinearLayout notificationLayout;

    @NonNull
    public final android.widget.LinearLayout rateUsLayout;

    @NonNull
    public final android.widget.LinearLayout termsLayout;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView tvLogout;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cacheSize,
            android.widget.TextView clean,
            android.widget.LinearLayout clearCacheLayout,
            android.widget.ImageView close,
            android.widget.TextView currentLan,
            android.widget.LinearLayout languageLayout,
            android.widget.LinearLayout notificationLayout,
            android.widget.LinearLayout rateUsLayout,
            android.widget.LinearLayout termsLayout,
            android.widget.TextView title,
            android.widget.TextView tvLogout) {
        // The Impl passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so these references are fixed for the binding's lifetime.
        this.cacheSize = cacheSize;
        this.clean = clean;
        this.clearCacheLayout = clearCacheLayout;
        this.close = close;
        this.currentLan = currentLan;
        this.languageLayout = languageLayout;
        this.notificationLayout = notificationLayout;
        this.rateUsLayout = rateUsLayout;
        this.termsLayout = termsLayout;
        this.title = title;
        this.tvLogout = tvLogout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether LayoutInflater adds the inflated view to root.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; delegates to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent returns the layout's root without attaching it.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds the binding for activity_setting's id and casts it to this type.
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_setting.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
