/*
 * Declares the data-binding type for popup_membership_notice_tips, exposing a ShadowLayout, a
 * ScrollView and two TextViews as fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil's default component is used wherever the caller supplies
 * none. Because the class is abstract, the instance those library calls return is a subclass.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class PopupMembershipNoticeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvTipsFirst;

  @NonNull
  public final TextView tvTipsSecond;

  /**
   * The view fields are assigned only after super returns, so they are still null while the
   * ViewDataBinding constructor runs.
   */
  public PopupMembershipNoticeTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout, ScrollView svContent, TextView tvTipsFirst,
      TextView tvTipsSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.svContent = svContent;
    this.tvTipsFirst = tvTipsFirst;
    this.tvTipsSecond = tvTipsSecond;
  }

  @NonNull
  public static PopupMembershipNoticeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMembershipNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMembershipNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed straight through, so inflateInternal decides both
    // layout params and attachment.
    return ViewDataBinding.<PopupMembershipNoticeTipsBinding>inflateInternal(inflater, R.layout.popup_membership_notice_tips, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PopupMembershipNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMembershipNoticeTipsBinding>inflateInternal(inflater, R.layout.popup_membership_notice_tips, null, false, component);
  }

  /**
   * Unlike the inflate methods, this one carries no NonNull marker on its result.
   */
  public static PopupMembershipNoticeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMembershipNoticeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding object, and this cast throws ClassCastException
    // if the view is bound to a different layout's binding.
    return (PopupMembershipNoticeTipsBinding)bind(component, view, R.layout.popup_membership_notice_tips);
  }
}
