/*
 * Gives typed access to the four views of the impressions_item layout: an image, the name and nums
 * TextViews, and a ProgressBar. It declares no variables, so the binding only exposes views. The
 * inflate and bind overloads all route to ViewDataBinding helpers with this layout id, with the
 * short forms using DataBindingUtil's default component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ImpressionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nums;

  @NonNull
  public final ProgressBar progress;

  /**
   * The subclass passes the views already located; the parent receives the root and the
   * observed-field count.
   */
  protected ImpressionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView nums, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.nums = nums;
    this.progress = progress;
  }

  @NonNull
  public static ImpressionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImpressionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag are forwarded untouched to the base inflater.
    return ViewDataBinding.<ImpressionsItemBinding>inflateInternal(inflater, R.layout.impressions_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImpressionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImpressionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImpressionsItemBinding>inflateInternal(inflater, R.layout.impressions_item, null, false, component);
  }

  public static ImpressionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImpressionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ImpressionsItemBinding)bind(component, view, R.layout.impressions_item);
  }
}
