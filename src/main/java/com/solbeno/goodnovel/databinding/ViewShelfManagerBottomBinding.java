/*
 * Holds typed references to three views of the view_shelf_manager_bottom layout and offers two
 * static ways to get them: inflate a new copy of the layout, or bind a view already inflated from
 * it. Overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overload that takes one, which calls into ViewDataBinding with this layout's
 * id. A concrete subclass supplies the views through the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewShelfManagerBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout reDelete;

  @NonNull
  public final TextView tvDelete;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected ViewShelfManagerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RelativeLayout reDelete, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.reDelete = reDelete;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root may be null and only
    // supplies layout parameters.
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, null, false, component);
  }

  public static ViewShelfManagerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfManagerBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShelfManagerBottomBinding)bind(component, view, R.layout.view_shelf_manager_bottom);
  }
}
