/*
 * Exposes eight views of the item_small_secondary_book layout: book name, content, eye count and
 * sign-tag text views, the cover image, a shadow container, and a tip row with its text. It also
 * provides static factories that inflate that layout or bind to a view built from it. The
 * factories without a component supply DataBindingUtil's default component and forward to
 * deprecated variants. Those variants hand R.layout.item_small_secondary_book to ViewDataBinding
 * and cast the result. Every field is final and set only in the protected constructor, so callers
 * read the views through these fields instead of calling findViewById.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

@SuppressWarnings("ALL")
public abstract class ItemSmallSecondaryBookBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView eyeNum;
    @NonNull
    public final BookImageView image;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView signTag;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView tvTip;

    /**
     * Arguments arrive in field order, so a subclass must map each slot it collected to the
     * matching parameter position.
     */
    protected ItemSmallSecondaryBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookName, TextView content, TextView eyeNum, BookImageView image, ShadowLayout shadowLayout, TextView signTag, LinearLayout tipLayout, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.content = content;
        this.eyeNum = eyeNum;
        this.image = image;
        this.shadowLayout = shadowLayout;
        this.signTag = signTag;
        this.tipLayout = tipLayout;
        this.tvTip = tvTip;
    }

    /**
     * Inflates under an optional parent. With attachToRoot false, a non-null root only provides
     * layout parameters for the new view.
     */
    @NonNull
    public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSmallSecondaryBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_small_secondary_book, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and has no container layout parameters
     * until it is added somewhere.
     */
    @NonNull
    public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSmallSecondaryBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_small_secondary_book, null, false, component);
    }

    /**
     * Wraps an existing view from item_small_secondary_book using the default component, without
     * inflating new views.
     */
    public static ItemSmallSecondaryBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmallSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSmallSecondaryBookBinding) bind(component, view, R.layout.item_small_secondary_book);
    }
}
