/*
 * Typed handle for item_short_may_like, holding seven views: a BookImageView cover, a
 * TipFlowLayout, four TextViews and a plain View. The constructor stores each view the subclass
 * passes into the final field with the same parameter position. The inflate and bind overloads
 * reduce to ViewDataBinding.inflateInternal or the library bind with that layout id, and use
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemShortMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCoverMayLike;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvMayLikeIntro;

  @NonNull
  public final TextView tvMayLikeName;

  @NonNull
  public final TextView tvMayLikeViews;

  @NonNull
  public final TextView tvMayLikeViewsNo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Argument order must match the subclass's slot reads; for example, tvMayLikeViews is filled
   * from bindings[6] and tvMayLikeViewsNo from bindings[5], not in index order.
   */
  public ItemShortMayLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCoverMayLike, TipFlowLayout tipFlowLayout, TextView tvMayLikeIntro,
      TextView tvMayLikeName, TextView tvMayLikeViews, TextView tvMayLikeViewsNo, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverMayLike = bookCoverMayLike;
    this.tipFlowLayout = tipFlowLayout;
    this.tvMayLikeIntro = tvMayLikeIntro;
    this.tvMayLikeName = tvMayLikeName;
    this.tvMayLikeViews = tvMayLikeViews;
    this.tvMayLikeViewsNo = tvMayLikeViewsNo;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater; when attachToRoot is true, root must be non-null
    // for the tree to be added.
    return ViewDataBinding.<ItemShortMayLikeBinding>inflateInternal(inflater, R.layout.item_short_may_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortMayLikeBinding>inflateInternal(inflater, R.layout.item_short_may_like, null, false, component);
  }

  public static ItemShortMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortMayLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view belongs to item_short_may_like.
    return (ItemShortMayLikeBinding)bind(component, view, R.layout.item_short_may_like);
  }
}
