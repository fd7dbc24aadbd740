/*
 * Declares public typed references to the six views of layout_follow_up, plus static bind and
 * inflate factories. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.layout_follow_up and cast the result. A subclass must locate the
 * views and pass them to the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class LayoutFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnGo;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View pointTips;

  @NonNull
  public final ConstraintLayout rootEntrance;

  /**
   * Views follow alphabetical field order, btnGo first and rootEntrance last, and the subclass
   * must pass them in exactly this order.
   */
  public LayoutFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnGo, TextView hint1, TextView hint2, ImageView icon, View pointTips,
      ConstraintLayout rootEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.icon = icon;
    this.pointTips = pointTips;
    this.rootEntrance = rootEntrance;
  }

  /**
   * The view must be the root of a layout_follow_up inflation for the cast in the delegated
   * overload to succeed.
   */
  public static LayoutFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFollowUpBinding)bind(component, view, R.layout.layout_follow_up);
  }

  @Deprecated
  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters to the inflated
    // view.
    return (LayoutFollowUpBinding)inflateInternal(inflater, R.layout.layout_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFollowUpBinding)inflateInternal(inflater, R.layout.layout_follow_up, null, false, component);
  }
}
