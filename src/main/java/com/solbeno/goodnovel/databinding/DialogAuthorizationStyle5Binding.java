/*
 * Holds typed references to the six views of the dialog_authorization_style5 layout and gives
 * static entry points that either inflate that layout or wrap an existing view tree made from it.
 * The inflate overloads without a component fill in the default binding component and delegate to
 * the deprecated ones, which call ViewDataBinding.inflateInternal with
 * R.layout.dialog_authorization_style5. The two bind overloads follow the same pattern through
 * ViewDataBinding.bind. The library chooses the concrete subclass that supplies the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class DialogAuthorizationStyle5Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBonus;

  @NonNull
  public final TextView awardNum;

  /**
   * cancel is an ImageView in this layout, so it takes an image and click handling but no text.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Each argument is assigned to the field of the same name; the subclass must pass its cast slots
   * in exactly this order.
   */
  public DialogAuthorizationStyle5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardBonus, TextView awardNum, ImageView cancel,
      ShadowLayout confirm, TextView confirmText, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBonus = awardBonus;
    this.awardNum = awardNum;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot, adding only the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle5Binding>inflateInternal(inflater, R.layout.dialog_authorization_style5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no layout parameters from
    // a container.
    return ViewDataBinding.<DialogAuthorizationStyle5Binding>inflateInternal(inflater, R.layout.dialog_authorization_style5, null, false, component);
  }

  public static DialogAuthorizationStyle5Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view should have been inflated from the style5
    // layout.
    return (DialogAuthorizationStyle5Binding)bind(component, view, R.layout.dialog_authorization_style5);
  }
}
