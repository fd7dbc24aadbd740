/*
 * Exposes the views of the message notification layout as public fields and provides static
 * factories for a binding of that layout. The inflate overloads create the layout through
 * inflateInternal with its resource id. The bind overloads wrap a view that was already inflated.
 * The forms without a component argument pass the default component from DataBindingUtil. The
 * constructor passes the root and the local field count to the base class, then stores each view
 * that a subclass hands in.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class ViewComponentNotifyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AdapterImageView imgCover;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvReminder;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTypeDesc;
    @NonNull
    public final View viewLine;
  /**
   * A subclass must pass views in exactly this parameter order. Swapping two same-typed TextViews
   * would compile but put each view in the wrong field.
   */
  protected ViewComponentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdapterImageView imgCover
        , TextView tvContent
        , TextView tvDate
        , TextView tvLike
        , TextView tvReminder
        , TextView tvShare
        , TextView tvTypeDesc
        , View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here, so the references stay fixed for the life of the
        // binding.
        this.imgCover = imgCover;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLike = tvLike;
        this.tvReminder = tvReminder;
        this.tvShare = tvShare;
        this.tvTypeDesc = tvTypeDesc;
        this.viewLine = viewLine;
  }
    //消息通知

    @NonNull
    public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether root becomes the
        // parent or only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, so every binding they return is built from the notification
        // layout.
        return androidx.databinding.ViewDataBinding.<ViewComponentNotifyBinding>inflateInternal(inflater, R.layout.view_component_notify, root, attachToRoot, component);
    }
    @NonNull
    public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the parentless four-argument path, so the new root has no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false flag mean nothing is attached during inflation.
        return androidx.databinding.ViewDataBinding.<ViewComponentNotifyBinding>inflateInternal(inflater, R.layout.view_component_notify, null, false, component);
    }
    @NonNull
    public static ViewComponentNotifyBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewComponentNotifyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for view using the notification layout id, then narrows it
        // to this type.
        return (ViewComponentNotifyBinding)bind(component, view, R.layout.view_component_notify);
    }

}
