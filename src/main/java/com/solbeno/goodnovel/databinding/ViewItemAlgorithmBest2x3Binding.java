/*
 * Declares the view holders for a book item showing a cover image, a name, a score, a discount
 * label and a flow layout of tips. Each of the five fields is set once in the constructor from
 * views that a subclass locates. The static inflate and bind methods route to one layout resource
 * and cast the result to this type. The overloads without a component pass the default one, and
 * inflate without a parent passes null and false.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

/**
 * This class holds the binding target Views from a layout.
 */
public abstract class ViewItemAlgorithmBest2x3Binding extends ViewDataBinding {
    // bindings
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView bookScore;
    @NonNull
    public final BookImageView image;
    @NonNull
    public final TipFlowLayout tipFlowLayout;
    @NonNull
    public final TextView tvDiscount;

    public ViewItemAlgorithmBest2x3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bookName
            , TextView bookScore
            , BookImageView image
            , TipFlowLayout tipFlowLayout
            , TextView tvDiscount
    ) {
        // The base class takes the root and the count of observed fields, which the subclass in
        // this package sets to zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.bookScore = bookScore;
        this.image = image;
        this.tipFlowLayout = tipFlowLayout;
        this.tvDiscount = tvDiscount;
    }

    // Binding Methods
    @NonNull
    public static ViewItemAlgorithmBest2x3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemAlgorithmBest2x3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root before
        // the binding is returned.
        return (ViewItemAlgorithmBest2x3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_best_2x3, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemAlgorithmBest2x3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemAlgorithmBest2x3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemAlgorithmBest2x3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_best_2x3, null, false, component);
    }
    public static ViewItemAlgorithmBest2x3Binding bind(@NonNull android.view.View view) {
        // Uses whatever default component is set on the utility, possibly null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemAlgorithmBest2x3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return (ViewItemAlgorithmBest2x3Binding)bind(component, view, R.layout.view_item_algorithm_best_2x3);
    }

}
