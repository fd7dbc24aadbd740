/*
 * Gives typed access to nine views of the view_split_book_item layout: an ImageView, a
 * BookImageView, a LinearLayout and six TextViews. Instances come from the inflate overloads or
 * from bind on a root that is already inflated. The overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and end in
 * ViewDataBinding.inflateInternal with the layout id. A concrete subclass looks the views up and
 * passes them to the protected constructor.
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
 * Typed holder for the views of R.layout.view_split_book_item. Each public field is set once in the constructor.
 */
public abstract class ViewSplitBookItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgWordsTips;

    /**
     * Must be declared in the layout with this custom class, or the cast in the subclass throws
     * ClassCastException.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView itemCover;

    @NonNull
    public final android.widget.TextView itemLabel;

    @NonNull
    public final android.widget.TextView itemName;

    @NonNull
    public final android.widget.TextView itemQuitBtn;

    /**
     * itemRoot is a LinearLayout with an id inside the layout and a separate field from the
     * binding's root view.
     */
    @NonNull
    public final android.widget.LinearLayout itemRoot;

    @NonNull
    public final android.widget.TextView itemTime;

    @NonNull
    public final android.widget.TextView itemTipSrc;

    @NonNull
    public final android.widget.TextView itemWords;

    /**
     * Six of the nine view parameters are TextViews, so their order is the only thing that ties
     * each one to its field; a swap compiles but binds the wrong view.
     */
    protected ViewSplitBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgWordsTips,
            com.solbeno.goodnovel.view.BookImageView itemCover,
            android.widget.TextView itemLabel,
            android.widget.TextView itemName,
            android.widget.TextView itemQuitBtn,
            android.widget.LinearLayout itemRoot,
            android.widget.TextView itemTime,
            android.widget.TextView itemTipSrc,
            android.widget.TextView itemWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWordsTips = imgWordsTips;
        this.itemCover = itemCover;
        this.itemLabel = itemLabel;
        this.itemName = itemName;
        this.itemQuitBtn = itemQuitBtn;
        this.itemRoot = itemRoot;
        this.itemTime = itemTime;
        this.itemTipSrc = itemTipSrc;
        this.itemWords = itemWords;
    }

    @NonNull
    public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSplitBookItemBinding>inflateInternal(inflater, R.layout.view_split_book_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewSplitBookItemBinding>inflateInternal(inflater, R.layout.view_split_book_item, null, false, component);
    }

    public static ViewSplitBookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSplitBookItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_split_book_item.
        return (ViewSplitBookItemBinding)bind(component, view, R.layout.view_split_book_item);
    }
}
