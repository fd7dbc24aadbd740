/*
 * Gives typed access to the nine views of the item_search_opt_book layout, one of them the custom
 * BookImageView, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each overload lacking a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin passes the fixed layout id to
 * ViewDataBinding.inflateInternal or bind. The final view fields are set once, by the constructor
 * that ItemSearchOptBookBindingImpl calls with the views it looked up.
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

public abstract class ItemSearchOptBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView ivBookImage;

  @NonNull
  public final ImageView ivDrama;

  @NonNull
  public final ImageView ivDramaBg;

  @NonNull
  public final TextView tvBookAlias;

  @NonNull
  public final TextView tvBookAliasAs;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDifLanguage;

  @NonNull
  public final TextView tvTags;

  /**
   * Parameters are matched by position in alphabetical field order, not in the order of the
   * layout's id slots, so each argument must line up with its named parameter. Seven of the nine
   * are TextViews or ImageViews of the same type, so swapping two of them compiles without error.
   */
  public ItemSearchOptBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView ivBookImage, ImageView ivDrama, ImageView ivDramaBg, TextView tvBookAlias,
      TextView tvBookAliasAs, TextView tvBookIntro, TextView tvBookName, TextView tvDifLanguage,
      TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookImage = ivBookImage;
    this.ivDrama = ivDrama;
    this.ivDramaBg = ivDramaBg;
    this.tvBookAlias = tvBookAlias;
    this.tvBookAliasAs = tvBookAliasAs;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
    this.tvDifLanguage = tvDifLanguage;
    this.tvTags = tvTags;
  }

  @NonNull
  public static ItemSearchOptBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchOptBookBinding>inflateInternal(inflater, R.layout.item_search_opt_book, null, false, component);
  }

  @NonNull
  public static ItemSearchOptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOptBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build the inflated view's layout
    // parameters.
    return ViewDataBinding.<ItemSearchOptBookBinding>inflateInternal(inflater, R.layout.item_search_opt_book, root, attachToRoot, component);
  }

  public static ItemSearchOptBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchOptBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchOptBookBinding)bind(component, view, R.layout.item_search_opt_book);
  }
}
