/*
 * Gives typed access to the bottom note dialog's views. The static inflate overloads create the
 * hierarchy from activity_bottom_note_dialog, and the bind overloads attach to an existing one.
 * The non-deprecated forms pass DataBindingUtil's default component to the deprecated ones, which
 * call into ViewDataBinding and cast the result to this type.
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
 * Typed holder for the views of R.layout.activity_bottom_note_dialog. Each public field is set once in the constructor.
 */
public abstract class ActivityBottomNoteDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomView;

    @NonNull
    public final android.widget.ImageView imgClose;

    @NonNull
    public final android.widget.TextView noteAuthor;

    @NonNull
    public final android.widget.TextView noteContent;

    @NonNull
    public final android.widget.LinearLayout noteRootLayout;

    @NonNull
    public final android.widget.RelativeLayout relClose;

    /**
     * _localFieldCount is how many observable fields the superclass tracks, and the Impl passes 0.
     * The view arguments must arrive in this order, which the Impl's casts follow.
     */
    protected ActivityBottomNoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomView,
            android.widget.ImageView imgClose,
            android.widget.TextView noteAuthor,
            android.widget.TextView noteContent,
            android.widget.LinearLayout noteRootLayout,
            android.widget.RelativeLayout relClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.imgClose = imgClose;
        this.noteAuthor = noteAuthor;
        this.noteContent = noteContent;
        this.noteRootLayout = noteRootLayout;
        this.relClose = relClose;
    }

    /**
     * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated. The component goes straight to
        // inflateInternal and may be null.
        return ViewDataBinding.<ActivityBottomNoteDialogBinding>inflateInternal(inflater, R.layout.activity_bottom_note_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the XML root's layout parameters are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBottomNoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBottomNoteDialogBinding>inflateInternal(inflater, R.layout.activity_bottom_note_dialog, null, false, component);
    }

    /**
     * The default component is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityBottomNoteDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBottomNoteDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_bottom_note_dialog.
        return (ActivityBottomNoteDialogBinding)bind(component, view, R.layout.activity_bottom_note_dialog);
    }
}
