/*
 * Holds typed references to the views of the recharge dialog layout and supplies static factories
 * that inflate R.layout.activity_recharge_dialog or bind a view already inflated from it. The
 * constructor only assigns the views it is given. ActivityRechargeDialogBindingImpl pulls those
 * views out of the mapped view tree and passes them in. The overloads without a component forward
 * to the ones that take one, passing DataBindingUtil's default component. Those overloads then
 * reach ViewDataBinding's inflateInternal or bind with the layout id. No variables are declared,
 * so callers use it only to reach views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.recharge.RechargeMembershipExpiredView;

import reader.xo.widget.simpleReader.NRSimpleReaderView;

public abstract class ActivityRechargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RechargeMembershipExpiredView durationMemberExpiredStateView;

  @NonNull
  public final ComicReaderView dzSimpleComicView;

  @NonNull
  public final NRSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final ImageView imgAlphaBg;

  @NonNull
  public final ImageView imgBalanceLine;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView membershipBottomRecyclerView;

  @NonNull
  public final RecyclerView rechargeRv;

  /**
   * Root view of the layout; the constructor in ActivityRechargeDialogBindingImpl fills it from
   * slot 0 of the mapped bindings array.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relContentAll;

  @NonNull
  public final RelativeLayout relPrice;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvDiscountPriceNum;

  @NonNull
  public final TextView tvDiscountPricePercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCoinsOrBonus;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Only stores references: the views must already exist in the inflated tree, and the subclass
   * casts each one from the array built by mapBindings before calling this.
   */
  public ActivityRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RechargeMembershipExpiredView durationMemberExpiredStateView, ComicReaderView dzSimpleComicView,
                                          NRSimpleReaderView dzSimpleReaderView, ImageView imgAlphaBg, ImageView imgBalanceLine,
                                          ImageView ivViewAll, LinearLayout llViewAll, RecyclerView membershipBottomRecyclerView,
                                          RecyclerView rechargeRv, RelativeLayout relAll, RelativeLayout relContentAll,
                                          RelativeLayout relPrice, NestedScrollView scrollLayout, StatusView statusView, TextView tvBalance,
                                          TextView tvBonus, TextView tvBonusNum, TextView tvCoins, TextView tvCoinsNum,
                                          TextView tvDiscountPriceNum, TextView tvDiscountPricePercent, TextView tvPrice,
                                          TextView tvPriceCoinsOrBonus, TextView tvPriceNum, TextView tvViewAll) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0, so none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationMemberExpiredStateView = durationMemberExpiredStateView;
    this.dzSimpleComicView = dzSimpleComicView;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.imgAlphaBg = imgAlphaBg;
    this.imgBalanceLine = imgBalanceLine;
    this.ivViewAll = ivViewAll;
    this.llViewAll = llViewAll;
    this.membershipBottomRecyclerView = membershipBottomRecyclerView;
    this.rechargeRv = rechargeRv;
    this.relAll = relAll;
    this.relContentAll = relContentAll;
    this.relPrice = relPrice;
    this.scrollLayout = scrollLayout;
    this.statusView = statusView;
    this.tvBalance = tvBalance;
    this.tvBonus = tvBonus;
    this.tvBonusNum = tvBonusNum;
    this.tvCoins = tvCoins;
    this.tvCoinsNum = tvCoinsNum;
    this.tvDiscountPriceNum = tvDiscountPriceNum;
    this.tvDiscountPricePercent = tvDiscountPricePercent;
    this.tvPrice = tvPrice;
    this.tvPriceCoinsOrBonus = tvPriceCoinsOrBonus;
    this.tvPriceNum = tvPriceNum;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the top view, and when attachToRoot is true the inflated
    // view is also added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end here or in the next overload: inflateInternal inflates
    // R.layout.activity_recharge_dialog through DataBindingUtil and returns the binding for it.
    return ViewDataBinding.<ActivityRechargeDialogBinding>inflateInternal(inflater, R.layout.activity_recharge_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // With a null parent the root's layout_ attributes have no container to build params from, and
    // the view is returned detached for the caller to add later, for example through
    // setContentView.
    return ViewDataBinding.<ActivityRechargeDialogBinding>inflateInternal(inflater, R.layout.activity_recharge_dialog, null, false, component);
  }

  public static ActivityRechargeDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class; bind looks that up by
    // R.layout.activity_recharge_dialog.
    return (ActivityRechargeDialogBinding)bind(component, view, R.layout.activity_recharge_dialog);
  }
}
