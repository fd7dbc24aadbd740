/*
 * Holds the five views of the new_view_item_book_child_rank layout as final typed fields and
 * provides factories to build the binding. The inflate variants end in
 * ViewDataBinding.inflateInternal with that layout's id, and the bind variants end in
 * ViewDataBinding.bind on an existing view. In both cases a concrete subclass constructor assigns
 * the fields. Calls that omit the component use DataBindingUtil.getDefaultComponent().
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

public abstract class NewViewItemBookChildRankBinding extends ViewDataBinding {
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
   * Receives views that the subclass has already pulled from the layout, in this parameter order,
   * and forwards the local field count unchanged to ViewDataBinding.
   */
  protected NewViewItemBookChildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static NewViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only supplies layout parameters and the new view
    // is not added to it.
    return ViewDataBinding.<NewViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.new_view_item_book_child_rank, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<NewViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.new_view_item_book_child_rank, null, false, component);
  }

  public static NewViewItemBookChildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemBookChildRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from new_view_item_book_child_rank, because the layout id
    // decides which binding class is built.
    return (NewViewItemBookChildRankBinding)bind(component, view, R.layout.new_view_item_book_child_rank);
  }
}
