/*
 * Exposes the eight views of item_wait_unlock_book, seven text views and one BookImageView, as
 * non-null final fields. It also provides factory methods that inflate the layout or attach to one
 * already inflated. The inflate overloads funnel into inflateInternal with this layout's id, using
 * DataBindingUtil's default component when none is passed. A subclass finds the views and supplies
 * them to the protected constructor, which only stores them.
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
 * Typed holder for the views of R.layout.item_wait_unlock_book. Each public field is set once in the constructor.
 */
public abstract class ItemWaitUnlockBookBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.TextView chapterName;

    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView image;

    @NonNull
    public final android.widget.TextView layoutUnlockTime;

    @NonNull
    public final android.widget.TextView tvAmPm;

    /**
     * Filled from the view with id tv_des, whose id differs from this field's name.
     */
    @NonNull
    public final android.widget.TextView tvDes;

    @NonNull
    public final android.widget.TextView tvUnlockTime;

    @NonNull
    public final android.widget.TextView unlockBtn;

    /**
     * Parameters run alphabetically by field name, and the subclass maps each from its own slot,
     * such as bookName from slot 5 and image from slot 2. Any reordering here must be matched
     * there.
     */
    protected ItemWaitUnlockBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bookName,
            android.widget.TextView chapterName,
            com.solbeno.goodnovel.view.BookImageView image,
            android.widget.TextView layoutUnlockTime,
            android.widget.TextView tvAmPm,
            android.widget.TextView tvDes,
            android.widget.TextView tvUnlockTime,
            android.widget.TextView unlockBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.chapterName = chapterName;
        this.image = image;
        this.layoutUnlockTime = layoutUnlockTime;
        this.tvAmPm = tvAmPm;
        this.tvDes = tvDes;
        this.tvUnlockTime = tvUnlockTime;
        this.unlockBtn = unlockBtn;
    }

    @NonNull
    public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call and passes it to the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout_ attributes are not applied and the caller must add the
        // returned root to a container.
        return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, null, false, component);
    }

    public static ItemWaitUnlockBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWaitUnlockBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from item_wait_unlock_book.
        return (ItemWaitUnlockBookBinding)bind(component, view, R.layout.item_wait_unlock_book);
    }
}
