/*
 * Holds non-null handles to four views of the split-book quit hint dialog: an image, two text
 * views and their container. The static inflate overloads build
 * R.layout.dialog_split_book_quit_hint through inflateInternal, and the bind overloads wrap an
 * already inflated view. Overloads without a component argument use DataBindingUtil's default
 * component. The constructor only stores what a subclass passes in.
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

/**
 * Abstract: a subclass finds the views and runs the rebind cycle; callers obtain it through
 * inflate or bind.
 */
public abstract class DialogSplitBookQuitHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogView;

  /**
   * Stores each view as given and forwards _localFieldCount, the observed field count, to
   * ViewDataBinding.
   */
  public DialogSplitBookQuitHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, TextView dialogContent, TextView dialogTitle,
      ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogSplitBookQuitHintBinding>inflateInternal(inflater, R.layout.dialog_split_book_quit_hint, null, false, component);
  }

  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root during this call.
    return ViewDataBinding.<DialogSplitBookQuitHintBinding>inflateInternal(inflater, R.layout.dialog_split_book_quit_hint, root, attachToRoot, component);
  }

  public static DialogSplitBookQuitHintBinding bind(@NonNull View view) {
    // The view is expected to be the root of dialog_split_book_quit_hint.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookQuitHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated form; the overload above passes the default component.
    return (DialogSplitBookQuitHintBinding)bind(component, view, R.layout.dialog_split_book_quit_hint);
  }
}
