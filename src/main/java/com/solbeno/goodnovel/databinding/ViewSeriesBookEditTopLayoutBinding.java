/*
 * Gives typed access to the views of the view_series_book_edit_top_layout resource. Every inflate
 * overload funnels into the four-argument one, which inflates that layout. The bind overloads wrap
 * a view that was already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component, so callers normally never pass one. The concrete subclass
 * fills the five final view fields once, through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewSeriesBookEditTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout layoutAddSeries;

  @NonNull
  public final TextView tvEditTextNum;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final TextView tvSelectTipsTitle;

  /**
   * The subclass passes views it has already looked up in the inflated tree; since the fields are
   * final this is their only assignment, and _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public ViewSeriesBookEditTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editName, LinearLayout layoutAddSeries, TextView tvEditTextNum,
      TextView tvSelectTips, TextView tvSelectTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.layoutAddSeries = layoutAddSeries;
    this.tvEditTextNum = tvEditTextNum;
    this.tvSelectTips = tvSelectTips;
    this.tvSelectTipsTitle = tvSelectTipsTitle;
  }

  @NonNull
  public static ViewSeriesBookEditTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookEditTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means no parent layout params are applied and the
    // caller must add the root view itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewSeriesBookEditTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets a caller attach to or measure against a parent while still using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesBookEditTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // All inflate paths end here; the generic argument types the binding that inflateInternal
    // returns for this layout id.
    return ViewDataBinding.<ViewSeriesBookEditTopLayoutBinding>inflateInternal(inflater, R.layout.view_series_book_edit_top_layout, parent, attachToParent, component);
  }

  public static ViewSeriesBookEditTopLayoutBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere, such as one from a list adapter, to get the same
    // typed fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeriesBookEditTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (ViewSeriesBookEditTopLayoutBinding)bind(component, view, R.layout.view_series_book_edit_top_layout);
  }
}
