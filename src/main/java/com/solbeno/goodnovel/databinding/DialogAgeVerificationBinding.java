/*
 * Declares typed view fields for the dialog_age_verification layout on top of the data binding
 * base class, and leaves construction to a subclass that supplies the views. Callers create it
 * through the static inflate and bind methods. The plain ones fill in the library's default
 * component and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding,
 * which has the library build the concrete binding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class DialogAgeVerificationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout bodyContainer;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ShadowLayout shadowBottomLayout;
    @NonNull
    public final TextView tvDescription;
    /**
     * Held as a RelativeLayout, not a TextView, so callers must treat it as a container.
     */
    @NonNull
    public final RelativeLayout tvGoToGooglePlay;
    @NonNull
    public final TextView tvNotNow;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass passes the views in this parameter order, so any change here must be matched in
     * its super call. _localFieldCount tells the base class how many observed fields to track.
     */
    public DialogAgeVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bodyContainer
        , ImageView imgClose
        , ImageView ivHeader
        , ShadowLayout shadowBottomLayout
        , TextView tvDescription
        , RelativeLayout tvGoToGooglePlay
        , TextView tvNotNow
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyContainer = bodyContainer;
        this.imgClose = imgClose;
        this.ivHeader = ivHeader;
        this.shadowBottomLayout = shadowBottomLayout;
        this.tvDescription = tvDescription;
        this.tvGoToGooglePlay = tvGoToGooglePlay;
        this.tvNotNow = tvNotNow;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAgeVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the ViewBinding-style classes, attaching is left to the library, which receives
        // root and attachToRoot directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAgeVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAgeVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id through DataBindingUtil and casts the result to
        // this type.
        return ViewDataBinding.<DialogAgeVerificationBinding>inflateInternal(inflater, R.layout.dialog_age_verification, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAgeVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAgeVerificationBinding>inflateInternal(inflater, R.layout.dialog_age_verification, null, false, component);
    }
    @Deprecated
    public static DialogAgeVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the base class's bind with the layout id, which returns the binding the
        // library makes for a view of that layout, cast here to this type.
        return (DialogAgeVerificationBinding)bind(component, view, R.layout.dialog_age_verification);
    }
}
