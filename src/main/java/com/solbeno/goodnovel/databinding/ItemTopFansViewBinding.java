/*
 * Holds typed, final references to the six views of item_top_fans_view and offers the usual ways
 * to create it. Those views are two image views, a relative layout and three text views. Each
 * inflate overload ends in inflateInternal with this layout's id, using DataBindingUtil's default
 * component when none is given. bind wraps a hierarchy that already exists. A subclass locates the
 * views and passes them to the protected constructor in its parameter order.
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
 * Typed holder for the views of R.layout.item_top_fans_view. Each public field is set once in the constructor.
 */
public abstract class ItemTopFansViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarBg;

    @NonNull
    public final android.widget.RelativeLayout avatarLayout;

    @NonNull
    public final android.widget.TextView currentRanking;

    /**
     * Distinct from avatarBg: the subclass fills this from slot 5, while avatarBg comes from slot
     * 4.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView nickName;

    @NonNull
    public final android.widget.TextView voteCount;

    /**
     * Parameters, like the fields, run alphabetically by name, not in layout order. A subclass
     * passing views positionally must follow this order exactly, since several share a type and a
     * swap would compile but wire the wrong view.
     */
    protected ItemTopFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatarBg,
            android.widget.RelativeLayout avatarLayout,
            android.widget.TextView currentRanking,
            android.widget.ImageView ivAvatar,
            android.widget.TextView nickName,
            android.widget.TextView voteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBg = avatarBg;
        this.avatarLayout = avatarLayout;
        this.currentRanking = currentRanking;
        this.ivAvatar = ivAvatar;
        this.nickName = nickName;
        this.voteCount = voteCount;
    }

    @NonNull
    public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the root's layout_ attributes be
        // resolved against that parent, without adding the view to it.
        return ViewDataBinding.<ItemTopFansViewBinding>inflateInternal(inflater, R.layout.item_top_fans_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are dropped and the caller must add the
        // returned view to a container.
        return ViewDataBinding.<ItemTopFansViewBinding>inflateInternal(inflater, R.layout.item_top_fans_view, null, false, component);
    }

    public static ItemTopFansViewBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopFansViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_top_fans_view.
        return (ItemTopFansViewBinding)bind(component, view, R.layout.item_top_fans_view);
    }
}
