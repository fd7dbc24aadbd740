/*
 * Exposes the single top-tag text view of R.layout.view_item_category_top and provides static
 * factories to inflate that layout or bind an existing view. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated variants. Those
 * variants call ViewDataBinding.inflateInternal or bind with this layout's id. A concrete subclass
 * passes the text view in through the protected constructor.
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

public abstract class ViewItemCategoryTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView topTag;

  protected ViewItemCategoryTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTag = topTag;
  }

  @NonNull
  public static ViewItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCategoryTopBinding>inflateInternal(inflater, R.layout.view_item_category_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewItemCategoryTopBinding>inflateInternal(inflater, R.layout.view_item_category_top, null, false, component);
  }

  public static ViewItemCategoryTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCategoryTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type.
    return (ViewItemCategoryTopBinding)bind(component, view, R.layout.view_item_category_top);
  }
}
