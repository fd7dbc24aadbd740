/*
 * Exposes the single TextView tvMale of view_writer_info_item, obtained by inflating that layout
 * or by binding a view already inflated from it. The overloads lacking a component pass
 * DataBindingUtil's default component, so each route ends in ViewDataBinding with
 * R.layout.view_writer_info_item. The implementing class supplies tvMale to the protected
 * constructor.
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

public abstract class ViewWriterInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMale;

  /**
   * tvMale is final and set once; the implementing class passes the layout root here.
   */
  protected ViewWriterInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMale = tvMale;
  }

  @NonNull
  public static ViewWriterInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWriterInfoItemBinding>inflateInternal(inflater, R.layout.view_writer_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: root null and attachToRoot false.
    return ViewDataBinding.<ViewWriterInfoItemBinding>inflateInternal(inflater, R.layout.view_writer_info_item, null, false, component);
  }

  public static ViewWriterInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from view_writer_info_item casts to this type.
    return (ViewWriterInfoItemBinding)bind(component, view, R.layout.view_writer_info_item);
  }
}
