/*
 * Holds typed references to every view of the store home layout: the app bar with its search, sign
 * and language controls, the tab strip with its view pager, and the status view and pendant. It
 * also holds a slot for the store view model. The static inflate methods build the layout through
 * the data binding runtime and return an instance. The bind methods wrap a view tree that already
 * exists. Overloads without a component pass the library's default component. A concrete subclass
 * fills the final view fields through the protected constructor and supplies setStoreViewModel.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnTabLayout;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.PendantView;
import com.solbeno.goodnovel.viewmodels.HomeStoreViewModel;

public abstract class FragmentNewHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bannerMask;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView languageHint;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView signHint;

  @NonNull
  public final FrameLayout signLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TextView storeSearchHint;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected HomeStoreViewModel mStoreViewModel;

  /**
   * Every view argument must already be resolved from the inflated tree. The base constructor gets
   * the component, the root and the count of observed local fields before any view field is
   * assigned, so the fields are final and never reassigned.
   */
  protected FragmentNewHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View bannerMask, FrameLayout contentLayout,
      CoordinatorLayout coordinator, TextView languageHint, LinearLayout layoutLanguage,
      ImageView sign, TextView signHint, FrameLayout signLayout, TextView signTag,
      StatusView statusView, LinearLayout storeSearchBar, TextView storeSearchHint,
      GnTabLayout tabLayout, LinearLayout titleBar, TextView tvCurrentLanguage,
      TextView tvLanguage, View viewLine, PendantView viewPendant, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerMask = bannerMask;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.languageHint = languageHint;
    this.layoutLanguage = layoutLanguage;
    this.sign = sign;
    this.signHint = signHint;
    this.signLayout = signLayout;
    this.signTag = signTag;
    this.statusView = statusView;
    this.storeSearchBar = storeSearchBar;
    this.storeSearchHint = storeSearchHint;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguage = tvLanguage;
    this.viewLine = viewLine;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  /**
   * Left to the concrete binding; null is accepted so a caller can clear the model.
   */
  public abstract void setStoreViewModel(@Nullable HomeStoreViewModel storeViewModel);

  @Nullable
  public HomeStoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, so both calls
   * yield the same kind of binding.
   */
  @NonNull
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_home_store, adds it to root only when attachToRoot is
    // true, and returns the binding tied to the new views.
    return ViewDataBinding.<FragmentNewHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_new_home_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentNewHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_new_home_store, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from this layout; the default component is used, as in the
   * inflate overloads.
   */
  public static FragmentNewHomeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the base bind returns
    // ViewDataBinding, hence the cast.
    return (FragmentNewHomeStoreBinding)bind(component, view, R.layout.fragment_new_home_store);
  }
}
