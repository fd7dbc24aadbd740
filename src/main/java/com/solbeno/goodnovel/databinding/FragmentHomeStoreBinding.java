/*
 * Exposes the sixteen views of the fragment_home_store layout as final fields, from the app bar
 * and search bar to the tab layout, view pager, language labels and sign image with its tag text.
 * It also holds one bindable HomeStoreViewModel, whose setter a subclass supplies. Instances come
 * from the static inflate overloads, which create the view tree, or from bind, which wraps a tree
 * that already exists. Every route reaches ViewDataBinding with R.layout.fragment_home_store, and
 * the views are fixed once the constructor returns.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.PendantView;
import com.solbeno.goodnovel.viewmodels.HomeStoreViewModel;

public abstract class FragmentHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout gradientMask;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final FrameLayout signLayout;

  @NonNull
  public final TextView signTag;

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
   * Typed as a plain View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setStoreViewModel is called; getStoreViewModel returns it unchanged.
   */
  @Bindable
  protected HomeStoreViewModel mStoreViewModel;

  /**
   * Hands the component, the root and the observed-field count to ViewDataBinding, then copies
   * each view argument into the field of the same name.
   */
  protected FragmentHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout, FrameLayout gradientMask,
      LinearLayout layoutLanguage, ImageView sign, FrameLayout signLayout, TextView signTag,
      StatusView statusView, LinearLayout storeSearchBar, TabLayout tabLayout,
      LinearLayout titleBar, TextView tvCurrentLanguage, TextView tvLanguage, View viewLine,
      PendantView viewPendant, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.gradientMask = gradientMask;
    this.layoutLanguage = layoutLanguage;
    this.sign = sign;
    this.signLayout = signLayout;
    this.signTag = signTag;
    this.statusView = statusView;
    this.storeSearchBar = storeSearchBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguage = tvLanguage;
    this.viewLine = viewLine;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  /**
   * Both a direct call and setVariable with the store view model's id reach the subclass
   * implementation.
   */
  public abstract void setStoreViewModel(@Nullable HomeStoreViewModel storeViewModel);

  @Nullable
  public HomeStoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters; when it is
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_home_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root receives no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_home_store, null, false, component);
  }

  public static FragmentHomeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout resolves to this binding type, since the result is cast.
    return (FragmentHomeStoreBinding)bind(component, view, R.layout.fragment_home_store);
  }
}
