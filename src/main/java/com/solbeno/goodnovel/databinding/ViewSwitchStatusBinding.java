/*
 * Holds the views of a status switcher: a Lottie loading animation and an error area. The error
 * area is made of a root layout, a hint text and a retry frame with its own hint text. The
 * constructor only stores the views passed in by a concrete subclass. Every static entry point
 * routes through inflateInternal or the base bind with the switch status layout, using the default
 * component unless one is given.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public abstract class ViewSwitchStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorHint;

  @NonNull
  public final FrameLayout errorRetry;

  @NonNull
  public final TextView errorRetryHint;

  @NonNull
  public final LinearLayout errorRoot;

  @NonNull
  public final LottieAnimationView loading;

  public ViewSwitchStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorHint, FrameLayout errorRetry, TextView errorRetryHint, LinearLayout errorRoot,
      LottieAnimationView loading) {
    // _localFieldCount sizes the base class's tracking of observable fields, so a subclass passing
    // 0 observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorHint = errorHint;
    this.errorRetry = errorRetry;
    this.errorRetryHint = errorRetryHint;
    this.errorRoot = errorRoot;
    this.loading = loading;
  }

  @NonNull
  public static ViewSwitchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwitchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not yet a child of root, and the caller must
    // add it before it can show.
    return ViewDataBinding.<ViewSwitchStatusBinding>inflateInternal(inflater, R.layout.view_switch_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSwitchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSwitchStatusBinding>inflateInternal(inflater, R.layout.view_switch_status, null, false, component);
  }

  public static ViewSwitchStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwitchStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the switch status layout, because the layout id lets the base bind
    // create the matching binding.
    return (ViewSwitchStatusBinding)bind(component, view, R.layout.view_switch_status);
  }
}
