/*
 * Declares typed references to the views of the ranked book item layout, and the static factories
 * that inflate or attach that layout. The item includes a BookImageView cover, a ShadowLayout
 * wrapper, and rank, score and tip views. The inflate calls without a component add
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass
 * R.layout.item_new_rank_book_view to inflateInternal. bind does the same through the library's
 * bind. The constructor takes the views alphabetically by field name, and the concrete subclass
 * supplies them from its mapped slots.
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

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ItemNewRankBookViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final TextView eyeNum;

  /**
   * Declared as the app's BookImageView, so the subclass casts its looked-up view to that type.
   */
  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final LinearLayout layoutRecommendTip;

  @NonNull
  public final LinearLayout llRankNumLayout;

  @NonNull
  public final FrameLayout promotionTip;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final ImageView recommendTag;

  /**
   * ShadowLayout comes from the imported com.lihang package, and the subclass's cast requires the
   * layout to use that class.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvRecommendTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewHint;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The layout root is not among these parameters, so the subclass keeps it separately.
   */
  public ItemNewRankBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, LinearLayout authorLayout, TextView bookName, LinearLayout changeLayout,
      TextView eyeNum, BookImageView image, ImageView imgChange, LinearLayout layoutRecommendTip,
      LinearLayout llRankNumLayout, FrameLayout promotionTip, ImageView rankIcon, TextView rankNum,
      ImageView recommendTag, ShadowLayout shadowLayout, TextView tvChangeNum,
      TextView tvRecommendTip, TextView tvScore, View viewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorLayout = authorLayout;
    this.bookName = bookName;
    this.changeLayout = changeLayout;
    this.eyeNum = eyeNum;
    this.image = image;
    this.imgChange = imgChange;
    this.layoutRecommendTip = layoutRecommendTip;
    this.llRankNumLayout = llRankNumLayout;
    this.promotionTip = promotionTip;
    this.rankIcon = rankIcon;
    this.rankNum = rankNum;
    this.recommendTag = recommendTag;
    this.shadowLayout = shadowLayout;
    this.tvChangeNum = tvChangeNum;
    this.tvRecommendTip = tvRecommendTip;
    this.tvScore = tvScore;
    this.viewHint = viewHint;
  }

  @NonNull
  public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root at once, or whether root
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    // inflateInternal inflates R.layout.item_new_rank_book_view and returns its binding cast to
    // this type.
    return ViewDataBinding.<ItemNewRankBookViewBinding>inflateInternal(inflater, R.layout.item_new_rank_book_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewRankBookViewBinding>inflateInternal(inflater, R.layout.item_new_rank_book_view, null, false, component);
  }

  public static ItemNewRankBookViewBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere from item_new_rank_book_view. The next overload
    // resolves the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRankBookViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewRankBookViewBinding)bind(component, view, R.layout.item_new_rank_book_view);
  }
}
