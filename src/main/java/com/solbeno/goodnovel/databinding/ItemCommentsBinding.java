/*
 * Declares final, typed references to the eleven id'd views of R.layout.item_comments, plus static
 * entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload in
 * ViewDataBinding.bind. The shorter overloads only add DataBindingUtil.getDefaultComponent() as
 * the component. A subclass passes the views in already cast, so callers read the fields directly
 * and never call findViewById.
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
 * Typed holder for the views of R.layout.item_comments. Each public field is set once in the constructor.
 */
public abstract class ItemCommentsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authorImg;

    @NonNull
    public final android.widget.ImageView avatarChristmas;

    @NonNull
    public final android.widget.TextView commentNum;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.ImageView ivHead;

    @NonNull
    public final android.widget.ImageView likeImg;

    @NonNull
    public final com.solbeno.goodnovel.view.animatorView.AnimateLikeView likeLayout;

    @NonNull
    public final android.widget.TextView likesNum;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;

    @NonNull
    public final android.widget.TextView tvHeadName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The view arguments must come in exactly this order, since each is assigned by position;
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView authorImg,
            android.widget.ImageView avatarChristmas,
            android.widget.TextView commentNum,
            android.widget.TextView content,
            android.widget.ImageView ivHead,
            android.widget.ImageView likeImg,
            com.solbeno.goodnovel.view.animatorView.AnimateLikeView likeLayout,
            android.widget.TextView likesNum,
            androidx.appcompat.widget.AppCompatRatingBar ratingBar,
            android.widget.TextView tvHeadName,
            android.widget.TextView tvTime) {
        // The base class is initialised first, as Java requires, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorImg = authorImg;
        this.avatarChristmas = avatarChristmas;
        this.commentNum = commentNum;
        this.content = content;
        this.ivHead = ivHead;
        this.likeImg = likeImg;
        this.likeLayout = likeLayout;
        this.likesNum = likesNum;
        this.ratingBar = ratingBar;
        this.tvHeadName = tvHeadName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds at call time, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the inflated root, and attachToRoot decides whether
        // it is also added to root; with attachToRoot true, root must be non-null.
        return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params that depend on a parent are not applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached hierarchy that the caller must
        // add to a container itself.
        return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
    }

    public static ItemCommentsBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the layout id passed below maps to this binding class.
     */
    @Deprecated
    public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_comments.
        return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
    }
}
