/*
 * Gives typed fields for the eight views of the recommend item layout, among them a cover image, a
 * rating bar, score and visitor texts, and a custom title view. It also supplies the static
 * inflate and bind methods that produce the binding. Every route ends in the data binding library
 * with R.layout.new_view_item_recommend, which builds the concrete subclass. That subclass's
 * constructor decides which mapped view lands in each field.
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
 * Typed holder for the views of R.layout.new_view_item_recommend. Each public field is set once in the constructor.
 */
public abstract class NewViewItemRecommendBinding extends ViewDataBinding {
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookCover;

    @NonNull
    public final android.widget.TextView bookIntroduction;

    @NonNull
    public final android.widget.TextView bookName;

    /**
     * Uses the AppCompat rating bar type, so the layout must declare that class or a subclass at
     * this id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar bookRatingbar;

    /**
     * Filled from the view whose id is book_visitors.
     */
    @NonNull
    public final android.widget.TextView bookVisitors;

    @NonNull
    public final android.widget.TextView score;

    /**
     * Typed as a custom view class, so the view at the titleParent id must be of that class or
     * construction fails on the cast.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.StoreAlgorithmTopView titleParent;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The eight view parameters are in alphabetical order of field name, and the subclass in this
     * document passes slots 4, 3, 2, 6, 8, 7, 1, 5 to match.
     */
    protected NewViewItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.BookImageView bookCover,
            android.widget.TextView bookIntroduction,
            android.widget.TextView bookName,
            androidx.appcompat.widget.AppCompatRatingBar bookRatingbar,
            android.widget.TextView bookVisitors,
            android.widget.TextView score,
            com.solbeno.goodnovel.view.StoreAlgorithmTopView titleParent,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookIntroduction = bookIntroduction;
        this.bookName = bookName;
        this.bookRatingbar = bookRatingbar;
        this.bookVisitors = bookVisitors;
        this.score = score;
        this.titleParent = titleParent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NewViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false the caller must add the
        // returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewViewItemRecommendBinding>inflateInternal(inflater, R.layout.new_view_item_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static NewViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewViewItemRecommendBinding>inflateInternal(inflater, R.layout.new_view_item_recommend, null, false, component);
    }

    public static NewViewItemRecommendBinding bind(@NonNull View view) {
        // If a binding is already stored on the view, that one is returned rather than a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewViewItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from new_view_item_recommend.
        return (NewViewItemRecommendBinding)bind(component, view, R.layout.new_view_item_recommend);
    }
}
