/*
 * Declares the typed binding for a subtitle list row: one TextView, plus a SubtitleInfo model
 * whose setter the generated subclass supplies. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_list_item_srt. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.SubtitleInfo;

public abstract class ViewListItemSrtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSrt;

  /**
   * Written by setModel in the subclass and returned unchanged by getModel; it is null until a
   * model is set.
   */
  @Bindable
  protected SubtitleInfo mModel;

  public ViewListItemSrtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSrt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSrt = tvSrt;
  }

  public abstract void setModel(@Nullable SubtitleInfo model);

  @Nullable
  public SubtitleInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ViewListItemSrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListItemSrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so the row is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewListItemSrtBinding>inflateInternal(inflater, R.layout.view_list_item_srt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemSrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListItemSrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row gets no layout params from a container.
    return ViewDataBinding.<ViewListItemSrtBinding>inflateInternal(inflater, R.layout.view_list_item_srt, null, false, component);
  }

  public static ViewListItemSrtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemSrtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists and casts the base-class result to this type.
    return (ViewListItemSrtBinding)bind(component, view, R.layout.view_list_item_srt);
  }
}
