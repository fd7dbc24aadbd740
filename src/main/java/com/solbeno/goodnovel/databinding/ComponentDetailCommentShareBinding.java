/*
 * Exposes seven views of the component_detail_comment_share layout as final fields, among them a
 * RecyclerView, a StatusView and several text and image views. The protected constructor sets each
 * field once. The class declares no variables. The inflate overloads create the hierarchy from
 * R.layout.component_detail_comment_share, and the bind overloads wrap an existing root; both go
 * through ViewDataBinding, which builds the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.component_detail_comment_share. Each public field is set once in the constructor.
 */
public abstract class ComponentDetailCommentShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout commentFake;

    @NonNull
    public final android.widget.TextView imgChristmasHint;

    @NonNull
    public final android.widget.ImageView imgChristmasPop;

    @NonNull
    public final android.widget.TextView more;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerComment;

    @NonNull
    public final com.solbeno.goodnovel.view.StatusView statusView;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The parameter order is fixed, and the subclass must pass its mapped views in exactly this
     * order. Passing two views of the same type in swapped positions would compile but store them
     * in the wrong fields.
     */
    protected ComponentDetailCommentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout commentFake,
            android.widget.TextView imgChristmasHint,
            android.widget.ImageView imgChristmasPop,
            android.widget.TextView more,
            androidx.recyclerview.widget.RecyclerView recyclerComment,
            com.solbeno.goodnovel.view.StatusView statusView,
            android.widget.TextView title) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentFake = commentFake;
        this.imgChristmasHint = imgChristmasHint;
        this.imgChristmasPop = imgChristmasPop;
        this.more = more;
        this.recyclerComment = recyclerComment;
        this.statusView = statusView;
        this.title = title;
    }

    @NonNull
    public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the new hierarchy is added to root.
        // Otherwise root only supplies layout parameters, or nothing when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.component_detail_comment_share and returns the binding
        // tied to the resulting root.
        return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root in a container
        // itself.
        return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, null, false, component);
    }

    public static ComponentDetailCommentShareBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentDetailCommentShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from component_detail_comment_share.
        return (ComponentDetailCommentShareBinding)bind(component, view, R.layout.component_detail_comment_share);
    }
}
