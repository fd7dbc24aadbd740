/*
 * Exposes the book cover, book name and root container of the 4x2 short item layout as typed
 * fields, with inflate and bind entry points through the data binding library. Inflate calls that
 * omit a component take DataBindingUtil's default one and forward to the overloads that pass
 * R.layout.view_item_short_4x2 to inflateInternal. Bind attaches to a view already inflated from
 * that layout. The three fields are final and filled once through the constructor by the concrete
 * subclass.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemShort4x2Binding extends ViewDataBinding {

    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final ConstraintLayout layout2;

    /**
     * Called by the concrete subclass with views it found in the inflated tree; each reference is
     * assigned once and cannot be replaced.
     */
    public ViewItemShort4x2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookName, ConstraintLayout layout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.layout2 = layout2;
    }

    @NonNull
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
        // Even with attachToRoot true, the result is this binding, whose root is the inflated
        // layout and not the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemShort4x2Binding>inflateInternal(inflater, R.layout.view_item_short_4x2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemShort4x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemShort4x2Binding>inflateInternal(inflater, R.layout.view_item_short_4x2, null, false, component);
    }

    public static ViewItemShort4x2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemShort4x2Binding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library choose this layout's implementation before the
        // cast.
        return (ViewItemShort4x2Binding)bind(component, view, R.layout.view_item_short_4x2);
    }
}
