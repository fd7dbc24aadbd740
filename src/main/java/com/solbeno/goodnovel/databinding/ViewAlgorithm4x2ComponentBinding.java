/*
 * Abstract binding for view_algorithm_4x2_component that exposes its GnRecyclerView and its title
 * TextView as final fields. The static inflate overloads create the layout through
 * inflateInternal, and the bind overloads wrap existing views through the base bind. All of them
 * are keyed by R.layout.view_algorithm_4x2_component. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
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
import com.solbeno.goodnovel.view.GnRecyclerView;

public abstract class ViewAlgorithm4x2ComponentBinding extends ViewDataBinding {
  @NonNull
  public final GnRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The generated subclass passes the views in this order, and _localFieldCount goes unchanged to
   * the base class.
   */
  public ViewAlgorithm4x2ComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root; otherwise root
   * only shapes the layout parameters.
   */
  @NonNull
  public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithm4x2ComponentBinding>inflateInternal(inflater, R.layout.view_algorithm_4x2_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithm4x2ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root itself.
    return ViewDataBinding.<ViewAlgorithm4x2ComponentBinding>inflateInternal(inflater, R.layout.view_algorithm_4x2_component, null, false, component);
  }

  public static ViewAlgorithm4x2ComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast, so view must be the root of this layout.
   */
  @Deprecated
  public static ViewAlgorithm4x2ComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlgorithm4x2ComponentBinding)bind(component, view, R.layout.view_algorithm_4x2_component);
  }
}
