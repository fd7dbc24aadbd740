/*
 * Holds typed references to the eight views of the dialog_authorization_style4 layout and offers
 * static ways to get them, either by inflating that layout or by wrapping a view tree already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_authorization_style4, and both bind overloads go through ViewDataBinding.bind
 * with the same layout id, so the data binding library picks and builds the concrete subclass that
 * fills the fields. The fields are final and set once in the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class DialogAuthorizationStyle4Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBonus;

  @NonNull
  public final TextView awardNum;

  @NonNull
  public final TextView cancel;

  /**
   * confirm is the one view typed as a ShadowLayout; its label is the separate confirmText view,
   * so text goes to confirmText rather than confirm.
   */
  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dialogTip1;

  @NonNull
  public final TextView dialogTip2;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Stores each view exactly as passed; the subclass casts them out of its mapped slot array, so
   * the argument order here must match the order it passes them.
   */
  public DialogAuthorizationStyle4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardBonus, TextView awardNum, TextView cancel,
      ShadowLayout confirm, TextView confirmText, TextView dialogTip1, TextView dialogTip2,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBonus = awardBonus;
    this.awardNum = awardNum;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogTip1 = dialogTip1;
    this.dialogTip2 = dialogTip2;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, ending in the two-argument overload below
    // with attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflater takes layout parameters from it, and with attachToRoot
    // true it also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle4Binding>inflateInternal(inflater, R.layout.dialog_authorization_style4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuthorizationStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle4Binding>inflateInternal(inflater, R.layout.dialog_authorization_style4, null, false, component);
  }

  public static DialogAuthorizationStyle4Binding bind(@NonNull View view) {
    // The view must come from the style4 layout, because the id passed further on is
    // R.layout.dialog_authorization_style4.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle4Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorizationStyle4Binding)bind(component, view, R.layout.dialog_authorization_style4);
  }
}
