/*
 * Holds non-null handles to five views of the style-1 split-book save-chapter dialog: four text
 * views and their container. The static inflate overloads build
 * R.layout.dialog_split_book_save_chapter_style1 through inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component. The constructor only stores the views a subclass supplies.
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
 * Abstract: a subclass supplies the view lookup and rebind cycle, and callers get an instance only
 * through inflate or bind.
 */
public abstract class DialogSplitBookSaveChapterStyle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogView;

  /**
   * Stores each view unchanged and forwards _localFieldCount, the number of observed fields, to
   * ViewDataBinding.
   */
  public DialogSplitBookSaveChapterStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView dialogContent,
      TextView dialogTitle, ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the result is not attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle1Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style1, null, false, component);
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated tree during this call.
    return ViewDataBinding.<DialogSplitBookSaveChapterStyle1Binding>inflateInternal(inflater, R.layout.dialog_split_book_save_chapter_style1, root, attachToRoot, component);
  }

  public static DialogSplitBookSaveChapterStyle1Binding bind(@NonNull View view) {
    // The view is expected to be the root of dialog_split_book_save_chapter_style1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookSaveChapterStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated form; prefer the one-argument bind, which supplies the default component.
    return (DialogSplitBookSaveChapterStyle1Binding)bind(component, view, R.layout.dialog_split_book_save_chapter_style1);
  }
}
