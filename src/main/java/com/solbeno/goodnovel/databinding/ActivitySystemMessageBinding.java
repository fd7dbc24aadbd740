/*
 * Declares the typed handle for the activity_system_message layout. Its public final fields hold
 * the title bar with its close icon, title text and divider line, a pull-to-load recycler view, an
 * empty-state container, an ImageView used as the status view, and the RelativeLayout root. A
 * bindable field holds the view model. A subclass supplies all the views through the constructor
 * in the listed order, and this class stores them without changing them. Static inflate methods
 * create the layout, and bind wraps a view that is already inflated. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SystemMessageViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * The field is typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  /**
   * This is the layout's root view, supplied by the subclass from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The field is typed as an ImageView here, not a dedicated status widget.
   */
  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is null until a view model is set through the subclass setter. The getter returns
   * whatever is stored.
   */
  @Bindable
  protected SystemMessageViewModel mSystemMessageViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking. The
   * eight views are assigned in parameter order to the matching final fields.
   */
  public ActivitySystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, View imgLine, LinearLayout layoutEmpty,
      LinearLayout layoutTitle, PullLoadMoreRecyclerView recyclerView, RelativeLayout rootLayout,
      ImageView statusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgLine = imgLine;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this and controls whether the view model triggers a rebind.
   */
  public abstract void setSystemMessageViewModel(
      @Nullable SystemMessageViewModel systemMessageViewModel);

  @Nullable
  public SystemMessageViewModel getSystemMessageViewModel() {
    return mSystemMessageViewModel;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_system_message layout resource and returns its binding. The root is
    // attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the layout is created standalone.
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library's result is cast to this type.
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
