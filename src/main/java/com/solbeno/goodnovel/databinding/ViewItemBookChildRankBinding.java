/*
 * Exposes the views of the child rank book item, namely its cover image, name, rank level, hot
 * count and promotion tip container, as typed fields. Static factories either inflate the child
 * rank layout or wrap a view that already holds it. Each factory resolves through the data binding
 * library's inflateInternal or bind with this layout's id, and the library creates the subclass
 * that fills the fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemBookChildRankBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView bookImage;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView bookRankHot;
    @NonNull
    public final TextView bookRankLevel;
    @NonNull
    public final FrameLayout promotionTip;

    /**
     * Stores views that the subclass has already resolved. The fields are final and are never
     * reassigned afterwards.
     */
    protected ViewItemBookChildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BookImageView bookImage, TextView bookName, TextView bookRankHot, TextView bookRankLevel,
            FrameLayout promotionTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookImage = bookImage;
        this.bookName = bookName;
        this.bookRankHot = bookRankHot;
        this.bookRankLevel = bookRankLevel;
        this.promotionTip = promotionTip;
    }

    @NonNull
    public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers can omit it; the deprecated
        // four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root. If it is false, root only lends
        // layout parameters, and a null root lends none.
        return ViewDataBinding.<ViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.view_item_book_child_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attachment; the caller is responsible for placing the
        // returned root view.
        return ViewDataBinding.<ViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.view_item_book_child_rank, null, false, component);
    }

    public static ViewItemBookChildRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookChildRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general result of the base bind to this type; the view must be the root of
        // the child rank layout.
        return (ViewItemBookChildRankBinding)bind(component, view, R.layout.view_item_book_child_rank);
    }
}
