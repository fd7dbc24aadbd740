/*
 * Exposes the nineteen views of the activity_book_detail_list layout as final fields, together
 * with a bindable BookDetailListViewModel slot. The static inflate and bind helpers all pass that
 * layout id to ViewDataBinding and return this abstract type. The concrete subclass supplies the
 * views and implements the view-model setter. The constructor stores the views once and never
 * reassigns them.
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

import com.solbeno.goodnovel.viewmodels.BookDetailListViewModel;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager;
import com.solbeno.goodnovel.view.BookDetailsToolBarView;
import com.solbeno.goodnovel.view.BookDetailsTopView;

public abstract class ActivityBookDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBook;

  @NonNull
  public final NSHViewPager contentVp;

  @NonNull
  public final NestedScrollView detailsScrollView;

  @NonNull
  public final ImageView downBook;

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
  public final FrameLayout rootLayout;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final BookDetailsToolBarView toolBar;

  @NonNull
  public final BookDetailsTopView topView;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWaitStatus;

  @NonNull
  public final ImageView waitOpenIcon;

  @NonNull
  public final ImageView waitTipIcon;

  /**
   * Holds the view model for the concrete setter. It stays null until a view model is set.
   */
  @Bindable
  protected BookDetailListViewModel mBookDetailListViewModel;

  /**
   * Views arrive in field-name order, which is not their slot order in the concrete class:
   * addBook, for example, sits in slot 11 and rootLayout in slot 0. Each argument must be the
   * matching view of this layout.
   */
  public ActivityBookDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBook, NSHViewPager contentVp,
      NestedScrollView detailsScrollView, ImageView downBook, LinearLayout layoutWaitTip,
      LinearLayout llReadAndListen, TextView read, FrameLayout readShadow,
      ConstraintLayout relativeLayout, FrameLayout rootLayout, ShadowLayout shadowBottomLayout,
      BookDetailsToolBarView toolBar, BookDetailsTopView topView, TextView tvListen,
      TextView tvRead, TextView tvTips, TextView tvWaitStatus, ImageView waitOpenIcon,
      ImageView waitTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentVp = contentVp;
    this.detailsScrollView = detailsScrollView;
    this.downBook = downBook;
    this.layoutWaitTip = layoutWaitTip;
    this.llReadAndListen = llReadAndListen;
    this.read = read;
    this.readShadow = readShadow;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.shadowBottomLayout = shadowBottomLayout;
    this.toolBar = toolBar;
    this.topView = topView;
    this.tvListen = tvListen;
    this.tvRead = tvRead;
    this.tvTips = tvTips;
    this.tvWaitStatus = tvWaitStatus;
    this.waitOpenIcon = waitOpenIcon;
    this.waitTipIcon = waitTipIcon;
  }

  /**
   * Implemented in the concrete subclass, which keeps the value in mBookDetailListViewModel.
   */
  public abstract void setBookDetailListViewModel(
      @Nullable BookDetailListViewModel bookDetailListViewModel);

  @Nullable
  public BookDetailListViewModel getBookDetailListViewModel() {
    // May return null when no view model has been set.
    return mBookDetailListViewModel;
  }

  @NonNull
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the result has to be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form called with a null root and false.
    return ViewDataBinding.<ActivityBookDetailListBinding>inflateInternal(inflater, R.layout.activity_book_detail_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here. The layout id ties the result to this binding type.
    return ViewDataBinding.<ActivityBookDetailListBinding>inflateInternal(inflater, R.layout.activity_book_detail_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityBookDetailListBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_book_detail_list; the default component is
    // filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static bind works from the layout id, and the cast gives back this type.
    return (ActivityBookDetailListBinding)bind(bindingComponent, view, R.layout.activity_book_detail_list);
  }
}
