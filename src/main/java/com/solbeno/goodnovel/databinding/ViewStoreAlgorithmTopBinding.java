/*
 * Declares typed fields for a store section header with a more text, a switch text and a title. It
 * offers inflate and bind entry points that fall back to the default binding component. Every
 * inflate overload ends in inflateInternal with the header layout, and bind casts the base bind
 * result for that layout, so callers receive the concrete subclass instance.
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

public abstract class ViewStoreAlgorithmTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  public ViewStoreAlgorithmTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewStoreAlgorithmTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreAlgorithmTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreAlgorithmTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewStoreAlgorithmTopBinding>inflateInternal(inflater, R.layout.view_store_algorithm_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStoreAlgorithmTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ViewStoreAlgorithmTopBinding>inflateInternal(inflater, R.layout.view_store_algorithm_top, null, false, component);
  }

  public static ViewStoreAlgorithmTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreAlgorithmTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view.
    return (ViewStoreAlgorithmTopBinding)bind(component, view, R.layout.view_store_algorithm_top);
  }
}
