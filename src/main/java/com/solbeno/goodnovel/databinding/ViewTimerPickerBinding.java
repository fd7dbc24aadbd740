/*
 * Holds typed references to the views of view_timer_picker: a close icon, a done label, a
 * LinearLayout container and six WheelView pickers for year through second. The static inflate
 * methods build R.layout.view_timer_picker through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view already inflated from that layout. Each overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. The fields are final and
 * set once by the subclass constructor, so callers read them but never replace them.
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
import com.solbeno.goodnovel.view.wheelview.WheelView;

public abstract class ViewTimerPickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView timerDone;

  @NonNull
  public final WheelView year;

  /**
   * Parameters come in alphabetical field order (day, hour, icClose, ..., year), not layout order.
   * Six share the WheelView type, so passing two of them in the wrong order still compiles but
   * wires the wrong wheel.
   */
  protected ViewTimerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView hour, ImageView icClose, WheelView min, WheelView month,
      WheelView second, LinearLayout timepicker, TextView timerDone, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.icClose = icClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.timerDone = timerDone;
    this.year = year;
  }

  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTimerPickerBinding>inflateInternal(inflater, R.layout.view_timer_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and the caller must
    // add it to a container.
    return ViewDataBinding.<ViewTimerPickerBinding>inflateInternal(inflater, R.layout.view_timer_picker, null, false, component);
  }

  public static ViewTimerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimerPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view must come from view_timer_picker.
    return (ViewTimerPickerBinding)bind(component, view, R.layout.view_timer_picker);
  }
}
