/*
 * Gives typed access to the tab_may_like layout's image, text and outer LinearLayout, and the
 * static ways to create or bind it. Overloads without a component add DataBindingUtil's default
 * component and forward to the forms that pass the layout resource to ViewDataBinding. The
 * subclass passes the views in through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class TabMayLikeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMayLikeTab;

  @NonNull
  public final LinearLayout llMayLikeTab;

  @NonNull
  public final TextView tvMayLikeTab;

  /**
   * llMayLikeTab is both the layout's root view and a field; the subclass passes slot 0 for it.
   */
  public TabMayLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMayLikeTab, LinearLayout llMayLikeTab, TextView tvMayLikeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMayLikeTab = ivMayLikeTab;
    this.llMayLikeTab = llMayLikeTab;
    this.tvMayLikeTab = tvMayLikeTab;
  }

  public static TabMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMayLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns the binding type for tab_may_like.
    return (TabMayLikeBinding)bind(component, view, R.layout.tab_may_like);
  }

  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_may_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_may_like, null, false, component);
  }
}
