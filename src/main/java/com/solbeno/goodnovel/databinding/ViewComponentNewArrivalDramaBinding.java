/*
 * Holds final references to eighteen views of the new-arrival drama layout. Among them are a
 * ConstraintLayout group, a LinearLayout that holds the day, month and year text views, and a
 * horizontal recycler. The static bind and inflate methods use
 * R.layout.view_component_new_arrival_drama. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload calls ViewDataBinding.bind or inflateInternal and casts the result. The concrete
 * subclass ViewComponentNewArrivalDramaBindingImpl passes every view into the constructor once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentNewArrivalDramaBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout clDramaGroup;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView ivMayDramaBgCenter;

  @NonNull
  public final ImageView ivMayDramaBgLeft;

  @NonNull
  public final ImageView ivMayDramaBgRight;

  @NonNull
  public final LinearLayout relTime;

  @NonNull
  public final GnHorizontalRecyclerView rvDrama;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMayDrama;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthLin;

  @NonNull
  public final TextView tvMoreDrama;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearAric;

  @NonNull
  public final View viewCoverDrama;

  @NonNull
  public final View viewCoverDrama2;

  /**
   * Parameters are in alphabetical field order, from bottomView to viewCoverDrama2, and callers
   * must keep exactly that order. Swapping two parameters of the same type, such as tvDay and
   * tvMonth, would still compile but would point the fields at the wrong views.
   */
  public ViewComponentNewArrivalDramaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, ConstraintLayout clDramaGroup, ImageView imgLine,
      ImageView ivMayDramaBgCenter, ImageView ivMayDramaBgLeft, ImageView ivMayDramaBgRight,
      LinearLayout relTime, GnHorizontalRecyclerView rvDrama, View topView, TextView tvDay,
      TextView tvMayDrama, TextView tvMonth, TextView tvMonthLin, TextView tvMoreDrama,
      TextView tvYear, TextView tvYearAric, View viewCoverDrama, View viewCoverDrama2) {
    // _localFieldCount is the number of observable fields the base class watches; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clDramaGroup = clDramaGroup;
    this.imgLine = imgLine;
    this.ivMayDramaBgCenter = ivMayDramaBgCenter;
    this.ivMayDramaBgLeft = ivMayDramaBgLeft;
    this.ivMayDramaBgRight = ivMayDramaBgRight;
    this.relTime = relTime;
    this.rvDrama = rvDrama;
    this.topView = topView;
    this.tvDay = tvDay;
    this.tvMayDrama = tvMayDrama;
    this.tvMonth = tvMonth;
    this.tvMonthLin = tvMonthLin;
    this.tvMoreDrama = tvMoreDrama;
    this.tvYear = tvYear;
    this.tvYearAric = tvYearAric;
    this.viewCoverDrama = viewCoverDrama;
    this.viewCoverDrama2 = viewCoverDrama2;
  }

  /**
   * The view must be the root of a tree inflated from the new-arrival drama layout, because the
   * overload below casts to this type.
   */
  public static ViewComponentNewArrivalDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentNewArrivalDramaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout id, and the cast narrows its result.
    return (ViewComponentNewArrivalDramaBinding)bind(component, view, R.layout.view_component_new_arrival_drama);
  }

  /**
   * Gives an unattached root with no parent layout params, by way of the two-argument overload.
   */
  @NonNull
  public static ViewComponentNewArrivalDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when the new-arrival row needs a parent's layout params. With attachToRoot true,
   * it is also added to that parent.
   */
  @NonNull
  public static ViewComponentNewArrivalDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentNewArrivalDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return (ViewComponentNewArrivalDramaBinding)inflateInternal(inflater, R.layout.view_component_new_arrival_drama, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentNewArrivalDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, so only the component differs from the
    // one-argument form.
    return (ViewComponentNewArrivalDramaBinding)inflateInternal(inflater, R.layout.view_component_new_arrival_drama, null, false, component);
  }
}
