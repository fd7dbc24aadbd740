/*
 * Gives typed access to the fifteen views of the activity_series_book_edit layout and holds one
 * bindable SeriesBookEditModel. Static inflate and bind factories create the concrete binding for
 * that layout, and each overload without a component fills in DataBindingUtil's default. The
 * subclass provides the views through the constructor and implements the model setter, while the
 * getter here returns whatever that setter stored.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.SeriesBookEditModel;

import com.solbeno.goodnovel.R;

/**
 * All view fields are final and non-null, so a reference taken from this binding stays valid for
 * the binding's lifetime.
 */
public abstract class ActivitySeriesBookEditBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutComit;

  @NonNull
  public final TextView layoutComitText;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout llViewsTipsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvConfirmSeries;

  @NonNull
  public final TextView tvDeleteSeries;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewsTipsText;

  /**
   * Null until setSeriesBookEditModel is called. Reading it earlier yields null, not an exception.
   */
  @Bindable
  protected SeriesBookEditModel mSeriesBookEditModel;

  /**
   * The parameter order must match the order the subclass passes its slot array in. Swapping two
   * views of the same type, such as two TextViews, would compile but assign the wrong views.
   */
  public ActivitySeriesBookEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView imgArrow, ImageView imgClose,
      LinearLayout layoutComit, TextView layoutComitText, LinearLayout layoutEdit,
      RelativeLayout layoutTitle, RelativeLayout llViewsTipsLayout, RecyclerView recyclerView,
      RelativeLayout rootLayout, TextView tvConfirmSeries, TextView tvDeleteSeries,
      TextView tvTips, TextView tvTitle, TextView tvViewsTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.layoutComit = layoutComit;
    this.layoutComitText = layoutComitText;
    this.layoutEdit = layoutEdit;
    this.layoutTitle = layoutTitle;
    this.llViewsTipsLayout = llViewsTipsLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvConfirmSeries = tvConfirmSeries;
    this.tvDeleteSeries = tvDeleteSeries;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvViewsTipsText = tvViewsTipsText;
  }

  /**
   * Left to the subclass, which decides whether setting the model should touch the views.
   */
  public abstract void setSeriesBookEditModel(@Nullable SeriesBookEditModel seriesBookEditModel);

  @Nullable
  public SeriesBookEditModel getSeriesBookEditModel() {
    return mSeriesBookEditModel;
  }

  /**
   * root provides the parent for layout params, and attachToRoot decides whether the new hierarchy
   * is added to it at once.
   */
  @NonNull
  public static ActivitySeriesBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here with the activity_series_book_edit resource.
    return ViewDataBinding.<ActivitySeriesBookEditBinding>inflateInternal(inflater, R.layout.activity_series_book_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, using the default component.
   */
  @NonNull
  public static ActivitySeriesBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout params declared on the layout's root element
    // are not applied.
    return ViewDataBinding.<ActivitySeriesBookEditBinding>inflateInternal(inflater, R.layout.activity_series_book_edit, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example through setContentView. The view
   * must be the root of activity_series_book_edit.
   */
  public static ActivitySeriesBookEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesBookEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast ties the result to this type; a view from another layout would not produce this
    // binding.
    return (ActivitySeriesBookEditBinding)bind(component, view, R.layout.activity_series_book_edit);
  }
}
