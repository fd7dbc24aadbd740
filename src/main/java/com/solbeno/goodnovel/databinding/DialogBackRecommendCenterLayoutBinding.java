/*
 * Gives typed access to the three id-bearing views of the dialog_back_recommend_center_layout
 * layout through an abstract data-binding class. Callers get an instance in one of two ways: an
 * inflate overload builds a new view tree from the layout, or bind wraps a tree that is already
 * inflated. Both routes go through ViewDataBinding, which turns the layout id into the concrete
 * binding object. The shorter overloads fill in DataBindingUtil's default component and then
 * delegate to the deprecated forms that take an explicit component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.discretescrollview.GSDiscreteScrollView;

public abstract class DialogBackRecommendCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GSDiscreteScrollView discreteScrollView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * The subclass passes in view references it has already found in the inflated tree, and
   * _localFieldCount goes through unchanged to ViewDataBinding.
   */
  public DialogBackRecommendCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GSDiscreteScrollView discreteScrollView, ImageView imgClose,
      LinearLayout llPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discreteScrollView = discreteScrollView;
    this.imgClose = imgClose;
    this.llPlay = llPlay;
  }

  @NonNull
  public static DialogBackRecommendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackRecommendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for the new tree.
    return ViewDataBinding.<DialogBackRecommendCenterLayoutBinding>inflateInternal(inflater, R.layout.dialog_back_recommend_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackRecommendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackRecommendCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root detached and without parent-derived layout
    // params, so the caller must add it somewhere itself.
    return ViewDataBinding.<DialogBackRecommendCenterLayoutBinding>inflateInternal(inflater, R.layout.dialog_back_recommend_center_layout, null, false, component);
  }

  public static DialogBackRecommendCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackRecommendCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding by layout id, so the cast only holds for a view
    // inflated from dialog_back_recommend_center_layout.
    return (DialogBackRecommendCenterLayoutBinding)bind(component, view, R.layout.dialog_back_recommend_center_layout);
  }
}
