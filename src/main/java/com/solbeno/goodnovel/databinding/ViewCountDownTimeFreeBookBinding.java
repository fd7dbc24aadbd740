/*
 * Abstract data-binding class for view_count_down_time_free_book, exposing eight TextViews that a
 * subclass constructor supplies. Inflate overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal with this layout's id. Bind
 * overloads end in ViewDataBinding.bind with the same id, so every path targets this one layout.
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

public abstract class ViewCountDownTimeFreeBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView limiteDay;

  @NonNull
  public final TextView limiteDayTip;

  @NonNull
  public final TextView limiteHours;

  @NonNull
  public final TextView limiteHoursTip;

  @NonNull
  public final TextView limiteMils;

  @NonNull
  public final TextView limiteMilsTip;

  @NonNull
  public final TextView limiteMin;

  @NonNull
  public final TextView tvSLabel;

  /**
   * Parameter order here differs from the subclass's slot order (limiteMils comes from slot 7,
   * limiteMilsTip from slot 6, limiteMin from slot 5). Callers must therefore pass views in this
   * declared order, not by slot.
   */
  public ViewCountDownTimeFreeBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView limiteDay, TextView limiteDayTip, TextView limiteHours,
      TextView limiteHoursTip, TextView limiteMils, TextView limiteMilsTip, TextView limiteMin,
      TextView tvSLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limiteDay = limiteDay;
    this.limiteDayTip = limiteDayTip;
    this.limiteHours = limiteHours;
    this.limiteHoursTip = limiteHoursTip;
    this.limiteMils = limiteMils;
    this.limiteMilsTip = limiteMilsTip;
    this.limiteMin = limiteMin;
    this.tvSLabel = tvSLabel;
  }

  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root still supplies layout params to the inflated
    // view.
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, R.layout.view_count_down_time_free_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, R.layout.view_count_down_time_free_book, null, false, component);
  }

  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the general binding
    // type.
    return (ViewCountDownTimeFreeBookBinding)bind(component, view, R.layout.view_count_down_time_free_book);
  }
}
