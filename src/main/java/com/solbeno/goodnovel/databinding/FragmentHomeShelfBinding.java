/*
 * Exposes the views of the fragment_home_shelf layout as typed final fields and holds one bindable
 * HomeShelfViewModel, whose setter a subclass supplies. Each instance comes from one of two
 * routes: the static inflate overloads, which inflate the layout, or bind, which wraps a view tree
 * that already exists. Every route ends in ViewDataBinding looking up the concrete binding for
 * R.layout.fragment_home_shelf. The subclass constructor resolves each view and passes it in, so
 * the fields are set once and never reassigned.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solbeno.goodnovel.view.ShelfSearchAndDelete;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.ToolbarShelf;
import com.solbeno.goodnovel.view.common.PendantView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.HomeShelfViewModel;

public abstract class FragmentHomeShelfBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bottomTagView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView shadowBg;

  @NonNull
  public final CoordinatorLayout shelf;

  @NonNull
  public final LinearLayout shelfBottomTag;

  @NonNull
  public final FrameLayout shelfContentTop;

  @NonNull
  public final ShelfSearchAndDelete shelfTop;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final RelativeLayout tagTitleLayout;

  @NonNull
  public final ToolbarShelf toolbar;

  @NonNull
  public final PendantView viewPendant;

  @Bindable
  protected HomeShelfViewModel mShelfViewModel;

  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding, then stores each view in parameter order. The caller decides which inflated
   * view fills which parameter.
   */
  protected FragmentHomeShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView bottomTagView, LinearLayout contentLayout,
      PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout, ImageView shadowBg,
      CoordinatorLayout shelf, LinearLayout shelfBottomTag, FrameLayout shelfContentTop,
      ShelfSearchAndDelete shelfTop, StatusView statusView, TextView tagName,
      RelativeLayout tagTitleLayout, ToolbarShelf toolbar, PendantView viewPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomTagView = bottomTagView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.shadowBg = shadowBg;
    this.shelf = shelf;
    this.shelfBottomTag = shelfBottomTag;
    this.shelfContentTop = shelfContentTop;
    this.shelfTop = shelfTop;
    this.statusView = statusView;
    this.tagName = tagName;
    this.tagTitleLayout = tagTitleLayout;
    this.toolbar = toolbar;
    this.viewPendant = viewPendant;
  }

  /**
   * Abstract so the concrete binding controls what storing the view model involves. Calling
   * setVariable with the matching id also routes here.
   */
  public abstract void setShelfViewModel(@Nullable HomeShelfViewModel shelfViewModel);

  @Nullable
  public HomeShelfViewModel getShelfViewModel() {
    return mShelfViewModel;
  }

  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true the new tree is added to root.
   * Otherwise a non-null root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_home_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is never attached and its
    // root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentHomeShelfBinding>inflateInternal(inflater, R.layout.fragment_home_shelf, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from fragment_home_shelf by other means; it
   * supplies the default binding component.
   */
  public static FragmentHomeShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type.
    return (FragmentHomeShelfBinding)bind(component, view, R.layout.fragment_home_shelf);
  }
}
