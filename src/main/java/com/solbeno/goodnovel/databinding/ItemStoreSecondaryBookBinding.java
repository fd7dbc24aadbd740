/*
 * Exposes thirteen views of the item_store_secondary_book layout: author and book text, a rating
 * bar with its parent container, score and ratings text, the content and eye-count views, a sign
 * tag, the cover image, and a tip flow layout. It provides static factories that inflate that
 * layout or wrap an existing view from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and passes it to a deprecated overload. That overload asks
 * ViewDataBinding to build or bind R.layout.item_store_secondary_book and casts the result to this
 * type. The protected constructor assigns every final field exactly once, so a subclass has to
 * gather all thirteen views before calling it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

@SuppressWarnings("ALL")
public abstract class ItemStoreSecondaryBookBinding extends ViewDataBinding {

    @NonNull
    public final TextView author;
    @NonNull
    public final LinearLayout authorLayout;
    @NonNull
    public final TextView bookMoreInfo;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final AppCompatRatingBar bookRatingbar;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView eyeNum;
    @NonNull
    public final BookImageView image;
    @NonNull
    public final RelativeLayout ratingbarParent;
    @NonNull
    public final TextView ratings;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView signTag;
    @NonNull
    public final TipFlowLayout tipFlowLayout;

    /**
     * Parameters follow the declaration order of the fields. A subclass passing views in another
     * order would assign them to the wrong fields, or fail at the cast when their types differ.
     */
    protected ItemStoreSecondaryBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView author, LinearLayout authorLayout, TextView bookMoreInfo, TextView bookName, AppCompatRatingBar bookRatingbar, TextView content, TextView eyeNum, BookImageView image, RelativeLayout ratingbarParent, TextView ratings, TextView score, TextView signTag, TipFlowLayout tipFlowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.authorLayout = authorLayout;
        this.bookMoreInfo = bookMoreInfo;
        this.bookName = bookName;
        this.bookRatingbar = bookRatingbar;
        this.content = content;
        this.eyeNum = eyeNum;
        this.image = image;
        this.ratingbarParent = ratingbarParent;
        this.ratings = ratings;
        this.score = score;
        this.signTag = signTag;
        this.tipFlowLayout = tipFlowLayout;
    }

    /**
     * Inflates under an optional parent. A non-null root with attachToRoot false only supplies
     * layout parameters, while true also adds the new view to it.
     */
    @NonNull
    public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts an explicit component, which may be null, and returns the cast binding for the newly
     * inflated item_store_secondary_book views.
     */
    @Deprecated
    @NonNull
    public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStoreSecondaryBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_store_secondary_book, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container later.
     */
    @NonNull
    public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStoreSecondaryBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_store_secondary_book, null, false, component);
    }

    /**
     * Builds the binding for a view already inflated from item_store_secondary_book, with the
     * default component, instead of inflating new views.
     */
    public static ItemStoreSecondaryBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's bind with this layout id and casts the returned binding to
     * this type.
     */
    @Deprecated
    public static ItemStoreSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoreSecondaryBookBinding) bind(component, view, R.layout.item_store_secondary_book);
    }
}
