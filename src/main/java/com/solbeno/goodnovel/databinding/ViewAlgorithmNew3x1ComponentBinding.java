/*
 * Gives typed access to the two views of the view_algorithm_new_3x1_component layout: a title
 * TextView and a GnHorizontalRecyclerView. It also provides the static ways to obtain a binding.
 * Each inflate overload without a component fills in DataBindingUtil's default component and
 * passes on to a deprecated form that hands the layout id to ViewDataBinding.inflateInternal. bind
 * does the same for a view that is already inflated. The concrete subclass supplies the view
 * references through the constructor, so the fields are set once and never change.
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
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewAlgorithmNew3x1ComponentBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views passed in by a subclass; the local field count is forwarded unchanged to
   * ViewDataBinding.
   */
  public ViewAlgorithmNew3x1ComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithmNew3x1ComponentBinding>inflateInternal(inflater, R.layout.view_algorithm_new_3x1_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must add the returned root itself.
    return ViewDataBinding.<ViewAlgorithmNew3x1ComponentBinding>inflateInternal(inflater, R.layout.view_algorithm_new_3x1_component, null, false, component);
  }

  public static ViewAlgorithmNew3x1ComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlgorithmNew3x1ComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (ViewAlgorithmNew3x1ComponentBinding)bind(component, view, R.layout.view_algorithm_new_3x1_component);
  }
}
