/*
 * Exposes the four TextViews of the dialog_black_confirm layout, a title, a hint and two actions,
 * through an abstract data-binding class. The static inflate overloads create the view tree from
 * the layout, and bind attaches to a tree that already exists. Either way ViewDataBinding resolves
 * the layout id to the concrete binding. Overloads without a component argument use the default
 * from DataBindingUtil.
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

public abstract class DialogBlackConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView block;

  @NonNull
  public final TextView blockHint;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final TextView cancel;

  /**
   * The four TextViews arrive in alphabetical field order from the subclass, which has already
   * cast them from its view array.
   */
  public DialogBlackConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView block, TextView blockHint, TextView blockTitle, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.blockHint = blockHint;
    this.blockTitle = blockTitle;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree joins root only when attachToRoot is true; the binding is returned either way.
    return ViewDataBinding.<DialogBlackConfirmBinding>inflateInternal(inflater, R.layout.dialog_black_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets a standalone root that it must attach.
    return ViewDataBinding.<DialogBlackConfirmBinding>inflateInternal(inflater, R.layout.dialog_black_confirm, null, false, component);
  }

  public static DialogBlackConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlackConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_black_confirm, because the binding is looked up
    // by that layout id.
    return (DialogBlackConfirmBinding)bind(component, view, R.layout.dialog_black_confirm);
  }
}
