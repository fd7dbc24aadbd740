/*
 * Gives typed access to the four views of the item_search_opt_author layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to their deprecated
 * twins. Those twins pass the fixed layout id to ViewDataBinding.inflateInternal or bind. The view
 * fields are final and set once by the constructor, which ItemSearchOptAuthorBindingImpl calls
 * with the views it has looked up.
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

public abstract class ItemSearchOptAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorArrow;

  @NonNull
  public final ImageView ivAuthorProfile;

  @NonNull
  public final TextView tvAuthorBooks;

  @NonNull
  public final TextView tvAuthorName;

  /**
   * Views arrive by position in the order arrow, profile, books, name, so a caller must pass them
   * in exactly that order. The subclass passes 0 for _localFieldCount, which matches its
   * onFieldChange that always returns false.
   */
  public ItemSearchOptAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorArrow, ImageView ivAuthorProfile, TextView tvAuthorBooks,
      TextView tvAuthorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorArrow = ivAuthorArrow;
    this.ivAuthorProfile = ivAuthorProfile;
    this.tvAuthorBooks = tvAuthorBooks;
    this.tvAuthorName = tvAuthorName;
  }

  @NonNull
  public static ItemSearchOptAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOptAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchOptAuthorBinding>inflateInternal(inflater, R.layout.item_search_opt_author, null, false, component);
  }

  @NonNull
  public static ItemSearchOptAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOptAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchOptAuthorBinding>inflateInternal(inflater, R.layout.item_search_opt_author, root, attachToRoot, component);
  }

  public static ItemSearchOptAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchOptAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_search_opt_author.
    return (ItemSearchOptAuthorBinding)bind(component, view, R.layout.item_search_opt_author);
  }
}
