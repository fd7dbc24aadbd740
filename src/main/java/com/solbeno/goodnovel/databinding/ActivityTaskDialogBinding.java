/*
 * Exposes the two id-bearing views of the task dialog layout as final fields and declares no
 * bindable variable. Instances come from the inflate overloads, which inflate
 * R.layout.activity_task_dialog, or from bind on a view already inflated from that layout. Each
 * path passes the layout id to the base class and returns a concrete subclass.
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
 * Typed holder for the views of R.layout.activity_task_dialog. Each public field is set once in the constructor.
 */
public abstract class ActivityTaskDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dialogBackGround;

    @NonNull
    public final android.widget.ImageView dialogClose;

    /**
     * Parameter order decides which field each view lands in; a subclass must pass the TextView
     * first and the ImageView second.
     */
    protected ActivityTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dialogBackGround,
            android.widget.ImageView dialogClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBackGround = dialogBackGround;
        this.dialogClose = dialogClose;
    }

    @NonNull
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the hierarchy is added to root; with false, root only supplies
        // layout params for the new root view.
        return ViewDataBinding.<ActivityTaskDialogBinding>inflateInternal(inflater, R.layout.activity_task_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the hierarchy detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityTaskDialogBinding>inflateInternal(inflater, R.layout.activity_task_dialog, null, false, component);
    }

    public static ActivityTaskDialogBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form states what view it expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_task_dialog.
        return (ActivityTaskDialogBinding)bind(component, view, R.layout.activity_task_dialog);
    }
}
