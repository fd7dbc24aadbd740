/*
 * Gives typed access to the close text view and the image view of the dialog_secondcard layout,
 * plus static ways to get a binding for it: inflate a new tree or bind a view that was already
 * inflated from that layout. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to a fuller form, which hands the layout id to ViewDataBinding so
 * the data binding library creates the concrete binding.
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

public abstract class DialogSecondcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imgview;

  /**
   * Subclasses pass in the views they have already located. The local field count goes unchanged
   * to ViewDataBinding.
   */
  public DialogSecondcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView imgview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imgview = imgview;
  }

  public static DialogSecondcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecondcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to create for the given
    // view.
    return (DialogSecondcardBinding)bind(component, view, R.layout.dialog_secondcard);
  }

  @NonNull
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. The returned binding wraps
    // the layout's own views either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSecondcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_secondcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSecondcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root stays detached and gets no layout params
    // from a container.
    return (DialogSecondcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_secondcard, null, false, component);
  }
}
