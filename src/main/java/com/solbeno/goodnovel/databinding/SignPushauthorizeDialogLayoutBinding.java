/*
 * Gives typed access to the six id'd views of the sign_pushauthorize_dialog_layout layout,
 * including a ShadowLayout, and the static ways to create or bind it. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the component-taking form.
 * That form passes this layout's resource id to ViewDataBinding for binding or inflation. The
 * concrete subclass passes the views in through the constructor, and they stay fixed in final
 * fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class SignPushauthorizeDialogLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ShadowLayout shadowlayout2;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvBonusText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in alphabetical field order, not in the layout's slot order; the subclass
   * reorders the slots to fit.
   */
  public SignPushauthorizeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout layoutBtn, ShadowLayout shadowlayout2,
      TextView tvBonusNum, TextView tvBonusText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutBtn = layoutBtn;
    this.shadowlayout2 = shadowlayout2;
    this.tvBonusNum = tvBonusNum;
    this.tvBonusText = tvBonusText;
    this.tvTitle = tvTitle;
  }

  public static SignPushauthorizeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignPushauthorizeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gives ViewDataBinding this layout's resource id and casts the binding it returns to this
    // type.
    return (SignPushauthorizeDialogLayoutBinding)bind(component, view, R.layout.sign_pushauthorize_dialog_layout);
  }

  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sign_pushauthorize_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the inflated root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sign_pushauthorize_dialog_layout, null, false, component);
  }
}
