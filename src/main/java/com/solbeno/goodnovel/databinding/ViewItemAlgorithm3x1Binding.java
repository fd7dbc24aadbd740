/*
 * Declares the view holders for a book item with a cover image, a name and a score. The
 * constructor assigns the three views once, after the base class is set up. Every static inflate
 * or bind method resolves to the same layout resource and casts the result to this type. The
 * overloads without a component supply the default one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

/**
 * This class holds the binding target Views from a layout.
 */
public abstract class ViewItemAlgorithm3x1Binding extends ViewDataBinding {
    // bindings
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView bookScore;

    public ViewItemAlgorithm3x1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , BookImageView bookCover
            , TextView bookName
            , TextView bookScore
    ) {
        // The base constructor records the root and the count of observed fields, which is zero in
        // the subclass here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.bookScore = bookScore;
    }

    // Binding Methods
    @NonNull
    public static ViewItemAlgorithm3x1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemAlgorithm3x1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return (ViewItemAlgorithm3x1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_3x1, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemAlgorithm3x1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemAlgorithm3x1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view's layout attributes are not applied against one.
        return (ViewItemAlgorithm3x1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_3x1, null, false, component);
    }
    public static ViewItemAlgorithm3x1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemAlgorithm3x1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout without inflating it again.
        return (ViewItemAlgorithm3x1Binding)bind(component, view, R.layout.view_item_algorithm_3x1);
    }

}
