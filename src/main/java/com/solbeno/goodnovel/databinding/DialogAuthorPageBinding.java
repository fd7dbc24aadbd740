/*
 * Declares typed fields for the three text views and the divider view of the dialog_author_page
 * layout over the data binding base class, and leaves construction to a subclass. The plain
 * inflate and bind methods supply the library's default component and forward to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogAuthorPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvBlack;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final View vLine;

    /**
     * Arguments arrive in the order tvBlack, tvCancel, tvReport, vLine, and the subclass's super
     * call must keep that order.
     */
    public DialogAuthorPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBlack
        , TextView tvCancel
        , TextView tvReport
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlack = tvBlack;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
        this.vLine = vLine;
    }

    @NonNull
    public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAuthorPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the library, so attaching to a parent happens
        // during inflation.
        return ViewDataBinding.<DialogAuthorPageBinding>inflateInternal(inflater, R.layout.dialog_author_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAuthorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAuthorPageBinding>inflateInternal(inflater, R.layout.dialog_author_page, null, false, component);
    }
    @Deprecated
    public static DialogAuthorPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's bind looks up the binding for this layout id, and the result is cast to
        // this type.
        return (DialogAuthorPageBinding)bind(component, view, R.layout.dialog_author_page);
    }
}
