/*
 * Gives typed fields for the subscription v2 block: an icon, a title, a description, a go label
 * and a disc text inside its own LinearLayout, under a top RelativeLayout. Callers build it with
 * the static inflate overloads or attach it to an existing tree with bind. Overloads without a
 * component pass DataBindingUtil's default component to those that take one. These pass
 * view_mine_subscriptionv2_layout to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Abstract; a concrete subclass locates the seven views and passes them to the constructor.
 */
public abstract class ViewMineSubscriptionv2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutDisc;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once into a final field; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  public ViewMineSubscriptionv2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout layoutDisc, RelativeLayout relTop,
      TextView tvDesc, TextView tvDisc, TextView tvGo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutDisc = layoutDisc;
    this.relTop = relTop;
    this.tvDesc = tvDesc;
    this.tvDisc = tvDisc;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters when
    // root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMineSubscriptionv2LayoutBinding>inflateInternal(inflater, R.layout.view_mine_subscriptionv2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMineSubscriptionv2LayoutBinding>inflateInternal(inflater, R.layout.view_mine_subscriptionv2_layout, null, false, component);
  }

  public static ViewMineSubscriptionv2LayoutBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineSubscriptionv2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only when view was inflated from view_mine_subscriptionv2_layout.
    return (ViewMineSubscriptionv2LayoutBinding)bind(component, view, R.layout.view_mine_subscriptionv2_layout);
  }
}
