/*
 * Declares the typed views of the item_category_tab_view layout for Android data binding, together
 * with the static factories that bind an existing view or inflate a new one. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The three fields are filled by the
 * subclass through the public constructor.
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

public abstract class ItemCategoryTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCategoryIcon;

  @NonNull
  public final TextView itemCategoryName;

  @NonNull
  public final LinearLayout itemCategoryRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemCategoryTabViewBindingImpl passes 0.
   */
  public ItemCategoryTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCategoryIcon, TextView itemCategoryName, LinearLayout itemCategoryRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryIcon = itemCategoryIcon;
    this.itemCategoryName = itemCategoryName;
    this.itemCategoryRoot = itemCategoryRoot;
  }

  public static ItemCategoryTabViewBinding bind(@NonNull View view) {
    // Passes the library default component to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a binding of this type.
    return (ItemCategoryTabViewBinding) ViewDataBinding.bind(component, view, R.layout.item_category_tab_view);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result of inflateInternal to this binding.
    return ViewDataBinding.<ItemCategoryTabViewBinding>inflateInternal(inflater, R.layout.item_category_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<ItemCategoryTabViewBinding>inflateInternal(inflater, R.layout.item_category_tab_view, null, false, component);
  }
}
