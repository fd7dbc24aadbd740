/*
 * Typed view handle for the fragment_home_short layout. Twelve views with ids become final fields,
 * plus a bindable slot for the short-home view model, which is read back through
 * getNewShortViewModel. inflate builds a fresh tree from the layout and bind wraps one that is
 * already inflated. The non-deprecated overloads only add DataBindingUtil's default component
 * before delegating. The setter is left abstract.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solbeno.goodnovel.viewmodels.HomeShortViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;

public abstract class FragmentHomeShortBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Unlike the rank layout's handle, this one has no back-button view.
   */
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * A field specific to this layout; the rank layout's handle has no such view.
   */
  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Null until setNewShortViewModel stores a model.
   */
  @Bindable
  protected HomeShortViewModel mNewShortViewModel;

  /**
   * The root view has no parameter and is reached through getRoot. The ten slots after
   * contentLayout include two LinearLayout pairs and three TextViews, so passing them out of order
   * would still compile.
   */
  public FragmentHomeShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout, ImageView ivTopBg,
      LinearLayout layoutLanguage, StatusView statusView, LinearLayout storeSearchBar,
      TabLayout tabLayout, LinearLayout titleBar, TextView tvCurrentLanguage, TextView tvLanguage,
      TextView tvSearchHint, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.ivTopBg = ivTopBg;
    this.layoutLanguage = layoutLanguage;
    this.statusView = statusView;
    this.storeSearchBar = storeSearchBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguage = tvLanguage;
    this.tvSearchHint = tvSearchHint;
    this.viewpager = viewpager;
  }

  /**
   * Accepts null. Whether setting triggers a rebind depends on the implementation.
   */
  public abstract void setNewShortViewModel(@Nullable HomeShortViewModel newShortViewModel);

  @Nullable
  public HomeShortViewModel getNewShortViewModel() {
    return mNewShortViewModel;
  }

  @NonNull
  public static FragmentHomeShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeShortBinding>inflateInternal(inflater, R.layout.fragment_home_short, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads name fragment_home_short, which is what ties this handle
    // to that layout.
    return ViewDataBinding.<FragmentHomeShortBinding>inflateInternal(inflater, R.layout.fragment_home_short, root, attachToRoot, component);
  }

  public static FragmentHomeShortBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to choose the binding class. The cast holds only when the
    // view came from this layout.
    return (FragmentHomeShortBinding)bind(component, view, R.layout.fragment_home_short);
  }
}
