/*
 * Declares the typed holder for the push-book activity layout, activity_push_book. It keeps
 * sixteen public final view references, including Lottie, AppBarLayout and SmartRefreshLayout
 * widgets, and a protected PushBookViewModel slot. A subclass passes the resolved views in
 * positionally and implements the abstract setter. The static factories inflate the layout or bind
 * to an existing view, and each ends in the library's inflateInternal or bind with this layout id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.PushBookViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.view.reader.PushBookTopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPushBookBinding extends ViewDataBinding {
  @NonNull
  public final View bookBg;

  @NonNull
  public final TextView bookContent;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SuperButton continueReading;

  @NonNull
  public final TextView hintStr;

  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Despite its m prefix, this is a public final view field like the others, not the view-model
   * slot.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as FrameLayout, so the matching view in the layout must be exactly that class or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout switchBook;

  @NonNull
  public final PushBookTopView topView;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Null until setPushBookViewModel is called in the subclass, and getPushBookViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PushBookViewModel mPushBookViewModel;

  public ActivityPushBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bookBg, TextView bookContent, TextView bookName, CardView cardView,
      ConstraintLayout contentLayout, SuperButton continueReading, TextView hintStr,
      ImageView ivDetailBg, LottieAnimationView lottieView, AppBarLayout mAppBarLayout,
      SmartRefreshLayout refreshLayout, FrameLayout rootLayout, NestedScrollView scrollView,
      LinearLayout switchBook, PushBookTopView topView, TextView tvSwitch) {
    // Arguments are assigned by position. bookContent, bookName, hintStr and tvSwitch are all
    // TextView, so reordering them in the subclass call still compiles but points fields at the
    // wrong text views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBg = bookBg;
    this.bookContent = bookContent;
    this.bookName = bookName;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.continueReading = continueReading;
    this.hintStr = hintStr;
    this.ivDetailBg = ivDetailBg;
    this.lottieView = lottieView;
    this.mAppBarLayout = mAppBarLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.switchBook = switchBook;
    this.topView = topView;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Only the subclass writes mPushBookViewModel, so the getter reflects the last value passed
   * here.
   */
  public abstract void setPushBookViewModel(@Nullable PushBookViewModel viewModel);

  @Nullable
  public PushBookViewModel getPushBookViewModel() {
    return mPushBookViewModel;
  }

  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards. With attachToRoot true, the new
    // hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets inflation use that parent's layout parameters for the root view, even
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityPushBookBinding>inflateInternal(inflater, R.layout.activity_push_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityPushBookBinding>inflateInternal(inflater, R.layout.activity_push_book, null, false, component);
  }

  public static ActivityPushBookBinding bind(@NonNull View view) {
    // Binds to a hierarchy that already exists instead of inflating, so the view must come from
    // activity_push_book.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is given this layout id, and its result is cast to this type.
    return (ActivityPushBookBinding)bind(component, view, R.layout.activity_push_book);
  }
}
