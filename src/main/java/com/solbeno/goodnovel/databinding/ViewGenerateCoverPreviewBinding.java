/*
 * Gives typed access to the cover preview layout through three final view fields, plus static
 * factories that bind an existing view or inflate the layout. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload with an explicit
 * component. That overload passes R.layout.view_generate_cover_preview to ViewDataBinding's bind
 * or inflateInternal and casts the result. The subclass locates the views and passes them to the
 * constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewGenerateCoverPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBookCover;
    @NonNull
    public final RelativeLayout rootBookCover;
    @NonNull
    public final TextView tvBookName;

    /**
     * rootBookCover is passed in alongside the two child views, and the subclass fills it from
     * binding slot 0, the layout root.
     */
    public ViewGenerateCoverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBookCover, RelativeLayout rootBookCover, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.rootBookCover = rootBookCover;
        this.tvBookName = tvBookName;
    }

    /**
     * Forwards, with the default component, to the overload that supplies this layout's id.
     */
    public static ViewGenerateCoverPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGenerateCoverPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for this layout id is an instance of this
        // type, such as ViewGenerateCoverPreviewBindingImpl.
        return (ViewGenerateCoverPreviewBinding) bind(component, view, R.layout.view_generate_cover_preview);
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged, together with this layout's id.
        return (ViewGenerateCoverPreviewBinding) inflateInternal(inflater, R.layout.view_generate_cover_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, because the component overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The new root is not attached to anything, so the caller adds it to a container.
        return (ViewGenerateCoverPreviewBinding) inflateInternal(inflater, R.layout.view_generate_cover_preview, null, false, component);
    }
}
