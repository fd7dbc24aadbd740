/*
 * Declares typed, non-null handles to nine views of the first-ad-unlock dialog layout and the
 * static entry points that create them. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_show_first_ad_unlock, and each bind overload ends in the library bind call for
 * the same layout. The short overloads fill in DataBindingUtil's default component. The
 * constructor only stores the views it receives; a concrete subclass finds them in the inflated
 * tree.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

/**
 * Abstract because a subclass supplies the view lookup and the binding cycle; callers get an
 * instance only through inflate or bind.
 */
public abstract class DialogShowFirstAdUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Stores each view exactly as received and forwards _localFieldCount, the number of observed
   * fields, to ViewDataBinding.
   */
  public DialogShowFirstAdUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, TextView confirmText, ImageView dialogClose,
      TextView dialogHint, TextView dialogTitle, ConstraintLayout dialogView, ImageView imgConfirm,
      BookImageView imgCover, ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirmText = confirmText;
    this.dialogClose = dialogClose;
    this.dialogHint = dialogHint;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
    this.imgConfirm = imgConfirm;
    this.imgCover = imgCover;
    this.loadingView = loadingView;
  }

  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component; the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root stands alone, so the dialog code must add it
    // to a window itself.
    return ViewDataBinding.<DialogShowFirstAdUnlockBinding>inflateInternal(inflater, R.layout.dialog_show_first_ad_unlock, null, false, component);
  }

  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as part of this call.
    return ViewDataBinding.<DialogShowFirstAdUnlockBinding>inflateInternal(inflater, R.layout.dialog_show_first_ad_unlock, root, attachToRoot, component);
  }

  public static DialogShowFirstAdUnlockBinding bind(@NonNull View view) {
    // For a view that is already inflated; the view is expected to be the root of
    // dialog_show_first_ad_unlock.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowFirstAdUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated; the one-argument bind above supplies the default component.
    return (DialogShowFirstAdUnlockBinding)bind(component, view, R.layout.dialog_show_first_ad_unlock);
  }
}
