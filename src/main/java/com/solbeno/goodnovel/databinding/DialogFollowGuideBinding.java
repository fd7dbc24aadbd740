/*
 * Exposes the three views of the dialog_follow_guide layout as typed fields and gives the static
 * ways to get a binding for it. The inflate overloads without a component pass the library's
 * default component on to their deprecated counterparts. Those reach inflateInternal, which
 * inflates R.layout.dialog_follow_guide and returns the generated binding. bind wraps a tree that
 * was already inflated. Fields are filled only through the protected constructor, which
 * DialogFollowGuideBindingImpl calls with the views it found.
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
 * Typed holder for the views of R.layout.dialog_follow_guide. Each public field is set once in the constructor.
 */
public abstract class DialogFollowGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.TextView btnFollow;

    @NonNull
    public final android.widget.TextView tvAdd;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, 0 for the Impl; the view
     * arguments must arrive in this parameter order, which the subclass matches by slot index.
     */
    protected DialogFollowGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnClose,
            android.widget.TextView btnFollow,
            android.widget.TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFollow = btnFollow;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static DialogFollowGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFollowGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFollowGuideBinding>inflateInternal(inflater, R.layout.dialog_follow_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFollowGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFollowGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the layout's root gets no parameters from a container and
        // nothing is attached, which suits content handed to a dialog that adds it itself.
        return ViewDataBinding.<DialogFollowGuideBinding>inflateInternal(inflater, R.layout.dialog_follow_guide, null, false, component);
    }

    /**
     * Unlike inflate this creates no views; it looks up or builds the binding for a view tree that
     * already exists.
     */
    public static DialogFollowGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFollowGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_follow_guide.
        return (DialogFollowGuideBinding)bind(component, view, R.layout.dialog_follow_guide);
    }
}
