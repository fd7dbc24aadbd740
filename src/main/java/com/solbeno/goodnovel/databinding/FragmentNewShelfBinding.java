/*
 * Holds typed references to the thirteen named views of the fragment_new_shelf layout plus a
 * nullable NewShelfViewModel slot. The views include three radio buttons, a search bar with its
 * hint text, an app bar, a coordinator layout, a SmartRefreshLayout, a RecyclerView and a status
 * view. Callers obtain an instance through the static inflate and bind methods. Every path ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_new_shelf, and
 * forms without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setNewShelfViewModel to fill the field read by getNewShelfViewModel.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.solbeno.goodnovel.viewmodels.newshelf.NewShelfViewModel;

public abstract class FragmentNewShelfBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final RadioButton btnNovel;

  @NonNull
  public final RadioButton btnShort;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relOperation;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout shelfSearchBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Stays null until setNewShelfViewModel stores a value, and getNewShelfViewModel returns it
   * unchanged.
   */
  @Bindable
  protected NewShelfViewModel mNewShelfViewModel;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so a caller must match
   * each view to its parameter by name.
   */
  public FragmentNewShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RadioButton btnAll, RadioButton btnNovel, RadioButton btnShort,
      CoordinatorLayout coordinatorLayout, LinearLayout layoutTop, RecyclerView recyclerView,
      RelativeLayout relOperation, RelativeLayout rootLayout, LinearLayout shelfSearchBar,
      SmartRefreshLayout smartRefreshLayout, StatusView statusView, TextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAll = btnAll;
    this.btnNovel = btnNovel;
    this.btnShort = btnShort;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.relOperation = relOperation;
    this.rootLayout = rootLayout;
    this.shelfSearchBar = shelfSearchBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.tvSearchHint = tvSearchHint;
  }

  public abstract void setNewShelfViewModel(@Nullable NewShelfViewModel newShelfViewModel);

  @Nullable
  public NewShelfViewModel getNewShelfViewModel() {
    return mNewShelfViewModel;
  }

  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both public
    // inflate paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewShelfBinding>inflateInternal(inflater, R.layout.fragment_new_shelf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentNewShelfBinding>inflateInternal(inflater, R.layout.fragment_new_shelf, null, false, component);
  }

  public static FragmentNewShelfBinding bind(@NonNull View view) {
    // Supplies the default component and reaches the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_new_shelf layout.
    return (FragmentNewShelfBinding)bind(component, view, R.layout.fragment_new_shelf);
  }
}
