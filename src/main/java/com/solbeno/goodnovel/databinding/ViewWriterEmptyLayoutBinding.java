/*
 * Wraps view_writer_empty_layout, handing callers an ImageView imgEmpty and the TextViews
 * tvEmptyBtn and tvEmptyContent. Callers obtain it by inflating the layout or by binding an
 * existing view. The shorter overloads supply DataBindingUtil's default component, so all routes
 * reach ViewDataBinding with the same layout id. The concrete subclass locates the three views and
 * passes them to the protected constructor.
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

public abstract class ViewWriterEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * Parameter order is image, then tvEmptyBtn, then tvEmptyContent; the two TextViews share a
   * type, so passing them swapped would still compile.
   */
  protected ViewWriterEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, TextView tvEmptyBtn, TextView tvEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyContent = tvEmptyContent;
  }

  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWriterEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_writer_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ViewWriterEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_writer_empty_layout, null, false, component);
  }

  public static ViewWriterEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from view_writer_empty_layout yields a binding of this type.
    return (ViewWriterEmptyLayoutBinding)bind(component, view, R.layout.view_writer_empty_layout);
  }
}
