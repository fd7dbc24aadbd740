/*
 * Declares the view holders for a grid item that shows a book. It holds a cover, progress text
 * over a background image, a name, tag, time and update label, a play icon and a checkbox, inside
 * a shadow layout and two constraint layouts. Each field is assigned once in the constructor from
 * views that a concrete subclass locates. Every static inflate and bind method goes to the
 * library's inflation or binding call with one fixed layout resource and casts the result to this
 * type. The shorter overloads just add the default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

/**
 * This class holds the binding target Views from a layout.
 */
public abstract class ViewGridItemBookConsBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ConstraintLayout consLayout;
    @NonNull
    public final ConstraintLayout coverConstraintLayout;
    @NonNull
    public final ImageView ivBookCoverPlay;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvBookProgress;
    @NonNull
    public final ImageView tvBookProgressBg;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUpdate;

    public ViewGridItemBookConsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BookImageView bookCover
            , CheckBox checkbox
            , ConstraintLayout consLayout
            , ConstraintLayout coverConstraintLayout
            , ImageView ivBookCoverPlay
            , ShadowLayout shadowLayout
            , TextView tvBookName
            , TextView tvBookProgress
            , ImageView tvBookProgressBg
            , TextView tvTag
            , TextView tvTime
            , TextView tvUpdate
    ) {
        // The base class sizes its observed-field slots from this count, and the subclass in this
        // package passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.checkbox = checkbox;
        this.consLayout = consLayout;
        this.coverConstraintLayout = coverConstraintLayout;
        this.ivBookCoverPlay = ivBookCoverPlay;
        this.shadowLayout = shadowLayout;
        this.tvBookName = tvBookName;
        this.tvBookProgress = tvBookProgress;
        this.tvBookProgressBg = tvBookProgressBg;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvUpdate = tvUpdate;
    }

    // Binding Methods
    @NonNull
    public static ViewGridItemBookConsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component is set on the data binding utility, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGridItemBookConsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated view is added to root. The
        // cast holds only while this layout resource maps to this binding class.
        return (ViewGridItemBookConsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grid_item_book_cons, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGridItemBookConsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGridItemBookConsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout parameters from the layout file are not resolved
        // against any parent.
        return (ViewGridItemBookConsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grid_item_book_cons, null, false, component);
    }
    public static ViewGridItemBookConsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGridItemBookConsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one. The view
        // is expected to be the root of that layout.
        return (ViewGridItemBookConsBinding)bind(component, view, R.layout.view_grid_item_book_cons);
    }

}
