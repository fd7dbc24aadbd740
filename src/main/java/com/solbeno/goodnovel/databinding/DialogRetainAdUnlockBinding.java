/*
 * Gives typed access to the seven views of the dialog_retain_ad_unlock layout: a background image,
 * confirm text, close image, hint, icon, title and a ConstraintLayout container. Every static bind
 * and inflate helper ends in ViewDataBinding's bind or inflateInternal with this layout id. The
 * overloads without a component argument first fill in DataBindingUtil's default component. A
 * concrete subclass finds the views and passes them in; this constructor only stores them.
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

import com.solbeno.goodnovel.R;

public abstract class DialogRetainAdUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogView;

  /**
   * Several parameters share a type (three ImageViews, three TextViews), so swapping two of them
   * still compiles; callers must pass views in exactly this order.
   */
  public DialogRetainAdUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView confirmText, ImageView dialogClose, TextView dialogHint,
      ImageView dialogIcon, TextView dialogTitle, ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirmText = confirmText;
    this.dialogClose = dialogClose;
    this.dialogHint = dialogHint;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  /**
   * Expects the root view of an already inflated dialog_retain_ad_unlock layout, not one of its
   * children.
   */
  public static DialogRetainAdUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRetainAdUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRetainAdUnlockBinding)bind(component, view, R.layout.dialog_retain_ad_unlock);
  }

  @NonNull
  public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRetainAdUnlockBinding)inflateInternal(inflater, R.layout.dialog_retain_ad_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRetainAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout parameters are not
    // resolved against any container and the caller must add the view itself.
    return (DialogRetainAdUnlockBinding)inflateInternal(inflater, R.layout.dialog_retain_ad_unlock, null, false, component);
  }
}
