/*
 * Declares the abstract binding type for the search toolbar layout, which exposes one
 * `LinearLayout`, `storeSearchBar`. Each static factory either inflates the layout or binds an
 * existing view. All of them end in `ViewDataBinding` calls that take the same layout id. The
 * overloads without a component fill it in with `DataBindingUtil.getDefaultComponent()`.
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

public abstract class ViewSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout storeSearchBar;

  /**
   * `_localFieldCount` is the number of observable fields the subclass tracks, and it is passed
   * straight to `ViewDataBinding`.
   */
  protected ViewSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout storeSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeSearchBar = storeSearchBar;
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the caller controls only the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is false, `root` is used only for layout parameters and the inflated
    // view is returned unattached.
    return ViewDataBinding.<ViewSearchToolbarBinding>inflateInternal(inflater, R.layout.view_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewSearchToolbarBinding>inflateInternal(inflater, R.layout.view_search_toolbar, null, false, component);
  }

  public static ViewSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the search toolbar layout; the cast assumes that `bind`
    // produced this binding type.
    return (ViewSearchToolbarBinding)bind(component, view, R.layout.view_search_toolbar);
  }
}
