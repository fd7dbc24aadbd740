/*
 * Gives Java code typed access to the views of the comic_guide_view layout through the data
 * binding library. The four view fields are set once by the constructor and never reassigned.
 * Callers get an instance only through the static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.comic_guide_view, and uses
 * DataBindingUtil's default component when none is given.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public abstract class ComicGuideViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowTop;

  @NonNull
  public final LottieAnimationView ivClick;

  @NonNull
  public final TextView tvGet;

  /**
   * Takes views that a subclass has already located in the inflated tree; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  public ComicGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowDown, ImageView imgArrowTop, LottieAnimationView ivClick, TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgArrowTop = imgArrowTop;
    this.ivClick = ivClick;
    this.tvGet = tvGet;
  }

  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so root and
    // attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicGuideViewBinding>inflateInternal(inflater, R.layout.comic_guide_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComicGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree gets no parent layout params and the caller
    // must attach getRoot() itself.
    return ViewDataBinding.<ComicGuideViewBinding>inflateInternal(inflater, R.layout.comic_guide_view, null, false, component);
  }

  public static ComicGuideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a comic_guide_view hierarchy, because the library's result is
    // cast straight to this type.
    return (ComicGuideViewBinding)bind(component, view, R.layout.comic_guide_view);
  }
}
