/*
 * Typed handle to the web store layout, exposing its web view and status view together with a
 * WebViewModel variable. A concrete subclass fixes both views at construction. All factory
 * overloads end in ViewDataBinding.inflateInternal or bind keyed by fragment_store_web, varying
 * only in parent, attach flag and component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.LollipopFixedWebView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.viewmodels.WebViewModel;

public abstract class FragmentStoreWebBinding extends ViewDataBinding {
  /**
   * Declared as the custom web view type, so the subclass's cast throws ClassCastException if the
   * layout uses another class for this id.
   */
  @NonNull
  public final LollipopFixedWebView commonWeb;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the last value given to the setter, null included.
   */
  @Bindable
  protected WebViewModel mWebViewModel;

  protected FragmentStoreWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LollipopFixedWebView commonWeb, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWeb = commonWeb;
    this.statusView = statusView;
  }

  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so placing the returned root is left to the caller.
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, null, false, component);
  }

  public static FragmentStoreWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view inflated from this layout, as the lookup is keyed by its resource id.
    return (FragmentStoreWebBinding)bind(component, view, R.layout.fragment_store_web);
  }
}
