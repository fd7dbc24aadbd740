/*
 * Declares the abstract binding for the dialog_change_chapter_name layout, holding its edit field,
 * close icon, root linear layout and three text views. The static bind and inflate methods do not
 * build an instance themselves; they pass the layout id to ViewDataBinding, which returns the
 * concrete binding registered for that layout, and the result is cast to this type. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads marked
 * deprecated that take one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogChangeChapterNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final LinearLayout relAll;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the views it is given; bindingComponent, root and localFieldCount go unchanged
     * to ViewDataBinding, where localFieldCount sets how many observable fields the binding
     * tracks.
     */
    public DialogChangeChapterNameBinding(Object bindingComponent, View root, int localFieldCount, EditText edit, ImageView icClose, LinearLayout relAll, TextView tvClose, TextView tvConfirm, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.icClose = icClose;
        this.relAll = relAll;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component so callers need no component of their own.
     */
    public static DialogChangeChapterNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChangeChapterNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangeChapterNameBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by layout id, so the view must have been
        // inflated from dialog_change_chapter_name for the cast to hold.
        return (DialogChangeChapterNameBinding) ViewDataBinding.bind(component, view, R.layout.dialog_change_chapter_name);
    }

    @Deprecated
    @NonNull
    public static DialogChangeChapterNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal both inflates and, when attachToParent is true, attaches to viewGroup,
        // then binds the result.
        return (DialogChangeChapterNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_change_chapter_name, viewGroup, attachToParent, component);
    }

    @NonNull
    public static DialogChangeChapterNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChangeChapterNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is left detached.
        return (DialogChangeChapterNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_change_chapter_name, null, false, component);
    }
}
