/*
 * Holds the views of the secondary resource-library list layout, plus a nullable store view model.
 * The views are a title bar with a back image and title, a status view and a pull-to-load list.
 * Subclasses fill the views through the constructor and implement the setter. The static inflate
 * and bind overloads build instances for activity_resourc_lib_secondary_list, falling back to
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.StoreSecondaryViewModel;

public abstract class ActivityResourcLibSecondaryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Stays null until a subclass setter stores a model; the getter hands it back unchanged.
   */
  @Bindable
  protected StoreSecondaryViewModel mStoreSecondaryVieModel;

  /**
   * Arguments map to fields by position, so a subclass must pass back, recyclerView, statusView,
   * title and titleLayout in this order.
   */
  protected ActivityResourcLibSecondaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, PullLoadMoreRecyclerView recyclerView,
      StatusView statusView, TextView title, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setStoreSecondaryVieModel(
      @Nullable StoreSecondaryViewModel storeSecondaryVieModel);

  @Nullable
  public StoreSecondaryViewModel getStoreSecondaryVieModel() {
    return mStoreSecondaryVieModel;
  }

  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityResourcLibSecondaryListBinding>inflateInternal(inflater, R.layout.activity_resourc_lib_secondary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcLibSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that the caller must
    // place.
    return ViewDataBinding.<ActivityResourcLibSecondaryListBinding>inflateInternal(inflater, R.layout.activity_resourc_lib_secondary_list, null, false, component);
  }

  public static ActivityResourcLibSecondaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourcLibSecondaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id. The cast assumes the view was inflated from
    // this layout.
    return (ActivityResourcLibSecondaryListBinding)bind(component, view, R.layout.activity_resourc_lib_secondary_list);
  }
}
