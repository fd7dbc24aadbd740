/*
 * Abstract data-binding type for the view_third_pay_type layout, exposing five final view fields:
 * imgIcon, imgIconCardView, imgLayout, ivPraise, and selectBg, which is a plain View. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads funnel into ViewDataBinding.bind with the same id. Forms without a component pass
 * DataBindingUtil's default component. A concrete subclass passes in the five views through the
 * constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewThirdPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CardView imgIconCardView;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final View selectBg;

  /**
   * The views are assigned after the base constructor has received the component, root and local
   * field count, so they must already be resolved by the caller.
   */
  public ViewThirdPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, CardView imgIconCardView, RelativeLayout imgLayout, ImageView ivPraise,
      View selectBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgIconCardView = imgIconCardView;
    this.imgLayout = imgLayout;
    this.ivPraise = ivPraise;
    this.selectBg = selectBg;
  }

  @NonNull
  public static ViewThirdPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, giving a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewThirdPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThirdPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<ViewThirdPayTypeBinding>inflateInternal(inflater, R.layout.view_third_pay_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewThirdPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null root and false, so the caller places the returned view itself.
    return ViewDataBinding.<ViewThirdPayTypeBinding>inflateInternal(inflater, R.layout.view_third_pay_type, null, false, component);
  }

  public static ViewThirdPayTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThirdPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ViewThirdPayTypeBinding)bind(component, view, R.layout.view_third_pay_type);
  }
}
