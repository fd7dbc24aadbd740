/*
 * Gives typed access to the image and text views of the common select row layout, plus a bindable
 * model of type CommonSimpleSelectBean. getModel returns the stored field. setModel is left
 * abstract so the subclass can both store the model and schedule a rebind that pushes it into the
 * views. The inflate and bind overloads go through ViewDataBinding with
 * R.layout.view_item_common_select and return this abstract type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.CommonSimpleSelectBean;

public abstract class ViewItemCommonSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected CommonSimpleSelectBean mModel;

  protected ViewItemCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
  }

  /**
   * Callers should set the model through this method rather than the field, since the
   * implementation is what marks the binding dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable CommonSimpleSelectBean model);

  @Nullable
  public CommonSimpleSelectBean getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil; attachToRoot works as it does with
    // LayoutInflater, adding the result to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_common_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<ViewItemCommonSelectBinding>inflateInternal(inflater, R.layout.view_item_common_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_common_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommonSelectBinding>inflateInternal(inflater, R.layout.view_item_common_select, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static ViewItemCommonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemCommonSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (ViewItemCommonSelectBinding)bind(component, view, R.layout.view_item_common_select);
  }
}
