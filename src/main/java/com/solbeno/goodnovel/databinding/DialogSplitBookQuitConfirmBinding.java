/*
 * Holds non-null references to six views of the split-book quit-confirm dialog layout: five text
 * views and their container. The static inflate overloads build the layout through inflateInternal
 * with R.layout.dialog_split_book_quit_confirm, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component. The
 * constructor only stores the views a subclass passes in.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Abstract: a subclass supplies the view lookup and the rebind logic, and callers get it through
 * inflate or bind.
 */
public abstract class DialogSplitBookQuitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogContent2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogView;

  /**
   * Stores each view as given and forwards _localFieldCount, the observed field count, to
   * ViewDataBinding.
   */
  public DialogSplitBookQuitConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView dialogContent,
      TextView dialogContent2, TextView dialogTitle, ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogContent2 = dialogContent2;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root must be added to a window by the
    // caller.
    return ViewDataBinding.<DialogSplitBookQuitConfirmBinding>inflateInternal(inflater, R.layout.dialog_split_book_quit_confirm, null, false, component);
  }

  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root during this call.
    return ViewDataBinding.<DialogSplitBookQuitConfirmBinding>inflateInternal(inflater, R.layout.dialog_split_book_quit_confirm, root, attachToRoot, component);
  }

  public static DialogSplitBookQuitConfirmBinding bind(@NonNull View view) {
    // The given view is expected to be the root of dialog_split_book_quit_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookQuitConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated form; prefer the overload above, which supplies the default component.
    return (DialogSplitBookQuitConfirmBinding)bind(component, view, R.layout.dialog_split_book_quit_confirm);
  }
}
