/*
 * Typed access to the views of layout_detail_panel: one final field per view, filled once by the
 * protected constructor, plus static factories that create or look up an instance. The inflate
 * overloads inflate R.layout.layout_detail_panel through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 * The class is abstract; LayoutDetailPanelBindingImpl extends it and supplies the constructor's
 * view arguments from the mapped view tree.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.ExpandableTextView;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent;
import com.solbeno.goodnovel.view.detail.BookCommentShareComponent;
import com.solbeno.goodnovel.view.detail.DetailFirstChapterView;
import com.solbeno.goodnovel.view.detail.FansGiftSupportView;

public abstract class LayoutDetailPanelBinding extends ViewDataBinding {
  /**
   * Each public field below references one view of the layout. They are final, set once by the
   * constructor and declared non-null, so callers can use them for the life of this binding
   * without null checks.
   */
  @NonNull
  public final TextView RatingKey;

  @NonNull
  public final TextView authorAbout;

  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorStory;

  @NonNull
  public final TextView bookUpdateTime;

  @NonNull
  public final RelativeLayout chaptersLayout;

  @NonNull
  public final TextView chaptersNum;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BookCommentShareComponent detailComment;

  @NonNull
  public final BookSmallCoverComponent detailSmall;

  @NonNull
  public final FansGiftSupportView fansGiftSupport;

  @NonNull
  public final DetailFirstChapterView firstChapterView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final RelativeLayout layoutAuthor;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final TextView score;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsKey;

  /**
   * Hands the binding component, root view and count of observable local fields to
   * ViewDataBinding, then stores each view argument in the field of the same name. Several
   * parameters share a type, for example nine TextViews, so a swapped argument in the subclass
   * call would still compile but wire the wrong view to a field.
   */
  protected LayoutDetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RatingKey, TextView authorAbout, ImageView authorAvatarChristmas,
      ImageView authorImg, TextView authorName, TextView authorStory, TextView bookUpdateTime,
      RelativeLayout chaptersLayout, TextView chaptersNum, LinearLayout contentLayout,
      BookCommentShareComponent detailComment, BookSmallCoverComponent detailSmall,
      FansGiftSupportView fansGiftSupport, DetailFirstChapterView firstChapterView,
      ImageView imgBg, ExpandableTextView introduction, RelativeLayout layoutAuthor,
      AppCompatRatingBar ratingBar, ImageView rightArrow, ImageView rightArrow2, TextView score,
      GnHorizontalRecyclerView tagRecyclerView, TextView views, TextView viewsKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingKey = RatingKey;
    this.authorAbout = authorAbout;
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.authorImg = authorImg;
    this.authorName = authorName;
    this.authorStory = authorStory;
    this.bookUpdateTime = bookUpdateTime;
    this.chaptersLayout = chaptersLayout;
    this.chaptersNum = chaptersNum;
    this.contentLayout = contentLayout;
    this.detailComment = detailComment;
    this.detailSmall = detailSmall;
    this.fansGiftSupport = fansGiftSupport;
    this.firstChapterView = firstChapterView;
    this.imgBg = imgBg;
    this.introduction = introduction;
    this.layoutAuthor = layoutAuthor;
    this.ratingBar = ratingBar;
    this.rightArrow = rightArrow;
    this.rightArrow2 = rightArrow2;
    this.score = score;
    this.tagRecyclerView = tagRecyclerView;
    this.views = views;
    this.viewsKey = viewsKey;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the returned view is not added to it. Root may be null.
   */
  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. ViewDataBinding.inflateInternal inflates
   * R.layout.layout_detail_panel and returns the binding tied to the new view hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailPanelBinding>inflateInternal(inflater, R.layout.layout_detail_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout parameters until a caller
   * adds it to a container.
   */
  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailPanelBinding>inflateInternal(inflater, R.layout.layout_detail_panel, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_detail_panel, using the default component,
   * instead of inflating a new one.
   */
  public static LayoutDetailPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call works by layout id and returns a ViewDataBinding, so the cast is needed
    // to hand back this type.
    return (LayoutDetailPanelBinding)bind(component, view, R.layout.layout_detail_panel);
  }
}
