/*
 * Gives typed access to sixteen views of layout_fans_gift_support_view. Among them are five
 * ImageView and FrameLayout pairs named one through five, plus text views, relative layouts and a
 * ShadowLayout. The protected constructor passes the component, root and local field count to
 * ViewDataBinding and stores every view once. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * LayoutFansGiftSupportViewBindingImpl extends this type and fills it from the mapped tree.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class LayoutFansGiftSupportViewBinding extends ViewDataBinding {
  /**
   * The layout's root view has no field here; the subclass keeps it privately.
   */
  @NonNull
  public final TextView detailGetGift;

  @NonNull
  public final RelativeLayout detailGiftContributionParent;

  @NonNull
  public final TextView detailGiftNum;

  /**
   * Each fan position has two fields, an ImageView and a FrameLayout. They are declared in
   * alphabetical order (five, four, one, three, two), not in position order.
   */
  @NonNull
  public final ImageView fansFive;

  @NonNull
  public final FrameLayout fansFiveShadow;

  @NonNull
  public final ImageView fansFour;

  @NonNull
  public final FrameLayout fansFourShadow;

  @NonNull
  public final ImageView fansOne;

  @NonNull
  public final FrameLayout fansOneShadow;

  @NonNull
  public final ImageView fansThree;

  @NonNull
  public final FrameLayout fansThreeShadow;

  @NonNull
  public final ImageView fansTwo;

  @NonNull
  public final FrameLayout fansTwoShadow;

  @NonNull
  public final RelativeLayout giftNumLayout;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView supportsTitle;

  /**
   * Many parameters share a type: five ImageViews, five FrameLayouts, three TextViews and two
   * RelativeLayouts. The compiler cannot catch swapped arguments among them; only their position
   * keeps each view in the right field.
   */
  protected LayoutFansGiftSupportViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailGetGift, RelativeLayout detailGiftContributionParent,
      TextView detailGiftNum, ImageView fansFive, FrameLayout fansFiveShadow, ImageView fansFour,
      FrameLayout fansFourShadow, ImageView fansOne, FrameLayout fansOneShadow,
      ImageView fansThree, FrameLayout fansThreeShadow, ImageView fansTwo,
      FrameLayout fansTwoShadow, RelativeLayout giftNumLayout, ShadowLayout shadowlayout,
      TextView supportsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGetGift = detailGetGift;
    this.detailGiftContributionParent = detailGiftContributionParent;
    this.detailGiftNum = detailGiftNum;
    this.fansFive = fansFive;
    this.fansFiveShadow = fansFiveShadow;
    this.fansFour = fansFour;
    this.fansFourShadow = fansFourShadow;
    this.fansOne = fansOne;
    this.fansOneShadow = fansOneShadow;
    this.fansThree = fansThree;
    this.fansThreeShadow = fansThreeShadow;
    this.fansTwo = fansTwo;
    this.fansTwoShadow = fansTwoShadow;
    this.giftNumLayout = giftNumLayout;
    this.shadowlayout = shadowlayout;
    this.supportsTitle = supportsTitle;
  }

  /**
   * attachToRoot decides whether the new root is added to root. Root may be null.
   */
  @NonNull
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_fans_gift_support_view and returns the binding tied
    // to the new hierarchy.
    return ViewDataBinding.<LayoutFansGiftSupportViewBinding>inflateInternal(inflater, R.layout.layout_fans_gift_support_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFansGiftSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutFansGiftSupportViewBinding>inflateInternal(inflater, R.layout.layout_fans_gift_support_view, null, false, component);
  }

  public static LayoutFansGiftSupportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFansGiftSupportViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up for the layout id to this type.
    return (LayoutFansGiftSupportViewBinding)bind(component, view, R.layout.layout_fans_gift_support_view);
  }
}
