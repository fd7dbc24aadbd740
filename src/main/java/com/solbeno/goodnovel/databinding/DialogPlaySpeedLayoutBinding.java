/*
 * Gives typed access to the close icon, list and title of the dialog_play_speed_layout layout. It
 * creates the binding either by inflating that layout or by attaching to a view already inflated
 * from it. Every factory ends in ViewDataBinding.bind or inflateInternal with that layout id, the
 * data binding library picks the concrete subclass for the id, and the result is cast to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class DialogPlaySpeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses call this with views they have already located; _localFieldCount, the number of
   * observable objects the binding tracks, goes to ViewDataBinding unchanged.
   */
  public DialogPlaySpeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public static DialogPlaySpeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlaySpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaySpeedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPlaySpeedLayoutBinding)bind(component, view, R.layout.dialog_play_speed_layout);
  }

  @Deprecated
  @NonNull
  public static DialogPlaySpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogPlaySpeedLayoutBinding)inflateInternal(inflater, R.layout.dialog_play_speed_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPlaySpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlaySpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated root detached, so the caller
    // must add it to a hierarchy.
    return (DialogPlaySpeedLayoutBinding)inflateInternal(inflater, R.layout.dialog_play_speed_layout, null, false, component);
  }
}
