/*
 * Exposes the image and name views of the item_genres_filter_view layout, either by inflating that
 * layout or by wrapping an existing view of it. The image is the app's AdapterImageView rather
 * than a plain ImageView. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the matching component-taking variant. Only that variant names the
 * layout id and casts the result to this type.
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
import com.solbeno.goodnovel.view.AdapterImageView;

public abstract class ItemGenresFilterViewBinding extends ViewDataBinding {
    @NonNull
    public final AdapterImageView image;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass supplies both views already resolved from the layout. They are kept in final
     * fields, so they cannot be swapped later.
     */
    protected ItemGenresFilterViewBinding(Object component, View view, int localFieldCount, AdapterImageView image, TextView tvName) {
        super(component, view, localFieldCount);
        this.image = image;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGenresFilterViewBinding) inflateInternal(inflater, R.layout.item_genres_filter_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching yields a free-standing view that the caller must add
        // somewhere.
        return (ItemGenresFilterViewBinding) inflateInternal(inflater, R.layout.item_genres_filter_view, null, false, component);
    }

    /**
     * Expects the root of an item_genres_filter_view inflation. No new views are created.
     */
    public static ItemGenresFilterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGenresFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGenresFilterViewBinding) bind(component, view, R.layout.item_genres_filter_view);
    }
}
