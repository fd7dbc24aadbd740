/*
 * Gives typed access to the single cover image view of the book description item layout. Static
 * factories either inflate that layout or wrap an existing view of it, and each one goes through
 * the data binding library's inflateInternal or bind with this layout's id.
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
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class ViewItemBookDesBinding extends ViewDataBinding {
    @NonNull
    public final AdapterImageView storeTopicCover;

    /**
     * Holds the one cover view found by the subclass; the field is final.
     */
    protected ViewItemBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdapterImageView storeTopicCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeTopicCover = storeTopicCover;
    }

    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. Otherwise root, if it is not null,
        // only provides layout parameters.
        return ViewDataBinding.<ViewItemBookDesBinding>inflateInternal(inflater, R.layout.view_item_book_des, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the returned root view.
        return ViewDataBinding.<ViewItemBookDesBinding>inflateInternal(inflater, R.layout.view_item_book_des, null, false, component);
    }

    public static ViewItemBookDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookDesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type; the view must be the root of the description
        // layout.
        return (ViewItemBookDesBinding)bind(component, view, R.layout.view_item_book_des);
    }
}
