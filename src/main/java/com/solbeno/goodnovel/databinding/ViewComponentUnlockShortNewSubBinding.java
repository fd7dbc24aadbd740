/*
 * Gives typed, non-null handles to the views of the view_component_unlock_short_new_sub layout,
 * and static ways to get them. The inflate overloads build the view tree from that layout. The
 * bind overloads wrap a tree already inflated from it. Both paths end in ViewDataBinding helpers,
 * which create the concrete subclass that fills these fields. Each field is assigned once in the
 * constructor, so callers can read the views directly as soon as inflate or bind returns.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.recharge.GradientMembershipTitleView;

public abstract class ViewComponentUnlockShortNewSubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDiscountLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCurPrice;

  @NonNull
  public final ImageView ivDiscountLeftArrow;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llCurPrice;

  /**
   * The subclass fills this field from slot 0 of its view map, which is the tree's root view. It
   * is not filled from clRoot's slot, so this is the view to add to a parent.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCurPrice;

  @NonNull
  public final TextView tvCurPriceUnit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPriceDesc;

  @NonNull
  public final GradientMembershipTitleView tvSubTitle;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * The subclass passes these views in exactly this order, each cast from its own slot. Five
   * parameters share the TextView type, so reordering them still compiles but points those fields
   * at the wrong views. The subclass passes 0 for _localFieldCount because the layout observes no
   * fields.
   */
  public ViewComponentUnlockShortNewSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clDiscountLayout, ConstraintLayout clRoot,
      FrameLayout flCurPrice, ImageView ivDiscountLeftArrow, ConstraintLayout layoutItem,
      LinearLayout llCurPrice, ShadowLayout shadowLayout, TextView tvCurPrice,
      TextView tvCurPriceUnit, TextView tvDiscount, TextView tvOriginalPriceDesc,
      GradientMembershipTitleView tvSubTitle, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscountLayout = clDiscountLayout;
    this.clRoot = clRoot;
    this.flCurPrice = flCurPrice;
    this.ivDiscountLeftArrow = ivDiscountLeftArrow;
    this.layoutItem = layoutItem;
    this.llCurPrice = llCurPrice;
    this.shadowLayout = shadowLayout;
    this.tvCurPrice = tvCurPrice;
    this.tvCurPriceUnit = tvCurPriceUnit;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPriceDesc = tvOriginalPriceDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static ViewComponentUnlockShortNewSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. If attachToRoot is true, the tree is added to root. If
    // it is false, root only supplies layout params, and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortNewSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library builds for it.
    // The component is handed through to that binding.
    return ViewDataBinding.<ViewComponentUnlockShortNewSubBinding>inflateInternal(inflater, R.layout.view_component_unlock_short_new_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentUnlockShortNewSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no layout params from a container and is not attached. The
    // caller must add getRoot() to a parent before it shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortNewSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentUnlockShortNewSubBinding>inflateInternal(inflater, R.layout.view_component_unlock_short_new_sub, null, false, component);
  }

  public static ViewComponentUnlockShortNewSubBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentUnlockShortNewSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, so its binding really is of
    // this type.
    return (ViewComponentUnlockShortNewSubBinding)bind(component, view, R.layout.view_component_unlock_short_new_sub);
  }
}
