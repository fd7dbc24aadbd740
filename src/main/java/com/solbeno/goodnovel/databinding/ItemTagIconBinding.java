/*
 * Declares the three view fields of the item_tag_icon layout on top of the data binding base
 * class. The concrete binding supplies them through the constructor. The bind and inflate
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Those overloads let ViewDataBinding create or look up the
 * binding for this layout ID and cast it to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ItemTagIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvContent;

  public ItemTagIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivNew, TextView tvContent) {
    // The base class receives the root view and the count of observable fields to track. The three
    // views are then stored for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.tvContent = tvContent;
  }

  public static ItemTagIconBinding bind(@NonNull View view) {
    // Delegates with the default component, so the result matches what the deprecated component
    // overload produces for the same view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagIconBinding)ViewDataBinding.bind(component, view, R.layout.item_tag_icon);
  }

  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates item_tag_icon and binds it in one call, here detached because root
    // is null and attachment is off.
    return (ItemTagIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_icon, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTagIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_icon, root, attachToRoot, component);
  }
}
