/*
 * Holds typed references to the seven views of the dialog_authorization_style6 layout and provides
 * static inflate and bind methods for it. Calls without a component add the library's default
 * component and pass through to the deprecated variants, which hand
 * R.layout.dialog_authorization_style6 to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The library then builds the concrete subclass, whose constructor supplies every view to the
 * constructor here once.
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

public abstract class DialogAuthorizationStyle6Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBonus;

  @NonNull
  public final TextView awardNum;

  /**
   * Two of the views here are ImageViews, cancel and dialogIcon, so text cannot be set on either.
   */
  @NonNull
  public final ImageView cancel;

  /**
   * A ShadowLayout wraps the confirm action; the text shown in it belongs to confirmText.
   */
  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The subclass casts its slots and passes them in this order; a mismatch would put a view in the
   * wrong field or fail the cast there.
   */
  public DialogAuthorizationStyle6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardBonus, TextView awardNum, ImageView cancel,
      ShadowLayout confirm, TextView confirmText, ImageView dialogIcon, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBonus = awardBonus;
    this.awardNum = awardNum;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached tree.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters, and with attachToRoot true the tree is added to it as
    // well.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle6Binding>inflateInternal(inflater, R.layout.dialog_authorization_style6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuthorizationStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle6Binding>inflateInternal(inflater, R.layout.dialog_authorization_style6, null, false, component);
  }

  public static DialogAuthorizationStyle6Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle6Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through the library using the style6 layout id and casts the result
    // to this type.
    return (DialogAuthorizationStyle6Binding)bind(component, view, R.layout.dialog_authorization_style6);
  }
}
