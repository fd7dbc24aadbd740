/*
 * Abstract binding that keeps final references to five views of view_adult_tip_layout: a
 * LinearLayout, three TextViews and the ConstraintLayout container. Every static factory ends in
 * one of two base-class calls keyed by R.layout.view_adult_tip_layout. inflateInternal creates new
 * views, and bind wraps views that are already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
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

public abstract class ViewAdultTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * The generated subclass supplies the views in this exact parameter order, and each final field
   * is assigned once here. _localFieldCount goes straight to the base class.
   */
  public ViewAdultTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitleLayout, TextView tvCancel, TextView tvConfirm, TextView tvTipsContent,
      ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleLayout = llTitleLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTipsContent = tvTipsContent;
    this.viewContent = viewContent;
  }

  /**
   * root may be null. When attachToRoot is true the new view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewAdultTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAdultTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdultTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdultTipLayoutBinding>inflateInternal(inflater, R.layout.view_adult_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAdultTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdultTipLayoutBinding>inflateInternal(inflater, R.layout.view_adult_tip_layout, null, false, component);
  }

  /**
   * The base bind result is cast to this type, so view must be the root of an inflated
   * view_adult_tip_layout.
   */
  public static ViewAdultTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdultTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdultTipLayoutBinding)bind(component, view, R.layout.view_adult_tip_layout);
  }
}
