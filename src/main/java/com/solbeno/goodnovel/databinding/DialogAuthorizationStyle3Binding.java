/*
 * Typed view handles and bind and inflate entry points for the dialog_authorization_style3 layout.
 * Calls without a component pass DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding.bind or inflateInternal with this layout's id and cast the result to
 * this class. The thirteen view fields are final, assigned once in the constructor and read
 * directly by callers.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class DialogAuthorizationStyle3Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBonus;

  @NonNull
  public final TextView awardNum;

  /**
   * Typed as ConstraintLayout; the concrete binding's cast of slot 11 must agree with it.
   */
  @NonNull
  public final ConstraintLayout awardRoot;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dialogTip1;

  @NonNull
  public final TextView dialogTip2;

  @NonNull
  public final TextView dialogTip3;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView time;

  /**
   * Eleven of the thirteen views are TextViews, so the compiler cannot catch two swapped
   * arguments. A subclass must keep this exact parameter order.
   */
  public DialogAuthorizationStyle3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardBonus, TextView awardNum,
      ConstraintLayout awardRoot, TextView cancel, ShadowLayout confirm, TextView confirmText,
      TextView dialogTip1, TextView dialogTip2, TextView dialogTip3, TextView dialogTitle,
      TextView favorite, TextView notification, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBonus = awardBonus;
    this.awardNum = awardNum;
    this.awardRoot = awardRoot;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogTip1 = dialogTip1;
    this.dialogTip2 = dialogTip2;
    this.dialogTip3 = dialogTip3;
    this.dialogTitle = dialogTitle;
    this.favorite = favorite;
    this.notification = notification;
    this.time = time;
  }

  @NonNull
  public static DialogAuthorizationStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout's id makes the library build the matching binding, so the cast is to this class.
    return (DialogAuthorizationStyle3Binding)bind(component, view, R.layout.dialog_authorization_style3);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (DialogAuthorizationStyle3Binding)inflateInternal(inflater, R.layout.dialog_authorization_style3, viewGroup, attachToParent, component);
  }

  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAuthorizationStyle3Binding)inflateInternal(inflater, R.layout.dialog_authorization_style3, null, false, component);
  }
}
