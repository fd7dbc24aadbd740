/*
 * Exposes the twenty-eight id-bearing views of the dialog_retain_select_payment layout as public
 * fields. Besides the views, it holds one bindable reference, an UnlockChapterViewModel.
 * Subclasses set that reference through the abstract setter, and callers read it back with the
 * getter. Each bind and inflate helper resolves to ViewDataBinding's bind or inflateInternal with
 * this layout id; the forms without a component argument use DataBindingUtil's default component.
 * The constructor only stores the views it is handed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.UnlockChapterViewModel;

import com.solbeno.goodnovel.R;

public abstract class DialogRetainSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linBonus;

  @NonNull
  public final LinearLayout linCoins;

  @NonNull
  public final LinearLayout linCoinsBonus;

  @NonNull
  public final LinearLayout linDpdywlPrice;

  @NonNull
  public final LinearLayout linNowPrice;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout llMoreOptionsBtn;

  @NonNull
  public final LinearLayout llMoreOptionsDiscount;

  @NonNull
  public final ImageView llMoreOptionsShareIcon;

  @NonNull
  public final RelativeLayout relOrder;

  @NonNull
  public final RelativeLayout rlMoreOptions;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonus1;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoins1;

  @NonNull
  public final TextView tvCoinsBonus;

  @NonNull
  public final TextView tvCoinsBonus2;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvDpdywlNowPrice;

  @NonNull
  public final TextView tvDpdywlNowPriceDw;

  @NonNull
  public final TextView tvDpdywlOldPrice;

  @NonNull
  public final TextView tvDpdywlSubDesc;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvNowPriceDw;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPayWithInAppPurchase;

  @Bindable
  protected UnlockChapterViewModel mUnlockChapterViewModel;

  /**
   * Sixteen parameters are TextViews and eight are LinearLayouts, so swapping two of the same type
   * still compiles; the subclass must pass views in exactly this order.
   */
  public DialogRetainSelectPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout linBonus, LinearLayout linCoins,
      LinearLayout linCoinsBonus, LinearLayout linDpdywlPrice, LinearLayout linNowPrice,
      LinearLayout linPrice, LinearLayout llMoreOptionsBtn, LinearLayout llMoreOptionsDiscount,
      ImageView llMoreOptionsShareIcon, RelativeLayout relOrder, RelativeLayout rlMoreOptions,
      TextView tvBonus, TextView tvBonus1, TextView tvBonusNum, TextView tvCoins, TextView tvCoins1,
      TextView tvCoinsBonus, TextView tvCoinsBonus2, TextView tvCoinsNum, TextView tvDpdywlNowPrice,
      TextView tvDpdywlNowPriceDw, TextView tvDpdywlOldPrice, TextView tvDpdywlSubDesc,
      TextView tvNowPrice, TextView tvNowPriceDw, TextView tvOldPrice, TextView tvPayWithInAppPurchase) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.linBonus = linBonus;
    this.linCoins = linCoins;
    this.linCoinsBonus = linCoinsBonus;
    this.linDpdywlPrice = linDpdywlPrice;
    this.linNowPrice = linNowPrice;
    this.linPrice = linPrice;
    this.llMoreOptionsBtn = llMoreOptionsBtn;
    this.llMoreOptionsDiscount = llMoreOptionsDiscount;
    this.llMoreOptionsShareIcon = llMoreOptionsShareIcon;
    this.relOrder = relOrder;
    this.rlMoreOptions = rlMoreOptions;
    this.tvBonus = tvBonus;
    this.tvBonus1 = tvBonus1;
    this.tvBonusNum = tvBonusNum;
    this.tvCoins = tvCoins;
    this.tvCoins1 = tvCoins1;
    this.tvCoinsBonus = tvCoinsBonus;
    this.tvCoinsBonus2 = tvCoinsBonus2;
    this.tvCoinsNum = tvCoinsNum;
    this.tvDpdywlNowPrice = tvDpdywlNowPrice;
    this.tvDpdywlNowPriceDw = tvDpdywlNowPriceDw;
    this.tvDpdywlOldPrice = tvDpdywlOldPrice;
    this.tvDpdywlSubDesc = tvDpdywlSubDesc;
    this.tvNowPrice = tvNowPrice;
    this.tvNowPriceDw = tvNowPriceDw;
    this.tvOldPrice = tvOldPrice;
    this.tvPayWithInAppPurchase = tvPayWithInAppPurchase;
  }

  /**
   * Expects the root view of an inflated dialog_retain_select_payment layout, not a child of it.
   */
  public static DialogRetainSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRetainSelectPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRetainSelectPaymentBinding)bind(component, view, R.layout.dialog_retain_select_payment);
  }

  @NonNull
  public static DialogRetainSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRetainSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRetainSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRetainSelectPaymentBinding)inflateInternal(inflater, R.layout.dialog_retain_select_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRetainSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved; the
    // caller must attach the returned root itself.
    return (DialogRetainSelectPaymentBinding)inflateInternal(inflater, R.layout.dialog_retain_select_payment, null, false, component);
  }

  /**
   * Each implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setUnlockChapterViewModel(@Nullable UnlockChapterViewModel unlockChapterViewModel);

  @Nullable
  public UnlockChapterViewModel getUnlockChapterViewModel() {
    // Returns whatever was last passed to the setter, or null if nothing was set or null was
    // passed.
    return mUnlockChapterViewModel;
  }
}
