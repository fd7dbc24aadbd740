/*
 * Holds typed references to four views of item_wait_unlock_recomend: two text views, a
 * BookImageView and a LinearLayout. It offers inflate and bind entry points for the binding.
 * Inflate overloads without a component add DataBindingUtil's default one and end in
 * inflateInternal with this layout's id. A subclass locates the views and passes them to the
 * protected constructor in its alphabetical parameter order.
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
 * Typed holder for the views of R.layout.item_wait_unlock_recomend. Each public field is set once in the constructor.
 */
public abstract class ItemWaitUnlockRecomendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView image;

    /**
     * Typed as a plain LinearLayout in this layout, so only LinearLayout methods are reachable
     * through it.
     */
    @NonNull
    public final android.widget.LinearLayout tipFlowLayout;

    @NonNull
    public final android.widget.TextView viewCount;

    /**
     * Alphabetical parameter order; the subclass passes slots 3, 2, 1, 4 to match it.
     */
    protected ItemWaitUnlockRecomendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bookName,
            com.solbeno.goodnovel.view.BookImageView image,
            android.widget.LinearLayout tipFlowLayout,
            android.widget.TextView viewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.image = image;
        this.tipFlowLayout = tipFlowLayout;
        this.viewCount = viewCount;
    }

    @NonNull
    public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are dropped and the caller must add the
        // returned view to a container.
        return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, null, false, component);
    }

    public static ItemWaitUnlockRecomendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWaitUnlockRecomendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_wait_unlock_recomend.
        return (ItemWaitUnlockRecomendBinding)bind(component, view, R.layout.item_wait_unlock_recomend);
    }
}
