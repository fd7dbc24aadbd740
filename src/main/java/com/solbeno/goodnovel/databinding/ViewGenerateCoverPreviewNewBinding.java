/*
 * Gives typed access to the newer cover preview layout through two final view fields, an ImageView
 * and a TextView, plus static factories that bind an existing view or inflate the layout. Each
 * convenience overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload with an explicit component. That overload passes
 * R.layout.view_generate_cover_preview_new to ViewDataBinding's bind or inflateInternal and casts
 * the result to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewGenerateCoverPreviewNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBookCover;
    @NonNull
    public final TextView tvBookName;

    /**
     * A subclass calls this with the two views it has located; both fields are final and are set
     * only here.
     */
    public ViewGenerateCoverPreviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBookCover, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.tvBookName = tvBookName;
    }

    /**
     * Forwards, with the default component, to the overload that supplies this layout's id.
     */
    public static ViewGenerateCoverPreviewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGenerateCoverPreviewNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for this layout id is an instance of this
        // type.
        return (ViewGenerateCoverPreviewNewBinding) bind(component, view, R.layout.view_generate_cover_preview_new);
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged, together with this layout's id.
        return (ViewGenerateCoverPreviewNewBinding) inflateInternal(inflater, R.layout.view_generate_cover_preview_new, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, because the component overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the new root unattached, so the caller adds it to a
        // container itself.
        return (ViewGenerateCoverPreviewNewBinding) inflateInternal(inflater, R.layout.view_generate_cover_preview_new, null, false, component);
    }
}
