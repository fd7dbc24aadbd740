/*
 * Exposes typed references to the twelve views of the layout view_item_subscription_layout2,
 * including relAll as its root. It creates them by inflating that layout or by binding an existing
 * tree. Each static overload ends in ViewDataBinding's inflateInternal or bind with the fixed
 * layout id. The Impl subclass fills the final fields once, through the protected constructor. The
 * overloads that take a component argument are deprecated; the rest supply DataBindingUtil's
 * default component.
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

public abstract class ViewItemSubscriptionLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgTotalBonus;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relCenter;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalBonus;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns each reference once, exactly as given. The views must already match the declared
   * types, and _localFieldCount is the number of observable local fields the base tracks, which is
   * 0 from the Impl.
   */
  protected ViewItemSubscriptionLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelect, ImageView imgTotalBonus,
      LinearLayout layoutPrice, RelativeLayout relAll, RelativeLayout relCenter, TextView tvBonus,
      TextView tvBonusPercent, TextView tvCoins, TextView tvPrice, TextView tvTime,
      TextView tvTotalBonus, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.imgTotalBonus = imgTotalBonus;
    this.layoutPrice = layoutPrice;
    this.relAll = relAll;
    this.relCenter = relCenter;
    this.tvBonus = tvBonus;
    this.tvBonusPercent = tvBonusPercent;
    this.tvCoins = tvCoins;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTotalBonus = tvTotalBonus;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewItemSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated tree becomes a
    // child of root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding, typed through the
    // generic parameter.
    return ViewDataBinding.<ViewItemSubscriptionLayout2Binding>inflateInternal(inflater, R.layout.view_item_subscription_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned tree is detached and gets no parent-derived
    // layout parameters. The caller must add it to a container.
    return ViewDataBinding.<ViewItemSubscriptionLayout2Binding>inflateInternal(inflater, R.layout.view_item_subscription_layout2, null, false, component);
  }

  public static ViewItemSubscriptionLayout2Binding bind(@NonNull View view) {
    // Attaches to views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSubscriptionLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_item_subscription_layout2.
    return (ViewItemSubscriptionLayout2Binding)bind(component, view, R.layout.view_item_subscription_layout2);
  }
}
