/*
 * Exposes the views of the big cover book item layout as typed fields, and offers static ways to
 * get such a binding, either by inflating the layout or by wrapping a view that already holds it.
 * Each factory ends in the data binding library's inflateInternal or bind, called with this
 * layout's resource id, and the library supplies the concrete subclass that fills the fields.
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
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemBookBigCoverBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView storeBigCover;
    @NonNull
    public final ImageView storeBlurBg;
    @NonNull
    public final TextView storeTvAuthor;
    @NonNull
    public final TextView storeTvDes;
    @NonNull
    public final TextView storeTvName;

    /**
     * Receives views that the subclass has already looked up. The fields are final, so each one
     * refers to the same view for the life of the binding.
     */
    protected ViewItemBookBigCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BookImageView storeBigCover, ImageView storeBlurBg, TextView storeTvAuthor, TextView storeTvDes,
            TextView storeTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeBigCover = storeBigCover;
        this.storeBlurBg = storeBlurBg;
        this.storeTvAuthor = storeTvAuthor;
        this.storeTvDes = storeTvDes;
        this.storeTvName = storeTvName;
    }

    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers need not pass one; the deprecated
        // overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters, and there are none if root is null.
        return ViewDataBinding.<ViewItemBookBigCoverBinding>inflateInternal(inflater, R.layout.view_item_book_big_cover, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ViewItemBookBigCoverBinding>inflateInternal(inflater, R.layout.view_item_book_big_cover, null, false, component);
    }

    public static ViewItemBookBigCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookBigCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the cast narrows it; the view passed
        // in must be the root of this layout.
        return (ViewItemBookBigCoverBinding)bind(component, view, R.layout.view_item_book_big_cover);
    }
}
