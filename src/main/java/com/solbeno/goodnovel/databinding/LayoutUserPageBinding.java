/*
 * Declares the eleven typed view fields for layout_user_page and the static factories that produce
 * a binding for it. The inflate overloads reach inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind with the same id. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent. A subclass casts the views and passes them to the
 * protected constructor, which stores each one in a final field.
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
 * Typed holder for the views of R.layout.layout_user_page. Each public field is set once in the constructor.
 */
public abstract class LayoutUserPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView authorAvatarChristmas;

    @NonNull
    public final android.widget.TextView authorName;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView bookCount;

    @NonNull
    public final android.widget.TextView followers;

    @NonNull
    public final android.widget.TextView followersCount;

    @NonNull
    public final android.widget.TextView following;

    @NonNull
    public final android.widget.ImageView mineAvatar;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.ImageView setting;

    /**
     * Unlike the other fields, this one has the app's own view type, so the layout must declare
     * that class for the subclass's cast to succeed.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookDetailsToolBarView toolBar;

    /**
     * The parameters come in the same order as the fields. The subclass decides which mapped slot
     * feeds each one, so that mapping must be kept in step with this order.
     */
    protected LayoutUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView authorAvatarChristmas,
            android.widget.TextView authorName,
            android.widget.ImageView back,
            android.widget.TextView bookCount,
            android.widget.TextView followers,
            android.widget.TextView followersCount,
            android.widget.TextView following,
            android.widget.ImageView mineAvatar,
            android.widget.TextView name,
            android.widget.ImageView setting,
            com.solbeno.goodnovel.view.BookDetailsToolBarView toolBar) {
        // _localFieldCount sizes ViewDataRinding's table of watched observables; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAvatarChristmas = authorAvatarChristmas;
        this.authorName = authorName;
        this.back = back;
        this.bookCount = bookCount;
        this.followers = followers;
        this.followersCount = followersCount;
        this.following = following;
        this.mineAvatar = mineAvatar;
        this.name = name;
        this.setting = setting;
        this.toolBar = toolBar;
    }

    @NonNull
    public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the tree is returned
        // detached; with true, it is added to root.
        return ViewDataBinding.<LayoutUserPageBinding>inflateInternal(inflater, R.layout.layout_user_page, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is returned unattached, with no parent for its layout
        // params.
        return ViewDataBinding.<LayoutUserPageBinding>inflateInternal(inflater, R.layout.layout_user_page, null, false, component);
    }

    public static LayoutUserPageBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUserPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from layout_user_page.
        return (LayoutUserPageBinding)bind(component, view, R.layout.layout_user_page);
    }
}
