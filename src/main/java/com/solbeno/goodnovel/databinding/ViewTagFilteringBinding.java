/*
 * Abstract data-binding type for the view_tag_filtering layout, exposing its category name,
 * category description and flow layout as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument supply
 * DataBindingUtil's default component. A concrete subclass passes in the views through the
 * constructor and hands _localFieldCount to the base class.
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
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class ViewTagFilteringBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryDesc;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final FlowLayout tipFlowLayout;

  public ViewTagFilteringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryDesc, TextView categoryName, FlowLayout tipFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDesc = categoryDesc;
    this.categoryName = categoryName;
    this.tipFlowLayout = tipFlowLayout;
  }

  @NonNull
  public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ViewTagFilteringBinding>inflateInternal(inflater, R.layout.view_tag_filtering, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTagFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTagFilteringBinding>inflateInternal(inflater, R.layout.view_tag_filtering, null, false, component);
  }

  public static ViewTagFilteringBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagFilteringBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ViewTagFilteringBinding)bind(component, view, R.layout.view_tag_filtering);
  }
}
