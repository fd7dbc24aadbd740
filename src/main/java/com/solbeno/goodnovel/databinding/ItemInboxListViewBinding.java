/*
 * Declares typed references to the views of the inbox list item layout, and the static entry
 * points that create or attach a binding for it. Each inflate overload without a component
 * supplies DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload passes R.layout.item_inbox_list_view to inflateInternal, and bind likewise forwards to
 * the library's bind with the same layout id. The concrete subclass does the view lookup and feeds
 * the results into the constructor, whose parameters are ordered alphabetically by field name, not
 * by position in the layout.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ItemInboxListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityRedPoint;

  @NonNull
  public final ImageView bookImgExpandableMoreIcon;

  @NonNull
  public final ImageView bookRedPoint;

  /**
   * Typed as the app's BookImageView, so the subclass must cast the looked-up view to that class.
   * A layout that declared a different view class here would throw ClassCastException when the
   * binding is created.
   */
  @NonNull
  public final BookImageView imageBookCover;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageCoverLine;

  @NonNull
  public final ImageView imgExpandableMoreIcon;

  @NonNull
  public final ImageView imgScoreLine;

  @NonNull
  public final View imgSeeMoreLine;

  /**
   * Receives slot 0, the layout root itself, so no separate root field is needed for it.
   */
  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutActivityAll;

  @NonNull
  public final LinearLayout layoutBook;

  @NonNull
  public final LinearLayout layoutBookBg;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNowtime;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBookViews;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNowtime;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Each reference is final and set only here. _localFieldCount is the number of observable fields
   * the base class tracks, and the subclass passes 0.
   */
  public ItemInboxListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityRedPoint, ImageView bookImgExpandableMoreIcon, ImageView bookRedPoint,
      BookImageView imageBookCover, ImageView imageCover, ImageView imageCoverLine,
      ImageView imgExpandableMoreIcon, ImageView imgScoreLine, View imgSeeMoreLine,
      LinearLayout layoutActivity, LinearLayout layoutActivityAll, LinearLayout layoutBook,
      LinearLayout layoutBookBg, LinearLayout layoutTime, AppCompatRatingBar ratingBar,
      TextView tvBookName, TextView tvBookNowtime, TextView tvBookTitle, TextView tvBookViews,
      TextView tvDesc, TextView tvNowtime, TextView tvScoreNum, TextView tvSeeMore, TextView tvTime,
      TextView tvTitle, View viewBottom, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRedPoint = activityRedPoint;
    this.bookImgExpandableMoreIcon = bookImgExpandableMoreIcon;
    this.bookRedPoint = bookRedPoint;
    this.imageBookCover = imageBookCover;
    this.imageCover = imageCover;
    this.imageCoverLine = imageCoverLine;
    this.imgExpandableMoreIcon = imgExpandableMoreIcon;
    this.imgScoreLine = imgScoreLine;
    this.imgSeeMoreLine = imgSeeMoreLine;
    this.layoutActivity = layoutActivity;
    this.layoutActivityAll = layoutActivityAll;
    this.layoutBook = layoutBook;
    this.layoutBookBg = layoutBookBg;
    this.layoutTime = layoutTime;
    this.ratingBar = ratingBar;
    this.tvBookName = tvBookName;
    this.tvBookNowtime = tvBookNowtime;
    this.tvBookTitle = tvBookTitle;
    this.tvBookViews = tvBookViews;
    this.tvDesc = tvDesc;
    this.tvNowtime = tvNowtime;
    this.tvScoreNum = tvScoreNum;
    this.tvSeeMore = tvSeeMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. With attachToRoot false, root only
    // supplies layout params and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params until it is attached
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding cast
    // to this type.
    return ViewDataBinding.<ItemInboxListViewBinding>inflateInternal(inflater, R.layout.item_inbox_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInboxListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInboxListViewBinding>inflateInternal(inflater, R.layout.item_inbox_list_view, null, false, component);
  }

  public static ItemInboxListViewBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from item_inbox_list_view, for
    // example by a plain LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, and the cast relies on the view having
    // come from that layout.
    return (ItemInboxListViewBinding)bind(component, view, R.layout.item_inbox_list_view);
  }
}
