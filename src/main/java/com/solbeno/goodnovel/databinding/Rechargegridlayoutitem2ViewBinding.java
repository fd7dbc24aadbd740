/*
 * Gives typed handles to the twenty views of the rechargegridlayoutitem2_view layout, plus static
 * entry points that inflate that layout or bind an existing view of it. Compared with the first
 * grid item binding, it also holds layoutFreeBonus, layoutRechargeCoins, layoutUnitBonus and
 * tvLimit. Each entry point without a component argument fetches DataBindingUtil's default
 * component and hands it to the deprecated overload that takes one. That overload calls
 * ViewDataBinding's bind or inflateInternal with this layout's id and casts the result. The
 * constructor stores each view once after passing the root and field count to the base class.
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
import com.solbeno.goodnovel.view.RechargeCountDownView;

/**
 * Abstract: callers get an instance only through the static methods, which return the concrete
 * binding the runtime builds for this layout id, cast to this type.
 */
public abstract class Rechargegridlayoutitem2ViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgCornerMarker;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutFreeBonus;

  @NonNull
  public final LinearLayout layoutRechargeCoins;

  @NonNull
  public final LinearLayout layoutUnitBonus;

  @NonNull
  public final TextView rechargeCoins;

  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final TextView rechargeGiveAway;

  @NonNull
  public final TextView rechargeMoney;

  /**
   * The layout's root view, which the implementing class takes from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relCornerMarker;

  @NonNull
  public final RelativeLayout relItem;

  /**
   * Filled from slot 2 by the implementing class, after layoutCountdown at slot 1.
   */
  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView unitBonus;

  @NonNull
  public final TextView unitBonusAdd;

  @NonNull
  public final TextView unitBonusAddNumber;

  @NonNull
  public final TextView unitCoins;

  /**
   * The parameter order here, not the slot numbering, decides which array entry lands in which
   * field; _localFieldCount sizes the base class's table of observed fields and is passed as 0.
   */
  public Rechargegridlayoutitem2ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ImageView imgBg2, ImageView imgBg3,
      ImageView imgCornerMarker, LinearLayout layoutCountdown, LinearLayout layoutFreeBonus,
      LinearLayout layoutRechargeCoins, LinearLayout layoutUnitBonus, TextView rechargeCoins,
      RechargeCountDownView rechargeCountdownTips, TextView rechargeGiveAway,
      TextView rechargeMoney, RelativeLayout relAll, RelativeLayout relCornerMarker,
      RelativeLayout relItem, TextView tvLimit, TextView unitBonus, TextView unitBonusAdd,
      TextView unitBonusAddNumber, TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgCornerMarker = imgCornerMarker;
    this.layoutCountdown = layoutCountdown;
    this.layoutFreeBonus = layoutFreeBonus;
    this.layoutRechargeCoins = layoutRechargeCoins;
    this.layoutUnitBonus = layoutUnitBonus;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeGiveAway = rechargeGiveAway;
    this.rechargeMoney = rechargeMoney;
    this.relAll = relAll;
    this.relCornerMarker = relCornerMarker;
    this.relItem = relItem;
    this.tvLimit = tvLimit;
    this.unitBonus = unitBonus;
    this.unitBonusAdd = unitBonusAdd;
    this.unitBonusAddNumber = unitBonusAddNumber;
    this.unitCoins = unitCoins;
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller must attach the view.
   */
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is narrowed here to this layout's
    // binding type.
    return (Rechargegridlayoutitem2ViewBinding)bind(component, view, R.layout.rechargegridlayoutitem2_view);
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates this layout id and creates its binding, so every field is set
    // when the method returns.
    return (Rechargegridlayoutitem2ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, root, attachToRoot, component);
  }

  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's declared layout parameters are not resolved against a
    // parent, and the view is left unattached.
    return (Rechargegridlayoutitem2ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, null, false, component);
  }
}
