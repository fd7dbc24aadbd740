/*
 * Gives typed access to the view_open_screen layout. It exposes seven views as final fields: four
 * ImageViews, two TextViews, a FrameLayout and the RelativeLayout named openScreenRoot. The
 * component-free bind and inflate overloads get DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads give R.layout.view_open_screen to the data binding
 * runtime and cast the result. The subclass that the runtime creates passes the mapped views to
 * the constructor in a fixed order.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewOpenScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView openScreenBg;
    @NonNull
    public final FrameLayout openScreenBtn;
    @NonNull
    public final TextView openScreenBtnHint;
    @NonNull
    public final ImageView openScreenCover;
    @NonNull
    public final TextView openScreenIntro;
    @NonNull
    public final RelativeLayout openScreenRoot;
    @NonNull
    public final ImageView openScreenSpine;

    /**
     * Three ImageView parameters (bg, cover, spine) and two TextView parameters (btnHint, intro)
     * share types. A caller that reorders any of them still compiles but stores the wrong views,
     * so the subclass must follow this exact order.
     */
    public ViewOpenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView openScreenBg, FrameLayout openScreenBtn, TextView openScreenBtnHint, ImageView openScreenCover, TextView openScreenIntro, RelativeLayout openScreenRoot, ImageView openScreenSpine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openScreenBg = openScreenBg;
        this.openScreenBtn = openScreenBtn;
        this.openScreenBtnHint = openScreenBtnHint;
        this.openScreenCover = openScreenCover;
        this.openScreenIntro = openScreenIntro;
        this.openScreenRoot = openScreenRoot;
        this.openScreenSpine = openScreenSpine;
    }

    public static ViewOpenScreenBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component; it does not inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Only wraps a view already inflated from R.layout.view_open_screen; the cast depends on
        // the runtime returning this binding type for that layout.
        return (ViewOpenScreenBinding)bind(component, view, R.layout.view_open_screen);
    }

    @Deprecated
    @NonNull
    public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated views join root; if false, root only provides
        // layout parameters and may be null.
        return (ViewOpenScreenBinding)inflateInternal(inflater, R.layout.view_open_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest inflate: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root has no layout parameters until a caller adds
        // it to a container.
        return (ViewOpenScreenBinding)inflateInternal(inflater, R.layout.view_open_screen, null, false, component);
    }
}
