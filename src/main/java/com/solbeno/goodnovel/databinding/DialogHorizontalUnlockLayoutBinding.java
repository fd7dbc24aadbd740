/*
 * Binds the dialog_horizontal_unlock_layout layout to a typed button text and a
 * NewProcessScrollView field, and supplies the static inflate and bind entry points. Calls that
 * omit a component look up the library default and pass it to the deprecated overload. That
 * overload hands R.layout.dialog_horizontal_unlock_layout to inflateInternal or bind. The
 * resulting object comes from the generated subclass, which finds both views by id and passes them
 * into the protected constructor.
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
 * Typed holder for the views of R.layout.dialog_horizontal_unlock_layout. Each public field is set once in the constructor.
 */
public abstract class DialogHorizontalUnlockLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView horizontalViewBtn;

    /**
     * Typed as the NewProcessScrollView class itself rather than a framework scroll view, so
     * callers reach its members without a cast.
     */
    @NonNull
    public final com.cynonor.player.widget.NewProcessScrollView lastScrollView;

    /**
     * The subclass supplies horizontalViewBtn first and lastScrollView second, matching these
     * parameters rather than the slot numbers, where the scroll view is slot 1.
     */
    protected DialogHorizontalUnlockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView horizontalViewBtn,
            com.cynonor.player.widget.NewProcessScrollView lastScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalViewBtn = horizontalViewBtn;
        this.lastScrollView = lastScrollView;
    }

    @NonNull
    public static DialogHorizontalUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the tree to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHorizontalUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHorizontalUnlockLayoutBinding>inflateInternal(inflater, R.layout.dialog_horizontal_unlock_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHorizontalUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent view, such as a dialog setting its own content; the
        // two-argument form inflates with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHorizontalUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogHorizontalUnlockLayoutBinding>inflateInternal(inflater, R.layout.dialog_horizontal_unlock_layout, null, false, component);
    }

    public static DialogHorizontalUnlockLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is forwarded untouched; the cast assumes the binding found for the
     * view is of this type.
     */
    @Deprecated
    public static DialogHorizontalUnlockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_horizontal_unlock_layout.
        return (DialogHorizontalUnlockLayoutBinding)bind(component, view, R.layout.dialog_horizontal_unlock_layout);
    }
}
