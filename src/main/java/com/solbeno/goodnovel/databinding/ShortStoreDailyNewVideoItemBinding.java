/*
 * Holds typed references to the nineteen views of short_store_daily_new_video_item. These are a
 * date block like that of ShortStoreDailyNewItemBinding, plus a cover container, a view-count row
 * and a total-episode text. Static bind and inflate overloads reach that layout through
 * ViewDataBinding and cast the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed variants, which
 * pass R.layout.short_store_daily_new_video_item to the library.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ShortStoreDailyNewVideoItemBinding extends ViewDataBinding {
  /**
   * Wraps the cover; it is a ConstraintLayout, so views placed inside it need ConstraintLayout
   * parameters.
   */
  @NonNull
  public final ConstraintLayout consImgCover;

  @NonNull
  public final ImageView imgBookViewCount;

  @NonNull
  public final ImageView imgContentLine;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final ImageView imgLine;

  /**
   * Groups imgBookViewCount and tvBookViewCount as slots 12 to 14 in the subclass's id table.
   */
  @NonNull
  public final LinearLayout linBookViewCount;

  @NonNull
  public final RelativeLayout relContentAll;

  /**
   * Declared as LinearLayout despite its prefix.
   */
  @NonNull
  public final LinearLayout relTime;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  /**
   * A TextView whose name lacks the tv prefix of its siblings.
   */
  @NonNull
  public final TextView totalEpisode;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookViewCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthLin;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearAric;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewTopMargin;

  /**
   * A subclass supplies these nineteen views by position, so their order is binding on both sides.
   * For example, the subclass passes bindings[10], the slot for R.id.consImgCover, first, and it
   * becomes consImgCover. There are eight TextView parameters in a row, so a reorder would compile
   * and cross-wire texts such as tvDay and tvDesc.
   */
  public ShortStoreDailyNewVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consImgCover, ImageView imgBookViewCount,
      ImageView imgContentLine, BookImageView imgCover, ImageView imgLine,
      LinearLayout linBookViewCount, RelativeLayout relContentAll, LinearLayout relTime,
      TipFlowLayout tipFlowLayout, TextView totalEpisode, TextView tvBookName, TextView tvBookViewCount,
      TextView tvDay, TextView tvDesc, TextView tvMonth, TextView tvMonthLin, TextView tvYear,
      TextView tvYearAric, View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consImgCover = consImgCover;
    this.imgBookViewCount = imgBookViewCount;
    this.imgContentLine = imgContentLine;
    this.imgCover = imgCover;
    this.imgLine = imgLine;
    this.linBookViewCount = linBookViewCount;
    this.relContentAll = relContentAll;
    this.relTime = relTime;
    this.tipFlowLayout = tipFlowLayout;
    this.totalEpisode = totalEpisode;
    this.tvBookName = tvBookName;
    this.tvBookViewCount = tvBookViewCount;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvMonthLin = tvMonthLin;
    this.tvYear = tvYear;
    this.tvYearAric = tvYearAric;
    this.viewTopMargin = viewTopMargin;
  }

  public static ShortStoreDailyNewVideoItemBinding bind(@NonNull View view) {
    // The view must come from short_store_daily_new_video_item, since the overload below fixes
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortStoreDailyNewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortStoreDailyNewVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the cast assumes it
    // extends this class.
    return (ShortStoreDailyNewVideoItemBinding)bind(component, view, R.layout.short_store_daily_new_video_item);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortStoreDailyNewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate overload funnels into this call.
    return (ShortStoreDailyNewVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.short_store_daily_new_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStoreDailyNewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the view themselves, with no parent involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortStoreDailyNewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view with no parent-derived layout
    // parameters.
    return (ShortStoreDailyNewVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.short_store_daily_new_video_item, null, false, component);
  }
}
