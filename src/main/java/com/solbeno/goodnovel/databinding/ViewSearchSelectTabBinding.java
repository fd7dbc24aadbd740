/*
 * Declares the single typed field of the tab-selection layout, a RecyclerView, on top of
 * ViewDataBinding. Each bind and inflate overload resolves the layout by id through the library.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The casts rely on this
 * layout id mapping to a subclass of this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class ViewSearchSelectTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectTab;

  /**
   * The subclass passes in the RecyclerView it located. _localFieldCount is the number of
   * observable fields it tracks.
   */
  public ViewSearchSelectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTab = selectTab;
  }

  public static ViewSearchSelectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchSelectTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to build the binding registered for this layout id on the view.
    return (ViewSearchSelectTabBinding)bind(component, view, R.layout.view_search_select_tab);
  }

  @NonNull
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together. root gives layout params, and the view is added
    // to it only when attachToRoot is true.
    return (ViewSearchSelectTabBinding)inflateInternal(inflater, R.layout.view_search_select_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root has no container layout params.
    return (ViewSearchSelectTabBinding)inflateInternal(inflater, R.layout.view_search_select_tab, null, false, component);
  }
}
