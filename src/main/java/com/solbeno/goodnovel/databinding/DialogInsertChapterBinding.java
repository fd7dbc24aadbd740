/*
 * Abstract data-binding holder for the dialog_insert_chapter layout that exposes a close icon, the
 * root LinearLayout and three text views as final fields. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with this layout id, and then casts the result
 * to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogInsertChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout relAll;

  @NonNull
  public final TextView tvAbove;

  @NonNull
  public final TextView tvBelow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass calls this with the views already located, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public DialogInsertChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, LinearLayout relAll, TextView tvAbove, TextView tvBelow,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.relAll = relAll;
    this.tvAbove = tvAbove;
    this.tvBelow = tvBelow;
    this.tvTitle = tvTitle;
  }

  public static DialogInsertChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsertChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from dialog_insert_chapter, because the returned binding is
    // cast to this type.
    return (DialogInsertChapterBinding)bind(component, view, R.layout.dialog_insert_chapter);
  }

  @NonNull
  public static DialogInsertChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInsertChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so inflation and binding happen in one step.
    return (DialogInsertChapterBinding)inflateInternal(inflater, R.layout.dialog_insert_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsertChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInsertChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return (DialogInsertChapterBinding)inflateInternal(inflater, R.layout.dialog_insert_chapter, null, false, component);
  }
}
