/*
 * Binds the watch-an-ad reward layout and exposes the reward row, a progress bar and two text
 * views as references fixed at construction. Static factories inflate the layout or bind an
 * existing view. Each forwards to the framework's bind or inflateInternal with this layout's id
 * and casts the result to this type. Overloads without a component use the default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewAdLookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWatchReward;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvWatchReward;

  /**
   * The parameter order (row, progress bar, description, watch label) must line up with the
   * concrete subclass's casts.
   */
  public ViewAdLookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWatchReward, ProgressBar progress, TextView tvRewardDesc,
      TextView tvWatchReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWatchReward = llWatchReward;
    this.progress = progress;
    this.tvRewardDesc = tvRewardDesc;
    this.tvWatchReward = tvWatchReward;
  }

  /**
   * Wraps a view inflated elsewhere rather than inflating a new one.
   */
  public static ViewAdLookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the view joins root at once; if false, root just supplies layout
   * parameters.
   */
  @NonNull
  public static ViewAdLookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdLookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdLookLayoutBinding)bind(component, view, R.layout.view_ad_look_layout);
  }

  @Deprecated
  @NonNull
  public static ViewAdLookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAdLookLayoutBinding)inflateInternal(inflater, R.layout.view_ad_look_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root has no parent layout parameters.
   */
  @NonNull
  public static ViewAdLookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the shorter overload passes the default one.
   */
  @Deprecated
  @NonNull
  public static ViewAdLookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAdLookLayoutBinding)inflateInternal(inflater, R.layout.view_ad_look_layout, null, false, component);
  }
}
