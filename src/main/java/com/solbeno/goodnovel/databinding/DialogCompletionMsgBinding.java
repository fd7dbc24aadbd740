/*
 * Abstract data-binding holder for the dialog_completion_msg layout, exposing its close image, OK
 * text and title text as public fields that the constructor sets once. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through the
 * library's bind with the same id. The returned object is whichever concrete class the library
 * maps to that layout. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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

import com.solbeno.goodnovel.R;

public abstract class DialogCompletionMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class unchanged; the implementation in this package passes
   * 0.
   */
  public DialogCompletionMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCompletionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCompletionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which is where the inflation actually
    // happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompletionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompletionMsgBinding>inflateInternal(inflater, R.layout.dialog_completion_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCompletionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and false, so the returned view is not
    // attached to anything.
    return ViewDataBinding.<DialogCompletionMsgBinding>inflateInternal(inflater, R.layout.dialog_completion_msg, null, false, component);
  }

  public static DialogCompletionMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompletionMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the layout id, so the result is cast to
    // this type.
    return (DialogCompletionMsgBinding)bind(component, view, R.layout.dialog_completion_msg);
  }
}
