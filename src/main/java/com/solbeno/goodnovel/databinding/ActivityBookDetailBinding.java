/*
 * Gives typed access to the views of the book-detail layout: one final field per view with an id,
 * plus a single view-model slot. The static inflate and bind methods pass
 * R.layout.activity_book_detail to ViewDataBinding, which creates the layout's concrete subclass
 * and feeds the views it finds into the protected constructor. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the fuller forms. The view
 * model is read here through getDetailViewModel but is written only by the subclass's setter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GdCoordinatorLayout;
import com.solbeno.goodnovel.view.detail.BookDetailTopView;
import com.solbeno.goodnovel.view.detail.DetailPanelView;
import com.solbeno.goodnovel.viewmodels.DetailViewModel;

/**
 * Abstract because the layout-specific subclass supplies setDetailViewModel and the binding hooks
 * that ViewDataBinding calls.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor, and marked non-null, so
   * a caller can use it right after inflate or bind without a null check.
   */
  @NonNull
  public final ImageView addBook;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final DetailPanelView detailPanelView;

  @NonNull
  public final ImageView downBook;

  @NonNull
  public final GdCoordinatorLayout layoutCoor;

  @NonNull
  public final LinearLayout layoutWaitTip;

  @NonNull
  public final LinearLayout llReadAndListen;

  @NonNull
  public final TextView read;

  @NonNull
  public final FrameLayout readShadow;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final BookDetailTopView topView;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWaitStatus;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView waitOpenIcon;

  @NonNull
  public final ImageView waitTipIcon;

  /**
   * Holds the last model passed to setDetailViewModel; it stays null until that setter runs, and
   * getDetailViewModel returns it unchanged.
   */
  @Bindable
  protected DetailViewModel mDetailViewModel;

  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBook, FrameLayout contentLayout, DetailPanelView detailPanelView,
      ImageView downBook, GdCoordinatorLayout layoutCoor, LinearLayout layoutWaitTip,
      LinearLayout llReadAndListen, TextView read, FrameLayout readShadow,
      ConstraintLayout relativeLayout, NestedScrollView scrollView, ShadowLayout shadowBottomLayout,
      BookDetailTopView topView, TextView tvListen, TextView tvRead, TextView tvTips,
      TextView tvWaitStatus, View viewBottom, ImageView waitOpenIcon, ImageView waitTipIcon) {
    // The superclass gets the root view and the count of observable local fields before any view
    // field is stored, so the base binding state exists first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentLayout = contentLayout;
    this.detailPanelView = detailPanelView;
    this.downBook = downBook;
    this.layoutCoor = layoutCoor;
    this.layoutWaitTip = layoutWaitTip;
    this.llReadAndListen = llReadAndListen;
    this.read = read;
    this.readShadow = readShadow;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.shadowBottomLayout = shadowBottomLayout;
    this.topView = topView;
    this.tvListen = tvListen;
    this.tvRead = tvRead;
    this.tvTips = tvTips;
    this.tvWaitStatus = tvWaitStatus;
    this.viewBottom = viewBottom;
    this.waitOpenIcon = waitOpenIcon;
    this.waitTipIcon = waitTipIcon;
  }

  /**
   * The subclass implements this and decides what assigning the model does to the views.
   */
  public abstract void setDetailViewModel(@Nullable DetailViewModel detailViewModel);

  @Nullable
  public DetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in; a null
    // root with attachToRoot false yields a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding built for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attaching is false, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  public static ActivityBookDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the given view; the cast
    // expects the view to come from activity_book_detail.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
