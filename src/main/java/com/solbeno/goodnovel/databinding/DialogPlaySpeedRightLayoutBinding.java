/*
 * Gives typed access to the views of dialog_play_speed_right_layout: an inner ConstraintLayout
 * container, the close icon, the list, the title and a plain View named viewClick. The static
 * factories differ only in whether they inflate the layout or attach to an existing view, and
 * whether they take an explicit binding component. All of them pass
 * R.layout.dialog_play_speed_right_layout to ViewDataBinding's bind or inflateInternal and cast
 * the result to this type. Without a component argument, DataBindingUtil.getDefaultComponent() is
 * used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class DialogPlaySpeedRightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consRightLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClick;

  /**
   * Takes the views already located by the subclass in alphabetical field order, not in the slot
   * order used by the subclass; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogPlaySpeedRightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consRightLayout, ImageView imgClose,
      RecyclerView recyclerView, TextView tvTitle, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consRightLayout = consRightLayout;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  public static DialogPlaySpeedRightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlaySpeedRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaySpeedRightLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps the layout id to the concrete binding class, and the cast depends on that
    // mapping yielding a subclass of this type.
    return (DialogPlaySpeedRightLayoutBinding)bind(component, view, R.layout.dialog_play_speed_right_layout);
  }

  @Deprecated
  @NonNull
  public static DialogPlaySpeedRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogPlaySpeedRightLayoutBinding)inflateInternal(inflater, R.layout.dialog_play_speed_right_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPlaySpeedRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlaySpeedRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return (DialogPlaySpeedRightLayoutBinding)inflateInternal(inflater, R.layout.dialog_play_speed_right_layout, null, false, component);
  }
}
