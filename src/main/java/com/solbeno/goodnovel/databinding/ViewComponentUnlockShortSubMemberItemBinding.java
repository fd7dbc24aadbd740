/*
 * Gives typed, non-null handles to the views of the view_component_unlock_short_sub_member_item
 * layout, and static ways to get them. The inflate overloads create a new tree from the layout.
 * The bind overloads wrap a tree that was already inflated from it. Both routes go through
 * ViewDataBinding, which builds the concrete subclass that assigns every field once. Callers read
 * prices, titles and discount text views straight from these fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * 短剧订阅会员 子视图
 */
public abstract class ViewComponentUnlockShortSubMemberItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclass's view map, so this is the root of the inflated tree and
   * the view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llPriceAndUnit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitBottomLine;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The subclass passes the views in this exact order, each cast from its own slot. Seven
   * parameters are TextViews, so swapping two of them compiles but points those fields at the
   * wrong views. _localFieldCount is 0 because the layout observes no fields.
   */
  public ViewComponentUnlockShortSubMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout layoutItem,
      LinearLayout llPriceAndUnit, TextView tvDiscount, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvPriceUnit, TextView tvPriceUnitBottomLine, TextView tvSubDesc,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.layoutItem = layoutItem;
    this.llPriceAndUnit = llPriceAndUnit;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitBottomLine = tvPriceUnitBottomLine;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the tree joins root. With false, root
    // only shapes layout params, and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it,
    // carrying the given component.
    return ViewDataBinding.<ViewComponentUnlockShortSubMemberItemBinding>inflateInternal(inflater, R.layout.view_component_unlock_short_sub_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and has no container layout params until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentUnlockShortSubMemberItemBinding>inflateInternal(inflater, R.layout.view_component_unlock_short_sub_member_item, null, false, component);
  }

  public static ViewComponentUnlockShortSubMemberItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentUnlockShortSubMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, so the binding found
    // for it is of this type.
    return (ViewComponentUnlockShortSubMemberItemBinding)bind(component, view, R.layout.view_component_unlock_short_sub_member_item);
  }
}
