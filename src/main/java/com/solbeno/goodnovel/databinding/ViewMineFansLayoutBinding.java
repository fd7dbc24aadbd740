/*
 * Declares the binding type for the followers and following layout, exposing its five text views
 * as final fields set once by the constructor. The static bind and inflate methods resolve the
 * component, using DataBindingUtil's default when none is given. They delegate to ViewDataBinding
 * with the view_mine_fans_layout id and cast what comes back to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewMineFansLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  /**
   * Views arrive in alphabetical field order (line, tvFollowers, tvFollowersCount, tvFollowing,
   * tvFollowingCount), so a subclass must map its binding slots to this order, not to the layout's
   * order.
   */
  public ViewMineFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, TextView tvFollowers, TextView tvFollowersCount, TextView tvFollowing,
      TextView tvFollowingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
  }

  /**
   * Looks up the binding for a view that is already inflated, using the default component, rather
   * than inflating a new one.
   */
  public static ViewMineFansLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineFansLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMineFansLayoutBinding)bind(component, view, R.layout.view_mine_fans_layout);
  }

  @Deprecated
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineFansLayoutBinding)inflateInternal(inflater, R.layout.view_mine_fans_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and the root's XML layout params are dropped, so the
    // caller must attach it.
    return (ViewMineFansLayoutBinding)inflateInternal(inflater, R.layout.view_mine_fans_layout, null, false, component);
  }
}
