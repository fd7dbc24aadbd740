/*
 * Holds typed references to eleven views of the dialog_reward_gift_end layout. They are a confirm
 * FrameLayout and its text, two icons, two plain Views, description, hint, thanks and type texts,
 * and a ConstraintLayout container. The static bind and inflate methods pass this layout id to
 * ViewDataBinding's bind or inflateInternal. The overloads without a component use
 * DataBindingUtil's default one. A subclass finds the views; this constructor only stores them.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogRewardGiftEndBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView dialogCoinsIcon;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for view4.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogRewardDesc;

  @NonNull
  public final TextView dialogRewardHint;

  @NonNull
  public final TextView dialogThanks;

  @NonNull
  public final TextView dialogType;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final View view4;

  /**
   * Two parameters are plain Views, two ImageViews and five TextViews, so same-typed arguments can
   * be swapped without a compile error; callers must keep this order.
   */
  public DialogRewardGiftEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout confirm, TextView confirmText, ImageView dialogCoinsIcon, ImageView dialogIcon,
      View dialogLine, TextView dialogRewardDesc, TextView dialogRewardHint, TextView dialogThanks,
      TextView dialogType, ConstraintLayout dialogView, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogCoinsIcon = dialogCoinsIcon;
    this.dialogIcon = dialogIcon;
    this.dialogLine = dialogLine;
    this.dialogRewardDesc = dialogRewardDesc;
    this.dialogRewardHint = dialogRewardHint;
    this.dialogThanks = dialogThanks;
    this.dialogType = dialogType;
    this.dialogView = dialogView;
    this.view4 = view4;
  }

  /**
   * Expects the root view of an inflated dialog_reward_gift_end layout, not a child view.
   */
  public static DialogRewardGiftEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardGiftEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardGiftEndBinding)bind(component, view, R.layout.dialog_reward_gift_end);
  }

  @NonNull
  public static DialogRewardGiftEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardGiftEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardGiftEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRewardGiftEndBinding)inflateInternal(inflater, R.layout.dialog_reward_gift_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRewardGiftEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved and the caller
    // must attach the view.
    return (DialogRewardGiftEndBinding)inflateInternal(inflater, R.layout.dialog_reward_gift_end, null, false, component);
  }
}
