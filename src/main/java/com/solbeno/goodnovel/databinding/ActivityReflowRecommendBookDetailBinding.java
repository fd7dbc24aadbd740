/*
 * Holds typed references to the views of the reflow recommend book detail layout, together with
 * one bindable view model. It also offers static factories that inflate or bind that layout. The
 * constructor assigns the view fields it receives. The view model field is written only through
 * the abstract setter, which ActivityReflowRecommendBookDetailBindingImpl implements, and is read
 * back through the getter. The overloads without a component forward to those taking one with
 * DataBindingUtil's default component, and those reach ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_reflow_recommend_book_detail.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ReflowRecommendBookDetailViewModel;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class ActivityReflowRecommendBookDetailBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setter, either directly or via setVariable; it stays null until
   * then, and the getter below returns it as is.
   */
  @Bindable
  protected ReflowRecommendBookDetailViewModel mReflowRecommendBookDetailViewModel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookHint;

  @NonNull
  public final FrameLayout bookHintRoot;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookStatus;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final TextView hintAnim;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final AppCompatRatingBar ratingBar0;

  @NonNull
  public final AppCompatRatingBar ratingBar1;

  @NonNull
  public final AppCompatRatingBar ratingBar2;

  @NonNull
  public final AppCompatRatingBar ratingBar3;

  @NonNull
  public final RelativeLayout relBookCover;

  @NonNull
  public final ConstraintLayout right;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final FlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsNum;

  /**
   * Stores each view reference; the subclass casts them from the array that mapBindings builds, so
   * each type must match the view placed in that slot.
   */
  public ActivityReflowRecommendBookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, BookImageView bookCover, TextView bookHint,
      FrameLayout bookHintRoot, TextView bookIntroduction, TextView bookName, TextView bookStatus,
      ConstraintLayout bottomRoot, TextView hintAnim, LinearLayout layoutFree, ConstraintLayout left,
      View line, ConstraintLayout middle, AppCompatRatingBar ratingBar0,
      AppCompatRatingBar ratingBar1, AppCompatRatingBar ratingBar2, AppCompatRatingBar ratingBar3,
      RelativeLayout relBookCover, ConstraintLayout right, ConstraintLayout rootLayout,
      TextView score, ShadowLayout shadowBottomLayout, FlowLayout tipFlowLayout, TextView tvDisc,
      TextView views, TextView viewsNum) {
    // The subclass passes 0 observable fields here, so no view model field changes are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookCover = bookCover;
    this.bookHint = bookHint;
    this.bookHintRoot = bookHintRoot;
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookStatus = bookStatus;
    this.bottomRoot = bottomRoot;
    this.hintAnim = hintAnim;
    this.layoutFree = layoutFree;
    this.left = left;
    this.line = line;
    this.middle = middle;
    this.ratingBar0 = ratingBar0;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.relBookCover = relBookCover;
    this.right = right;
    this.rootLayout = rootLayout;
    this.score = score;
    this.shadowBottomLayout = shadowBottomLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.tvDisc = tvDisc;
    this.views = views;
    this.viewsNum = viewsNum;
  }

  /**
   * Implemented by the subclass, which is also where setVariable routes the matching variable id.
   */
  public abstract void setReflowRecommendBookDetailViewModel(
      @Nullable ReflowRecommendBookDetailViewModel reflowRecommendBookDetailViewModel);

  @Nullable
  public ReflowRecommendBookDetailViewModel getReflowRecommendBookDetailViewModel() {
    // Returns null when no view model has been set.
    return mReflowRecommendBookDetailViewModel;
  }

  @NonNull
  public static ActivityReflowRecommendBookDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReflowRecommendBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReflowRecommendBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate chains end in inflateInternal with
    // R.layout.activity_reflow_recommend_book_detail; the view model is not set here, so a caller
    // that needs it must call the setter afterwards.
    return ViewDataBinding.<ActivityReflowRecommendBookDetailBinding>inflateInternal(inflater, R.layout.activity_reflow_recommend_book_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReflowRecommendBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ActivityReflowRecommendBookDetailBinding>inflateInternal(inflater, R.layout.activity_reflow_recommend_book_detail, null, false, component);
  }

  public static ActivityReflowRecommendBookDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReflowRecommendBookDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding type.
    return (ActivityReflowRecommendBookDetailBinding) bind(component, view, R.layout.activity_reflow_recommend_book_detail);
  }
}
