/*
 * Abstract data-binding holder for dialog_list_bottom that exposes a LinearLayout, a RecyclerView,
 * an outer View, the root FrameLayout and a title TextView. Every static bind and inflate overload
 * resolves to ViewDataBinding.bind or inflateInternal with this layout id and casts the result.
 * The versions without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views and hands them to the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class DialogListBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rlDialogList;

  @NonNull
  public final View rootDialogOut;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The subclass passes in views it has already resolved, and they are stored once and never
   * reassigned.
   */
  public DialogListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RecyclerView rlDialogList, View rootDialogOut, FrameLayout rootLayout,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rlDialogList = rlDialogList;
    this.rootDialogOut = rootDialogOut;
    this.rootLayout = rootLayout;
    this.tvDialogTitle = tvDialogTitle;
  }

  public static DialogListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding produced for this layout id is a
    // DialogListBottomBinding.
    return (DialogListBottomBinding)bind(component, view, R.layout.dialog_list_bottom);
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the view is added to
    // root during inflation.
    return (DialogListBottomBinding)inflateInternal(inflater, R.layout.dialog_list_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (DialogListBottomBinding)inflateInternal(inflater, R.layout.dialog_list_bottom, null, false, component);
  }
}
