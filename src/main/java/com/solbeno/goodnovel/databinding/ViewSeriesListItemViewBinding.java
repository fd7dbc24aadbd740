/*
 * Gives typed access to the seven views of the view_series_list_item_view resource: a
 * RoundRectImageView cover, the RelativeLayout relAll and five TextViews. The no-component
 * overloads of inflate and bind forward DataBindingUtil's default component. Inflation then ends
 * in the four-argument inflate, and binding ends in bind with a component. The concrete subclass
 * decides which inflated view fills each final field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

public abstract class ViewSeriesListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bookCover;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSeriesName;

  /**
   * Fields are final and set only here; the subclass must pass views in exactly this parameter
   * order, because the parameter types alone do not tell the five TextViews apart.
   */
  public ViewSeriesListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView bookCover, RelativeLayout relAll, TextView tvComplete, TextView tvDes,
      TextView tvName, TextView tvNum, TextView tvSeriesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.relAll = relAll;
    this.tvComplete = tvComplete;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSeriesName = tvSeriesName;
  }

  @NonNull
  public static ViewSeriesListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default path: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaving parent null returns a detached root with no parent layout params, which the caller
    // must add to a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewSeriesListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the root's layout params be resolved; attachToParent decides whether it is
    // also added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // All inflate overloads end here; inflateInternal returns the binding for the inflated root.
    return ViewDataBinding.<ViewSeriesListItemViewBinding>inflateInternal(inflater, R.layout.view_series_list_item_view, parent, attachToParent, component);
  }

  public static ViewSeriesListItemViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeriesListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (ViewSeriesListItemViewBinding)bind(component, view, R.layout.view_series_list_item_view);
  }
}
