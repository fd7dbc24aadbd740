/*
 * Holds typed references to the views of the dialog_authorization_style1 layout and the static
 * ways to obtain them. The overloads that take no component supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding.bind or inflateInternal
 * with this layout's id and cast the result to this type. The view fields are final and set once
 * in the constructor, so callers read them directly after binding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class DialogAuthorizationStyle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBonus;

  @NonNull
  public final TextView awardNum;

  @NonNull
  public final ConstraintLayout awardRoot;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as the ShadowLayout library view. If that view's class changes in the layout, this type
   * and the cast in the concrete binding must change with it.
   */
  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogContent2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView pointTips;

  @NonNull
  public final View viewSpace;

  /**
   * The local field count goes to ViewDataBinding. Views are stored in the order received, so a
   * subclass must pass them in exactly this parameter order.
   */
  public DialogAuthorizationStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardBonus, TextView awardNum,
      ConstraintLayout awardRoot, TextView cancel, ShadowLayout confirm, TextView confirmText,
      TextView dialogContent, TextView dialogContent2, TextView dialogTitle,
      ConstraintLayout dialogView, ImageView pointTips, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBonus = awardBonus;
    this.awardNum = awardNum;
    this.awardRoot = awardRoot;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogContent = dialogContent;
    this.dialogContent2 = dialogContent2;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
    this.pointTips = pointTips;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static DialogAuthorizationStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id makes the library build this layout's binding, so the cast to this
    // type holds.
    return (DialogAuthorizationStyle1Binding)bind(component, view, R.layout.dialog_authorization_style1);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (DialogAuthorizationStyle1Binding)inflateInternal(inflater, R.layout.dialog_authorization_style1, viewGroup, attachToParent, component);
  }

  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAuthorizationStyle1Binding)inflateInternal(inflater, R.layout.dialog_authorization_style1, null, false, component);
  }
}
