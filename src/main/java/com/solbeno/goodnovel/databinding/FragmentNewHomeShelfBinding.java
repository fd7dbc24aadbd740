/*
 * Declares typed references to six views of the fragment_new_home_shelf layout, a view-model slot,
 * and the static methods that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setNewHomeShelfViewModel, which fills
 * the protected field that getNewHomeShelfViewModel returns.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solbeno.goodnovel.viewmodels.NewHomeShelfViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewToolbarManagerView;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewToolbarShelfView;
import com.solbeno.goodnovel.view.common.PendantView;

public abstract class FragmentNewHomeShelfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NewToolbarShelfView tbNewHomeShelf;

  @NonNull
  public final NewToolbarManagerView tbNewHomeShelfManager;

  @NonNull
  public final FrameLayout tbRootLayout;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager2 vpNewHomeShelf;

  /**
   * Null until a subclass setter stores a view model, and returned as is by
   * getNewHomeShelfViewModel.
   */
  @Bindable
  protected NewHomeShelfViewModel mNewHomeShelfViewModel;

  /**
   * Takes views the subclass has already resolved from the inflated hierarchy and keeps them in
   * final fields. _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentNewHomeShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, NewToolbarShelfView tbNewHomeShelf,
      NewToolbarManagerView tbNewHomeShelfManager, FrameLayout tbRootLayout,
      PendantView viewPendant, ViewPager2 vpNewHomeShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tbNewHomeShelf = tbNewHomeShelf;
    this.tbNewHomeShelfManager = tbNewHomeShelfManager;
    this.tbRootLayout = tbRootLayout;
    this.viewPendant = viewPendant;
    this.vpNewHomeShelf = vpNewHomeShelf;
  }

  public abstract void setNewHomeShelfViewModel(@Nullable NewHomeShelfViewModel newHomeShelfViewModel);

  @Nullable
  public NewHomeShelfViewModel getNewHomeShelfViewModel() {
    return mNewHomeShelfViewModel;
  }

  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and reaches the deprecated four-argument form, so both public
    // inflate paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_new_home_shelf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<FragmentNewHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_new_home_shelf, null, false, component);
  }

  public static FragmentNewHomeShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_new_home_shelf layout, and the inherited
    // bind picks the binding class from that layout id.
    return (FragmentNewHomeShelfBinding)bind(component, view, R.layout.fragment_new_home_shelf);
  }
}
