/*
 * Declares the data-binding holder for the rank_list_right_book_item layout, with twelve typed
 * view fields ranging from the cover image and score to the promotion row, tag flow layout and
 * view count. The class is abstract. The factory methods pass the layout id to
 * ViewDataBinding.inflateInternal or to bind, which supply the concrete subclass for that layout,
 * and the result is cast back to this type. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so every inflate and bind call ends in a deprecated
 * component-taking form.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class RankListRightBookItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final ImageView ivViewIcon;

  @NonNull
  public final LinearLayout llPromotionLayout;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPromotionInfo;

  @NonNull
  public final TextView tvRankId;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Subclasses pass each view already cast to its field type. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  public RankListRightBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookScore, ConstraintLayout clRoot, ImageView ivPromotionIcon,
      ImageView ivViewIcon, LinearLayout llPromotionLayout, TipFlowLayout tipFlowLayout,
      TextView tvBookName, TextView tvDesc, TextView tvPromotionInfo, TextView tvRankId,
      TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookScore = bookScore;
    this.clRoot = clRoot;
    this.ivPromotionIcon = ivPromotionIcon;
    this.ivViewIcon = ivViewIcon;
    this.llPromotionLayout = llPromotionLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvPromotionInfo = tvPromotionInfo;
    this.tvRankId = tvRankId;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is a detached tree with
    // default layout parameters.
    return ViewDataBinding.<RankListRightBookItemBinding>inflateInternal(inflater, R.layout.rank_list_right_book_item, null, false, component);
  }

  @NonNull
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankListRightBookItemBinding>inflateInternal(inflater, R.layout.rank_list_right_book_item, root, attachToRoot, component);
  }

  public static RankListRightBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListRightBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general binding for the layout id. The cast assumes
    // the view was inflated from rank_list_right_book_item.
    return (RankListRightBookItemBinding)bind(component, view, R.layout.rank_list_right_book_item);
  }
}
