/*
 * Declares typed references to the id-bearing views of the fragment_video_ad layout, a model slot,
 * and static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_video_ad. That
 * call creates the concrete binding, which finds the views and passes them to the constructor
 * below in one fixed order. View fields are final and set once; the model field changes only
 * through the abstract setter that FragmentVideoAdBindingImpl implements.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.player.viewmodels.VideoAdViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public abstract class FragmentVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContentLayout;

  @NonNull
  public final LottieAnimationView adScroll;

  @NonNull
  public final FrameLayout flAdTitleLayout;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout llAdLayout;

  @NonNull
  public final TextView tvAdLoading;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNoAd;

  /**
   * Holds whatever setVideoAdViewModel last stored, null included; getVideoAdViewModel reads it
   * back unchanged.
   */
  @Bindable
  protected VideoAdViewModel mVideoAdViewModel;

  /**
   * Views arrive already found and cast by FragmentVideoAdBindingImpl. _localFieldCount sizes the
   * base class's tracking of observable fields, and that class passes 0.
   */
  public FragmentVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContentLayout, LottieAnimationView adScroll, FrameLayout flAdTitleLayout,
      ImageView imgAd, ImageView imgClose, ConstraintLayout llAdLayout, TextView tvAdLoading,
      TextView tvCountDown, TextView tvNoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContentLayout = adContentLayout;
    this.adScroll = adScroll;
    this.flAdTitleLayout = flAdTitleLayout;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
    this.llAdLayout = llAdLayout;
    this.tvAdLoading = tvAdLoading;
    this.tvCountDown = tvCountDown;
    this.tvNoAd = tvNoAd;
  }

  public abstract void setVideoAdViewModel(@Nullable VideoAdViewModel videoAdViewModel);

  @Nullable
  public VideoAdViewModel getVideoAdViewModel() {
    return mVideoAdViewModel;
  }

  @NonNull
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Under standard LayoutInflater rules, root supplies layout params
    // even when attachToRoot is false, and the root view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoAdBinding>inflateInternal(inflater, R.layout.fragment_video_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoAdBinding>inflateInternal(inflater, R.layout.fragment_video_ad, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_video_ad, looking the binding up through the
   * default component.
   */
  public static FragmentVideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoAdBinding)bind(component, view, R.layout.fragment_video_ad);
  }
}
