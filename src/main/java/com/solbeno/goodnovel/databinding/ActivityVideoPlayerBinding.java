/*
 * Declares the typed handle for the activity_video_player layout, which holds fifteen views. The
 * views cover a ViewPager2 inside a ViewPager2Layout parent, a bottom ad container, an error panel
 * with back button, icon, text and action button, and Lottie animation views for loading and
 * swipe. The remaining views are a swipe hint, an unlock progress view, and a picture-in-picture
 * container with its description text. The layout's root is not exposed as a field. A subclass
 * must pass every view to the constructor in the listed parameter order, and this class stores
 * them as public final fields next to a bindable view model. Static inflate methods build the
 * layout and bind wraps an inflated root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cynonor.player.viewmodels.VideoPlayerViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.player.widget.UnLockNewProcessView;
import com.cynonor.player.widget.VideoBottomAdContainer;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.ViewPager2Layout;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final VideoBottomAdContainer bannerAd;

  /**
   * errorBack, errorBtn, errorDes, errorIcon and errorRoot form the error panel. errorRoot is a
   * LinearLayout, and errorBtn is a FrameLayout, not a button widget.
   */
  @NonNull
  public final ImageView errorBack;

  @NonNull
  public final FrameLayout errorBtn;

  @NonNull
  public final TextView errorDes;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorRoot;

  /**
   * The loading indicator is a Lottie animation view, the same type as swipe.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * Despite the m prefix, this is a public final view field like the others, not view-model state.
   */
  @NonNull
  public final UnLockNewProcessView mNewProcessView;

  /**
   * The container that wraps viewPager.
   */
  @NonNull
  public final ViewPager2Layout parentLayout;

  /**
   * pipViewLayout and tvPipDesc form the picture-in-picture block, a ConstraintLayout with its
   * description text.
   */
  @NonNull
  public final ConstraintLayout pipViewLayout;

  /**
   * Here the status view is a plain FrameLayout.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final LottieAnimationView swipe;

  @NonNull
  public final TextView swipeTips;

  @NonNull
  public final TextView tvPipDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The field is null until the subclass setter stores a view model. getVideoPlayerViewModel
   * returns it unchanged.
   */
  @Bindable
  protected VideoPlayerViewModel mVideoPlayerViewModel;

  /**
   * Takes the fifteen views in alphabetical field order, which differs from the id order the
   * subclass maps them in. _localFieldCount is passed to ViewDataBinding to size observable-field
   * tracking.
   */
  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoBottomAdContainer bannerAd, ImageView errorBack, FrameLayout errorBtn, TextView errorDes,
      ImageView errorIcon, LinearLayout errorRoot, LottieAnimationView loading,
      UnLockNewProcessView mNewProcessView, ViewPager2Layout parentLayout,
      ConstraintLayout pipViewLayout, FrameLayout statusView, LottieAnimationView swipe,
      TextView swipeTips, TextView tvPipDesc, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.errorBack = errorBack;
    this.errorBtn = errorBtn;
    this.errorDes = errorDes;
    this.errorIcon = errorIcon;
    this.errorRoot = errorRoot;
    this.loading = loading;
    this.mNewProcessView = mNewProcessView;
    this.parentLayout = parentLayout;
    this.pipViewLayout = pipViewLayout;
    this.statusView = statusView;
    this.swipe = swipe;
    this.swipeTips = swipeTips;
    this.tvPipDesc = tvPipDesc;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding implements this and decides whether setting the view model schedules a
   * rebind.
   */
  public abstract void setVideoPlayerViewModel(
      @Nullable VideoPlayerViewModel videoPlayerViewModel);

  @Nullable
  public VideoPlayerViewModel getVideoPlayerViewModel() {
    return mVideoPlayerViewModel;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_video_player resource and returns its binding. The root is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the result is standalone.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library's result is cast to this type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
