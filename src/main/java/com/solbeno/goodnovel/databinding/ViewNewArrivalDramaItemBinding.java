/*
 * Exposes the cover image and the title text of view_new_arrival_drama_item as typed fields. It
 * also provides the inflate and bind factories, each routed to ViewDataBinding with
 * R.layout.view_new_arrival_drama_item, with the default component supplied where none is given.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewNewArrivalDramaItemBinding extends ViewDataBinding {

    /**
     * BookImageView is a project view type; the subclass fills it from mapping slot 1.
     */
    @NonNull
    public final BookImageView ivBookCover;

    @NonNull
    public final TextView tvBookName;

    /**
     * _localFieldCount goes to the base class; the subclass passes 0 because it observes nothing.
     */
    public ViewNewArrivalDramaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BookImageView ivBookCover, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static ViewNewArrivalDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewArrivalDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater, attachToRoot matters only when root is non-null.
        return ViewDataBinding.<ViewNewArrivalDramaItemBinding>inflateInternal(inflater, R.layout.view_new_arrival_drama_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNewArrivalDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewArrivalDramaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach getRoot() to a container itself.
        return ViewDataBinding.<ViewNewArrivalDramaItemBinding>inflateInternal(inflater, R.layout.view_new_arrival_drama_item, null, false, component);
    }

    public static ViewNewArrivalDramaItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewArrivalDramaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for this layout id.
        return (ViewNewArrivalDramaItemBinding)bind(component, view, R.layout.view_new_arrival_drama_item);
    }
}
