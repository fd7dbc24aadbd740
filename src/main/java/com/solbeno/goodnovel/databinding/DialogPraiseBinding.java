/*
 * Gives typed access to the views of the dialog_praise layout: a close icon, a rating bar, a
 * RelativeLayout named relAll and two text views. The binding is created either by inflation or by
 * binding an existing view. Each overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_praise and a cast to this type, with DataBindingUtil.getDefaultComponent()
 * filled in when no component is given.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView tvLikeGoodnovel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The subclass supplies views already found in the inflated tree; relAll is one of those
   * children and is a separate view from the binding's root.
   */
  public DialogPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, AppCompatRatingBar ratingBar, RelativeLayout relAll,
      TextView tvLikeGoodnovel, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ratingBar = ratingBar;
    this.relAll = relAll;
    this.tvLikeGoodnovel = tvLikeGoodnovel;
    this.tvSubtitle = tvSubtitle;
  }

  public static DialogPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPraiseBinding)bind(component, view, R.layout.dialog_praise);
  }

  @Deprecated
  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent lets the inflater build layout params for the root even when attachToParent
    // is false.
    return (DialogPraiseBinding)inflateInternal(inflater, R.layout.dialog_praise, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until one is
    // added.
    return (DialogPraiseBinding)inflateInternal(inflater, R.layout.dialog_praise, null, false, component);
  }
}
