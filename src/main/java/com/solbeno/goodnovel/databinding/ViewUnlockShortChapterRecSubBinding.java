/*
 * Declares typed handles to every id-bearing view of the view_unlock_short_chapter_rec_sub layout,
 * along with the static entry points that inflate or bind that layout. Callers get an instance
 * through inflate or bind, which delegate to the ViewDataBinding helpers with the layout's
 * resource id. ViewUnlockShortChapterRecSubBindingImpl does the view lookup and passes each view
 * into the constructor here. Every field is final and set once in that constructor, so calling
 * code reads the views directly rather than through data expressions.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.order.MembershipNoticeView;

public abstract class ViewUnlockShortChapterRecSubBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final MembershipNoticeView flMembershipNotice;

  @NonNull
  public final ImageView imgBalanceLine;

  @NonNull
  public final ImageView ivBigV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayNowShare;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBottomThirdPayNow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llJumpOutPayNow;

  /**
   * Typed as ConstraintLayout despite the ll prefix, so only ConstraintLayout and ViewGroup APIs
   * apply to it.
   */
  @NonNull
  public final ConstraintLayout llMemberState;

  @NonNull
  public final LinearLayout llMoreOptionsBtn;

  @NonNull
  public final LinearLayout llMoreOptionsDiscount;

  /**
   * An ImageView, not a layout, even though its name starts with ll.
   */
  @NonNull
  public final ImageView llMoreOptionsShareIcon;

  @NonNull
  public final RecyclerView rechargeRv;

  /**
   * The layout's root view; the Impl passes bindings[0], the slot mapBindings reserves for the
   * root.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relPrice;

  @NonNull
  public final RelativeLayout rlMoreOptions;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RecyclerView subRv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsBonus;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvMemberStateDesc;

  @NonNull
  public final TextView tvMemberStateExpired;

  @NonNull
  public final TextView tvMemberStateTitle;

  @NonNull
  public final TextView tvPayWithInAppPurchase;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCoinsOrBonus;

  @NonNull
  public final TextView tvPriceNum;

  /**
   * Parameters come in alphabetical field order, and the Impl must pass its array slots in exactly
   * this order; swapping two arguments of the same type would still compile but wire the wrong
   * view.
   */
  public ViewUnlockShortChapterRecSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, MembershipNoticeView flMembershipNotice,
      ImageView imgBalanceLine, ImageView ivBigV, ImageView ivClose, ImageView ivPayNowShare,
      LinearLayout llBalance, LinearLayout llBottomThirdPayNow, LinearLayout llContent,
      LinearLayout llGooglePay, LinearLayout llJumpOutPayNow, ConstraintLayout llMemberState,
      LinearLayout llMoreOptionsBtn, LinearLayout llMoreOptionsDiscount,
      ImageView llMoreOptionsShareIcon, RecyclerView rechargeRv, RelativeLayout relAll,
      RelativeLayout relPrice, RelativeLayout rlMoreOptions, NestedScrollView scrollLayout,
      RecyclerView subRv, TextView tvBalance, TextView tvBonus, TextView tvBonusNum,
      TextView tvCoins, TextView tvCoinsBonus, TextView tvCoinsNum, TextView tvMemberStateDesc,
      TextView tvMemberStateExpired, TextView tvMemberStateTitle, TextView tvPayWithInAppPurchase,
      TextView tvPrice, TextView tvPriceCoinsOrBonus, TextView tvPriceNum) {
    // _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0,
    // and its onFieldChange handles no field ids.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.flMembershipNotice = flMembershipNotice;
    this.imgBalanceLine = imgBalanceLine;
    this.ivBigV = ivBigV;
    this.ivClose = ivClose;
    this.ivPayNowShare = ivPayNowShare;
    this.llBalance = llBalance;
    this.llBottomThirdPayNow = llBottomThirdPayNow;
    this.llContent = llContent;
    this.llGooglePay = llGooglePay;
    this.llJumpOutPayNow = llJumpOutPayNow;
    this.llMemberState = llMemberState;
    this.llMoreOptionsBtn = llMoreOptionsBtn;
    this.llMoreOptionsDiscount = llMoreOptionsDiscount;
    this.llMoreOptionsShareIcon = llMoreOptionsShareIcon;
    this.rechargeRv = rechargeRv;
    this.relAll = relAll;
    this.relPrice = relPrice;
    this.rlMoreOptions = rlMoreOptions;
    this.scrollLayout = scrollLayout;
    this.subRv = subRv;
    this.tvBalance = tvBalance;
    this.tvBonus = tvBonus;
    this.tvBonusNum = tvBonusNum;
    this.tvCoins = tvCoins;
    this.tvCoinsBonus = tvCoinsBonus;
    this.tvCoinsNum = tvCoinsNum;
    this.tvMemberStateDesc = tvMemberStateDesc;
    this.tvMemberStateExpired = tvMemberStateExpired;
    this.tvMemberStateTitle = tvMemberStateTitle;
    this.tvPayWithInAppPurchase = tvPayWithInAppPurchase;
    this.tvPrice = tvPrice;
    this.tvPriceCoinsOrBonus = tvPriceCoinsOrBonus;
    this.tvPriceNum = tvPriceNum;
  }

  /**
   * Uses the default component from DataBindingUtil, so a DataBindingComponent set there as
   * default also applies to this binding.
   */
  public static ViewUnlockShortChapterRecSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater semantics apply: with attachToRoot true and a non-null root, the new
   * view is added to root; otherwise root, if given, only supplies layout params.
   */
  @NonNull
  public static ViewUnlockShortChapterRecSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout's id through ViewDataBinding.bind and casts the result to
   * this type.
   */
  @Deprecated
  public static ViewUnlockShortChapterRecSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUnlockShortChapterRecSubBinding)bind(component, view, R.layout.view_unlock_short_chapter_rec_sub);
  }

  /**
   * Inflates this layout by resource id and returns the binding attached to the inflated view.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockShortChapterRecSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewUnlockShortChapterRecSubBinding)inflateInternal(inflater, R.layout.view_unlock_short_chapter_rec_sub, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, so the root gets no parent-derived layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewUnlockShortChapterRecSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ViewUnlockShortChapterRecSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewUnlockShortChapterRecSubBinding)inflateInternal(inflater, R.layout.view_unlock_short_chapter_rec_sub, null, false, component);
  }
}
