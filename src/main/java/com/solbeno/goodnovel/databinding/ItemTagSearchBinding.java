/*
 * Declares the eight view fields of the item_tag_search layout, including the custom BookImageView
 * and FlowLayout, on top of the data binding base class. A concrete binding passes the views in
 * through the constructor. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads have ViewDataBinding produce
 * the binding for this layout ID and cast it to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.FlowLayout;

/**
 * Abstract, so instances come only through bind or inflate, which return the concrete binding
 * registered for item_tag_search.
 */
public abstract class ItemTagSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView content;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final FlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView views;

  /**
   * _root and _localFieldCount go to the base class. The eight views are stored in the same order
   * as the parameters.
   */
  public ItemTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView bookName, TextView content, BookImageView image,
      RelativeLayout relItem, FlowLayout tipFlowLayout, TextView tvNoMoreData, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookName = bookName;
    this.content = content;
    this.image = image;
    this.relItem = relItem;
    this.tipFlowLayout = tipFlowLayout;
    this.tvNoMoreData = tvNoMoreData;
    this.views = views;
  }

  public static ItemTagSearchBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view must come from item_tag_search
    // for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_tag_search);
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachment off inflates the layout detached and binds it in the same call.
    return (ItemTagSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the new view to root before returning the
    // binding.
    return (ItemTagSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_search, root, attachToRoot, component);
  }
}
