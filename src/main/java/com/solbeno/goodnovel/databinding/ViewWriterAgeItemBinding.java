/*
 * Gives typed access to the two views of the view_writer_age_item layout, llAgeView and tvMale. An
 * instance comes either from inflating the layout through an inflate overload or from wrapping an
 * already inflated view with bind. The overloads without a component fill in DataBindingUtil's
 * default one, and every path hands the layout id to ViewDataBinding. A subclass passes the
 * looked-up views to the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewWriterAgeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgeView;

  @NonNull
  public final TextView tvMale;

  /**
   * Both views are final and set once here, so they point at the same widgets for the binding's
   * whole life.
   */
  protected ViewWriterAgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgeView, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgeView = llAgeView;
    this.tvMale = tvMale;
  }

  @NonNull
  public static ViewWriterAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWriterAgeItemBinding>inflateInternal(inflater, R.layout.view_writer_age_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWriterAgeItemBinding>inflateInternal(inflater, R.layout.view_writer_age_item, null, false, component);
  }

  public static ViewWriterAgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterAgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_writer_age_item.
    return (ViewWriterAgeItemBinding)bind(component, view, R.layout.view_writer_age_item);
  }
}
