/*
 * Wraps the five views of the new_view_item_book_new_rank layout, including a GnRecyclerView and a
 * RelativeLayout, in final typed fields, and supplies creation methods. The inflate overloads end
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Either path yields a concrete subclass that assigns the fields. Variants
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnRecyclerView;

public abstract class NewViewItemBookNewRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivRankMore;

  @NonNull
  public final RelativeLayout rankMore;

  @NonNull
  public final GnRecyclerView recyclerView;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * Views arrive from the subclass already cast to the types listed here, and the local field
   * count passes to ViewDataBinding unchanged.
   */
  protected NewViewItemBookNewRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRankBg, ImageView ivRankMore, RelativeLayout rankMore,
      GnRecyclerView recyclerView, TextView tvRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankBg = ivRankBg;
    this.ivRankMore = ivRankMore;
    this.rankMore = rankMore;
    this.recyclerView = recyclerView;
    this.tvRankTitle = tvRankTitle;
  }

  @NonNull
  public static NewViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given root only contributes layout parameters, per
    // LayoutInflater rules.
    return ViewDataBinding.<NewViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.new_view_item_book_new_rank, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemBookNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root stands alone without parent layout
    // parameters.
    return ViewDataBinding.<NewViewItemBookNewRankBinding>inflateInternal(inflater, R.layout.new_view_item_book_new_rank, null, false, component);
  }

  public static NewViewItemBookNewRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemBookNewRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from new_view_item_book_new_rank, because the layout id
    // selects the binding class.
    return (NewViewItemBookNewRankBinding)bind(component, view, R.layout.new_view_item_book_new_rank);
  }
}
