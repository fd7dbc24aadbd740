/*
 * Exposes the views of the view_shelf_view layout as public final fields and provides the static
 * inflate and bind entry points that create or attach a binding for that layout. The
 * three-argument and one-argument inflate calls, and bind with only a view, forward to their
 * deprecated twins with DataBindingUtil's default component, and those reach ViewDataBinding with
 * R.layout.view_shelf_view. The protected constructor only copies its twelve view arguments into
 * fields, so every reference is fixed for the binding's lifetime.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ViewShelfViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton determine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView libraryTip;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView selectTip;

  @NonNull
  public final PullLoadMoreRecyclerView shelfRecyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Parameters follow the alphabetical order of the fields; the subclass must pass its views in
   * exactly this order, and two arguments of the same type swapped would compile without error.
   */
  protected ViewShelfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton determine, ImageView ivBack, TextView libraryTip, TextView search,
      EditText searchEdit, ImageView searchIcon, RelativeLayout searchLayout,
      RelativeLayout selectLayout, TextView selectTip, PullLoadMoreRecyclerView shelfRecyclerView,
      StatusView statusView, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.determine = determine;
    this.ivBack = ivBack;
    this.libraryTip = libraryTip;
    this.search = search;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.selectTip = selectTip;
    this.shelfRecyclerView = shelfRecyclerView;
    this.statusView = statusView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root may be null
    // and only supplies layout parameters.
    return ViewDataBinding.<ViewShelfViewBinding>inflateInternal(inflater, R.layout.view_shelf_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShelfViewBinding>inflateInternal(inflater, R.layout.view_shelf_view, null, false, component);
  }

  public static ViewShelfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_shelf_view instead of inflating a new one; the cast
    // assumes the returned binding belongs to that layout.
    return (ViewShelfViewBinding)bind(component, view, R.layout.view_shelf_view);
  }
}
