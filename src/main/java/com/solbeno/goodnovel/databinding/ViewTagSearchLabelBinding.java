/*
 * Abstract data-binding type for the view_tag_search_label layout, whose only exposed view is the
 * categoryTab RecyclerView. The inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind with the same id. The short forms
 * supply DataBindingUtil's default component. The subclass passes in the RecyclerView when it is
 * constructed.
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

public abstract class ViewTagSearchLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryTab;

  /**
   * The RecyclerView is stored after the base constructor has received the component, root and
   * local field count.
   */
  public ViewTagSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTab = categoryTab;
  }

  @NonNull
  public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so nothing is attached and there is no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; component may be null.
    return ViewDataBinding.<ViewTagSearchLabelBinding>inflateInternal(inflater, R.layout.view_tag_search_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTagSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null root and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewTagSearchLabelBinding>inflateInternal(inflater, R.layout.view_tag_search_label, null, false, component);
  }

  public static ViewTagSearchLabelBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type for the given layout id.
    return (ViewTagSearchLabelBinding)bind(component, view, R.layout.view_tag_search_label);
  }
}
