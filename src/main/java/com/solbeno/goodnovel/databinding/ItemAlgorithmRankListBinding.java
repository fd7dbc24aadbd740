/*
 * Declares typed references to the seventeen views of item_algorithm_rank_list on top of the
 * AndroidX ViewDataBinding base, which keeps the binding state and drives rebinding. Being
 * abstract, it is instantiated only through a subclass that supplies every view through the
 * constructor. Callers get instances from the static bind and inflate overloads. These all end in
 * the base class's bind or inflateInternal with this layout id and cast the result. Overloads
 * without a component use DataBindingUtil's default component, and those taking one explicitly are
 * deprecated.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ItemAlgorithmRankListBinding extends ViewDataBinding {
  /**
   * BookImageView and the TipFlowLayout below are view types from this project rather than the
   * platform.
   */
  @NonNull
  public final BookImageView bookCoverRank;

  @NonNull
  public final FrameLayout flRankTip;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final LinearLayout llPromotionLayout;

  @NonNull
  public final LinearLayout llRankTip;

  @NonNull
  public final LinearLayout llShortLayout;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvPromotionInfo;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvRankTip;

  @NonNull
  public final TextView tvShortInfo;

  @NonNull
  public final TextView tvTagCategory;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsNo;

  @NonNull
  public final View viewRankNoBg;

  /**
   * Assigns each argument to the field of the same name. The order is positional and nine
   * parameters are TextViews, so a subclass must pass them exactly in this order or the fields
   * point at the wrong views. _localFieldCount tells the base how many observable fields the
   * subclass tracks.
   */
  public ItemAlgorithmRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCoverRank, FrameLayout flRankTip,
      ImageView ivPromotionIcon, LinearLayout llPromotionLayout, LinearLayout llRankTip,
      LinearLayout llShortLayout, TipFlowLayout tipFlowLayout, TextView tvPromotionInfo,
      TextView tvRankName, TextView tvRankNo, TextView tvRankTip, TextView tvShortInfo,
      TextView tvTagCategory, TextView tvTagNum, TextView tvViews, TextView tvViewsNo,
      View viewRankNoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverRank = bookCoverRank;
    this.flRankTip = flRankTip;
    this.ivPromotionIcon = ivPromotionIcon;
    this.llPromotionLayout = llPromotionLayout;
    this.llRankTip = llRankTip;
    this.llShortLayout = llShortLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.tvPromotionInfo = tvPromotionInfo;
    this.tvRankName = tvRankName;
    this.tvRankNo = tvRankNo;
    this.tvRankTip = tvRankTip;
    this.tvShortInfo = tvShortInfo;
    this.tvTagCategory = tvTagCategory;
    this.tvTagNum = tvTagNum;
    this.tvViews = tvViews;
    this.tvViewsNo = tvViewsNo;
    this.viewRankNoBg = viewRankNoBg;
  }

  /**
   * Uses the default component, which may be null when none was set.
   */
  public static ItemAlgorithmRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlgorithmRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast assumes view was inflated from
    // item_algorithm_rank_list.
    return (ItemAlgorithmRankListBinding)bind(component, view, R.layout.item_algorithm_rank_list);
  }

  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call, so the result
    // already holds all seventeen views.
    return (ItemAlgorithmRankListBinding)inflateInternal(inflater, R.layout.item_algorithm_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag make this the parentless case of the overload above.
    return (ItemAlgorithmRankListBinding)inflateInternal(inflater, R.layout.item_algorithm_rank_list, null, false, component);
  }
}
