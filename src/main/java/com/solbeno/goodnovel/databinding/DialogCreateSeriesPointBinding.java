/*
 * Abstract data-binding holder for the dialog_create_series_point layout, exposing the
 * apply-for-contract text, cancel text and description text as public fields set once by the
 * constructor. All inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads pass the same id to the library's bind, which decides the concrete class
 * returned. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogCreateSeriesPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApplyForContract;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  /**
   * The local field count is forwarded unchanged; the implementation in this package passes 0.
   */
  public DialogCreateSeriesPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvApplyForContract, TextView tvCancel, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyForContract = tvApplyForContract;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
  }

  @NonNull
  public static DialogCreateSeriesPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateSeriesPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSeriesPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateSeriesPointBinding>inflateInternal(inflater, R.layout.dialog_create_series_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreateSeriesPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and false, so the result stays detached.
    return ViewDataBinding.<DialogCreateSeriesPointBinding>inflateInternal(inflater, R.layout.dialog_create_series_point, null, false, component);
  }

  public static DialogCreateSeriesPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateSeriesPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the layout id, so the result is cast to
    // this type.
    return (DialogCreateSeriesPointBinding)bind(component, view, R.layout.dialog_create_series_point);
  }
}
