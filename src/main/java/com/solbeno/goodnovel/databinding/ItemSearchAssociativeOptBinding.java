/*
 * Gives typed access to five views of the item_search_associative_opt layout: a book cover, an
 * author icon, name and type texts, and a bottom divider. Its root view is not exposed as a field
 * here. All inflate and bind overloads forward this layout id to ViewDataBinding, which creates
 * the concrete instance and supplies the views. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchAssociativeOptBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView imageCover;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Kept as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Subclasses pass views in the order imageCover, ivAuthor, tvName, tvType, viewBottomLine; the
   * root is not among them.
   */
  public ItemSearchAssociativeOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imageCover, ImageView ivAuthor, TextView tvName,
      TextView tvType, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.ivAuthor = ivAuthor;
    this.tvName = tvName;
    this.tvType = tvType;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static ItemSearchAssociativeOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociativeOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is attached only if attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ItemSearchAssociativeOptBinding>inflateInternal(inflater, R.layout.item_search_associative_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAssociativeOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociativeOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view.
    return ViewDataBinding.<ItemSearchAssociativeOptBinding>inflateInternal(inflater, R.layout.item_search_associative_opt, null, false, component);
  }

  public static ItemSearchAssociativeOptBinding bind(@NonNull View view) {
    // Equivalent to passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociativeOptBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_search_associative_opt, or the cast fails.
    return (ItemSearchAssociativeOptBinding)bind(component, view, R.layout.item_search_associative_opt);
  }
}
