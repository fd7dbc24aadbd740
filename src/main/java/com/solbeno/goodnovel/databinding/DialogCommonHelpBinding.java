/*
 * Declares the abstract binding for the dialog_common_help layout, exposing a close icon, a title
 * and a description. The static factories give the layout id to ViewDataBinding, which creates the
 * concrete binding registered for it, and cast the result to this type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class DialogCommonHelpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the three views; the constructor parameters run ivClose, tvDesc, tvTitle, and any
     * subclass must pass them in that order.
     */
    public DialogCommonHelpBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with the default component.
     */
    public static DialogCommonHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_common_help, since ViewDataBinding selects the binding by
        // that layout id.
        return (DialogCommonHelpBinding) ViewDataBinding.bind(component, view, R.layout.dialog_common_help);
    }

    @Deprecated
    @NonNull
    public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflation, optional attaching to viewGroup and binding all happen inside
        // inflateInternal.
        return (DialogCommonHelpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_common_help, viewGroup, attachToParent, component);
    }

    @NonNull
    public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates detached: null parent and attachToParent false.
        return (DialogCommonHelpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_common_help, null, false, component);
    }
}
