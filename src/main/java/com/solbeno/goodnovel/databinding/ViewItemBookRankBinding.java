/*
 * Exposes the views of the rank book item, namely its name, cover image, rank tag text and a flow
 * layout of tips, as typed fields. Static factories obtain a binding by inflating the rank layout
 * or by wrapping a view that already holds it. Each factory goes through the data binding
 * library's inflateInternal or bind with this layout's resource id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ViewItemBookRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookName;
    @NonNull
    public final BookImageView image;
    @NonNull
    public final TextView imgRankTag;
    @NonNull
    public final TipFlowLayout tipFlowLayout;

    /**
     * Keeps the views that the subclass passes in; the fields are final and are set only once.
     */
    protected ViewItemBookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bookName, BookImageView image, TextView imgRankTag, TipFlowLayout tipFlowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.image = image;
        this.imgRankTag = imgRankTag;
        this.tipFlowLayout = tipFlowLayout;
    }

    @NonNull
    public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and hands off to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view joins root. If it is false, root only informs
        // layout parameters, or nothing when it is null.
        return ViewDataBinding.<ViewItemBookRankBinding>inflateInternal(inflater, R.layout.view_item_book_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root view.
        return ViewDataBinding.<ViewItemBookRankBinding>inflateInternal(inflater, R.layout.view_item_book_rank, null, false, component);
    }

    public static ViewItemBookRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general base result to this type; the view passed in must be the root of the
        // rank layout.
        return (ViewItemBookRankBinding)bind(component, view, R.layout.view_item_book_rank);
    }
}
