/*
 * Holds the four views of layout_end_link in final fields and offers static factories. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from it. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent(). LayoutEndLinkBindingImpl extends this abstract type and
 * fills the constructor from the mapped view tree.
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

public abstract class LayoutEndLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views.
   * tvContent and tvGo share a type, so swapping them at the call site would still compile.
   */
  protected LayoutEndLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout layoutDesc, TextView tvContent, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutDesc = layoutDesc;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. Root may be null.
   */
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_end_link and returns the binding tied to the new
    // hierarchy.
    return ViewDataBinding.<LayoutEndLinkBinding>inflateInternal(inflater, R.layout.layout_end_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view hierarchy.
    return ViewDataBinding.<LayoutEndLinkBinding>inflateInternal(inflater, R.layout.layout_end_link, null, false, component);
  }

  public static LayoutEndLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the layout id to this type.
    return (LayoutEndLinkBinding)bind(component, view, R.layout.layout_end_link);
  }
}
