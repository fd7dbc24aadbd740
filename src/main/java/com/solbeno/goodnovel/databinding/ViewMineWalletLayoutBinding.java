package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.view_mine_wallet_layout. Each public field is one view
 * from that layout and is fixed once constructed.
 */
public abstract class ViewMineWalletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final Button walletRechargeBtn;

  @NonNull
  public final TextView walletTvBonus;

  @NonNull
  public final TextView walletTvCoins;

  /**
   * Parameters are in alphabetical field order (imgArrow, ivBonus, ivCoins, shadowlayout, tvBonus,
   * ...), and the subclass must pass views in that same order. Swapping two same-typed arguments,
   * such as tvBonus and tvCoins, still compiles but points each field at the other view.
   */
  protected ViewMineWalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView ivBonus, ImageView ivCoins, ShadowLayout shadowlayout,
      TextView tvBonus, TextView tvCoins, TextView tvMyWallet, Button walletRechargeBtn,
      TextView walletTvBonus, TextView walletTvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.ivBonus = ivBonus;
    this.ivCoins = ivCoins;
    this.shadowlayout = shadowlayout;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvMyWallet = tvMyWallet;
    this.walletRechargeBtn = walletRechargeBtn;
    this.walletTvBonus = walletTvBonus;
    this.walletTvCoins = walletTvCoins;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * It is suggested to pass the provided DataBindingComponent instance to the method instead of passing null.
   */
  @NonNull
  @Deprecated
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes inflateInternal return this binding type.
    return ViewDataBinding.<ViewMineWalletLayoutBinding>inflateInternal(inflater, R.layout.view_mine_wallet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * It is suggested to pass the provided DataBindingComponent instance to the method instead of passing null.
   */
  @NonNull
  @Deprecated
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMineWalletLayoutBinding>inflateInternal(inflater, R.layout.view_mine_wallet_layout, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from view_mine_wallet_layout.
   */
  public static ViewMineWalletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * It is suggested to pass the provided DataBindingComponent instance to the method instead of passing null.
   */
  @Deprecated
  public static ViewMineWalletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMineWalletLayoutBinding)bind(component, view, R.layout.view_mine_wallet_layout);
  }
}
