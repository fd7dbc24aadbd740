/*
 * Exposes one text view for a store drama tab through inflate and bind methods that default the
 * binding component. Every inflate overload ends in inflateInternal with the tab layout, and bind
 * casts the base result. The instance returned is therefore the concrete subclass that the base
 * class creates for that layout.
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

public abstract class ViewStoreDramasTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  public ViewStoreDramasTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ViewStoreDramasTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreDramasTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and the tab is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreDramasTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStoreDramasTabBinding>inflateInternal(inflater, R.layout.view_store_dramas_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStoreDramasTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the three-argument form with no parent and attachToRoot false, but takes an
    // explicit component.
    return ViewDataBinding.<ViewStoreDramasTabBinding>inflateInternal(inflater, R.layout.view_store_dramas_tab, null, false, component);
  }

  public static ViewStoreDramasTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreDramasTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStoreDramasTabBinding)bind(component, view, R.layout.view_store_dramas_tab);
  }
}
