/*
 * Gives typed access to the four views of the new_view_item_book_rank layout: a BookImageView and
 * three TextViews. It also provides factories that build the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind on an inflated view. Both return a subclass whose constructor fills the
 * final fields. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class NewViewItemBookRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final TextView imgRankTag;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Subclasses supply views already located in the layout, in this order, and the local field
   * count passes to ViewDataBinding unchanged.
   */
  protected NewViewItemBookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView image, TextView imgRankTag, TextView tvAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.image = image;
    this.imgRankTag = imgRankTag;
    this.tvAuthor = tvAuthor;
  }

  @NonNull
  public static NewViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and does not
    // receive the view.
    return ViewDataBinding.<NewViewItemBookRankBinding>inflateInternal(inflater, R.layout.new_view_item_book_rank, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<NewViewItemBookRankBinding>inflateInternal(inflater, R.layout.new_view_item_book_rank, null, false, component);
  }

  public static NewViewItemBookRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemBookRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from new_view_item_book_rank, because that id
    // picks the binding class.
    return (NewViewItemBookRankBinding)bind(component, view, R.layout.new_view_item_book_rank);
  }
}
