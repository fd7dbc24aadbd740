/*
 * Exposes the seven named views of the small-cover book item layout as typed fields, and provides
 * the static entry points that create or recover such a binding. The inflate overloads build the
 * hierarchy from R.layout.new_view_item_book_small_cover, while the bind overloads attach to a
 * hierarchy that is already inflated. Both paths fill in the default component when none is given
 * and end in the data binding library, which instantiates the concrete subclass.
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
 * Typed holder for the views of R.layout.new_view_item_book_small_cover. Each public field is set once in the constructor.
 */
public abstract class NewViewItemBookSmallCoverBinding extends ViewDataBinding {
    /**
     * This LinearLayout sits inside the item and is separate from the root view.
     */
    @NonNull
    public final android.widget.LinearLayout bookCoverLayout;

    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.TextView bookTag;

    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookViewCover;

    /**
     * Declared as the custom SuperButton type, so the layout must use that class at the selectBg
     * id for construction to succeed.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.SuperButton selectBg;

    @NonNull
    public final android.widget.TextView tvAuthor;

    /**
     * Filled from the view whose id is tv_visitors.
     */
    @NonNull
    public final android.widget.TextView tvVisitors;

    /**
     * The seven view parameters follow the alphabetical order of the fields, and the subclass must
     * match that order when passing its mapped views.
     */
    protected NewViewItemBookSmallCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout bookCoverLayout,
            android.widget.TextView bookName,
            android.widget.TextView bookTag,
            com.solbeno.goodnovel.view.BookImageView bookViewCover,
            com.solbeno.goodnovel.view.SuperButton selectBg,
            android.widget.TextView tvAuthor,
            android.widget.TextView tvVisitors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCoverLayout = bookCoverLayout;
        this.bookName = bookName;
        this.bookTag = bookTag;
        this.bookViewCover = bookViewCover;
        this.selectBg = selectBg;
        this.tvAuthor = tvAuthor;
        this.tvVisitors = tvVisitors;
    }

    @NonNull
    public static NewViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.new_view_item_book_small_cover, root, attachToRoot, component);
    }

    @NonNull
    public static NewViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.new_view_item_book_small_cover, null, false, component);
    }

    public static NewViewItemBookSmallCoverBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one; otherwise it builds
        // one for this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewViewItemBookSmallCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from new_view_item_book_small_cover.
        return (NewViewItemBookSmallCoverBinding)bind(component, view, R.layout.new_view_item_book_small_cover);
    }
}
