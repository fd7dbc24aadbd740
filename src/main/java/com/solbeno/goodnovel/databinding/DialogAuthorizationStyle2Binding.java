/*
 * Exposes the nine views of the dialog_authorization_style2 layout as final fields and offers bind
 * and inflate entry points for it. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones that take a component. Those reach
 * ViewDataBinding.bind or inflateInternal with this layout's id and cast the result to this class.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogAuthorizationStyle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBonus;

  @NonNull
  public final TextView awardNum;

  @NonNull
  public final TextView cancel;

  /**
   * A RelativeLayout here. The style1 and style3 bindings type confirm as ShadowLayout, so code
   * that needs the concrete type must treat each style on its own.
   */
  @NonNull
  public final RelativeLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView tvAllowBg;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters are stored as given. A subclass must pass the views in this order, because the
   * types alone cannot tell the six TextViews apart.
   */
  public DialogAuthorizationStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardBonus, TextView awardNum, TextView cancel,
      RelativeLayout confirm, TextView confirmText, TextView dialogTitle, ImageView imgBg,
      ImageView tvAllowBg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBonus = awardBonus;
    this.awardNum = awardNum;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogTitle = dialogTitle;
    this.imgBg = imgBg;
    this.tvAllowBg = tvAllowBg;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogAuthorizationStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, which is why the cast to this class
    // holds.
    return (DialogAuthorizationStyle2Binding)bind(component, view, R.layout.dialog_authorization_style2);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (DialogAuthorizationStyle2Binding)inflateInternal(inflater, R.layout.dialog_authorization_style2, viewGroup, attachToParent, component);
  }

  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, ending in inflateInternal(inflater, layout, null,
    // false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAuthorizationStyle2Binding)inflateInternal(inflater, R.layout.dialog_authorization_style2, null, false, component);
  }
}
