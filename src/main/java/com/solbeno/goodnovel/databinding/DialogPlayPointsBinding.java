/*
 * Declares the data-binding base for the play-points dialog and holds its four child views as
 * final fields. The static inflate and bind methods resolve a component, using the library default
 * when none is given. They then let ViewDataBinding inflate the dialog_play_points layout or bind
 * an existing view, and return the result cast to this type. The deprecated overloads are the ones
 * that take an explicit component.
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

import com.solbeno.goodnovel.R;

public abstract class DialogPlayPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsDes;

  @NonNull
  public final TextView pointsGotIt;

  @NonNull
  public final TextView pointsHint;

  @NonNull
  public final ImageView pointsIcon;

  /**
   * The fields are set once after the super call and never change. The subclass passes them in
   * parameter order (des, gotIt, hint, icon), whatever their slots in its bindings array.
   */
  public DialogPlayPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointsDes, TextView pointsGotIt, TextView pointsHint, ImageView pointsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsDes = pointsDes;
    this.pointsGotIt = pointsGotIt;
    this.pointsHint = pointsHint;
    this.pointsIcon = pointsIcon;
  }

  @NonNull
  public static DialogPlayPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated view comes back unattached.
    return ViewDataBinding.<DialogPlayPointsBinding>inflateInternal(inflater, R.layout.dialog_play_points, null, false, component);
  }

  @NonNull
  public static DialogPlayPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayPointsBinding>inflateInternal(inflater, R.layout.dialog_play_points, root, attachToRoot, component);
  }

  public static DialogPlayPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (DialogPlayPointsBinding)bind(component, view, R.layout.dialog_play_points);
  }
}
