/*
 * Abstract binding for the item_comment_input_send layout, with no view fields or variables, only
 * static factories. Overloads without a component supply the default DataBindingComponent and
 * forward to deprecated overloads. Those pass R.layout.item_comment_input_send to inflateInternal
 * or ViewDataBinding.bind and cast the result to this type.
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
 * Typed holder for the views of R.layout.item_comment_input_send. Each public field is set once in the constructor.
 */
public abstract class ItemCommentInputSendBinding extends ViewDataBinding {
    /**
     * Passes only the root and the observed-field count to the superclass.
     */
    protected ItemCommentInputSendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only shapes the layout parameters
        // of the inflated view.
        return ViewDataBinding.<ItemCommentInputSendBinding>inflateInternal(inflater, R.layout.item_comment_input_send, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentInputSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached hierarchy, so the caller must add it to a parent.
        return ViewDataBinding.<ItemCommentInputSendBinding>inflateInternal(inflater, R.layout.item_comment_input_send, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static ItemCommentInputSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentInputSendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_comment_input_send.
        return (ItemCommentInputSendBinding)bind(component, view, R.layout.item_comment_input_send);
    }
}
