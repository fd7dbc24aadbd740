/*
 * Gives typed access to the five views of the new_view_item_book_big_cover layout and creates
 * bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. Both hand back a concrete subclass
 * whose constructor fills the final view fields. Overloads without a component argument pass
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

public abstract class NewViewItemBookBigCoverBinding extends ViewDataBinding {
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
   * Subclasses pass views already found in the inflated layout. The fields are final, so a binding
   * keeps the same views for its whole lifetime.
   */
  protected NewViewItemBookBigCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static NewViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the new view,
    // following LayoutInflater rules.
    return ViewDataBinding.<NewViewItemBookBigCoverBinding>inflateInternal(inflater, R.layout.new_view_item_book_big_cover, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters and is not added to any view group.
    return ViewDataBinding.<NewViewItemBookBigCoverBinding>inflateInternal(inflater, R.layout.new_view_item_book_big_cover, null, false, component);
  }

  public static NewViewItemBookBigCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemBookBigCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from new_view_item_book_big_cover, because
    // the superclass chooses the binding class by that layout id.
    return (NewViewItemBookBigCoverBinding)bind(component, view, R.layout.new_view_item_book_big_cover);
  }
}
