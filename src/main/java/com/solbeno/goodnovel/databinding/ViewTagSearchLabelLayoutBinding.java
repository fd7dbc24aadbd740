/*
 * Abstract data-binding type for the view_tag_search_label_layout layout, exposing its category
 * LinearLayout. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads end in ViewDataBinding.bind with the same id. The overloads without a
 * component use DataBindingUtil's default component. The subclass passes in the LinearLayout
 * through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewTagSearchLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout category;

  /**
   * _localFieldCount goes to the base class, and category is stored after super returns.
   */
  public ViewTagSearchLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
  }

  @NonNull
  public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload that takes a component, with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<ViewTagSearchLabelLayoutBinding>inflateInternal(inflater, R.layout.view_tag_search_label_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTagSearchLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is left unattached for the caller to place.
    return ViewDataBinding.<ViewTagSearchLabelLayoutBinding>inflateInternal(inflater, R.layout.view_tag_search_label_layout, null, false, component);
  }

  public static ViewTagSearchLabelLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagSearchLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (ViewTagSearchLabelLayoutBinding)bind(component, view, R.layout.view_tag_search_label_layout);
  }
}
