/*
 * Gives typed access to the cancel text view of the dialog_series_book_author_blacklisted layout,
 * plus static ways to get a binding for it: inflate that layout or bind a view already inflated
 * from it. Overloads without a component supply DataBindingUtil's default component and forward to
 * the full forms. The full forms let ViewDataBinding create the concrete binding for the layout
 * id.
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

public abstract class DialogSeriesBookAuthorBlacklistedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  /**
   * Takes the one view the subclass located. The field count goes unchanged to ViewDataBinding.
   */
  public DialogSeriesBookAuthorBlacklistedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
  }

  public static DialogSeriesBookAuthorBlacklistedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeriesBookAuthorBlacklistedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which concrete binding the data binding library creates for the view.
    return (DialogSeriesBookAuthorBlacklistedBinding)bind(component, view, R.layout.dialog_series_book_author_blacklisted);
  }

  @NonNull
  public static DialogSeriesBookAuthorBlacklistedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSeriesBookAuthorBlacklistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. The binding wraps the
    // layout's own views either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeriesBookAuthorBlacklistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSeriesBookAuthorBlacklistedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_series_book_author_blacklisted, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSeriesBookAuthorBlacklistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return (DialogSeriesBookAuthorBlacklistedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_series_book_author_blacklisted, null, false, component);
  }
}
