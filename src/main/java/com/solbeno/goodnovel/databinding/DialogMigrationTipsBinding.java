/*
 * Gives typed view references for the dialog_migration_tips layout, built on the data-binding
 * runtime, with static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and supplies the
 * default binding component when the caller omits one. The view with the shadowBottomLayout id
 * must be a ShadowLayout from the com.lihang library for the binding's typed field to hold it. The
 * constructor assigns each field once, and the fields are final.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class DialogMigrationTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  public DialogMigrationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ShadowLayout shadowBottomLayout, TextView tvEmail, TextView tvLogin,
      TextView tvTitle, TextView tvTitle2) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.shadowBottomLayout = shadowBottomLayout;
    this.tvEmail = tvEmail;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static DialogMigrationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMigrationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMigrationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, and the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<DialogMigrationTipsBinding>inflateInternal(inflater, R.layout.dialog_migration_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMigrationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<DialogMigrationTipsBinding>inflateInternal(inflater, R.layout.dialog_migration_tips, null, false, component);
  }

  public static DialogMigrationTipsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMigrationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_migration_tips layout, so the runtime
    // returns this binding type.
    return (DialogMigrationTipsBinding)bind(component, view, R.layout.dialog_migration_tips);
  }
}
