/*
 * Holds the activity_user_page layout's views alongside a bindable UserPageViewModel. Those views
 * are a UserPageTopView, a CoordinatorLayout, a TabLayout, a ViewPager, a plain View, an
 * ImageView, a FrameLayout and a TextView. The protected constructor stores views that a subclass
 * has already found. The static factories all reduce to ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_user_page, using the default component when none is passed. Assigning the
 * view model is left to the abstract setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.detail.UserPageTopView;
import com.solbeno.goodnovel.viewmodels.UserPageViewModel;

public abstract class ActivityUserPageBinding extends ViewDataBinding {
  @NonNull
  public final UserPageTopView authorInfoLayout;

  @NonNull
  public final FrameLayout communityLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView followFloting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected UserPageViewModel mUserPageViewModel;

  protected ActivityUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserPageTopView authorInfoLayout, FrameLayout communityLayout,
      CoordinatorLayout coordinatorLayout, ImageView followFloting, TabLayout tabLayout,
      TextView tvCommunity, View viewLine, ViewPager viewpager) {
    // _localFieldCount sizes the parent's table of watched observable fields; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInfoLayout = authorInfoLayout;
    this.communityLayout = communityLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.followFloting = followFloting;
    this.tabLayout = tabLayout;
    this.tvCommunity = tvCommunity;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setUserPageViewModel(@Nullable UserPageViewModel userPageViewModel);

  @Nullable
  public UserPageViewModel getUserPageViewModel() {
    return mUserPageViewModel;
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, R.layout.activity_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place getRoot() itself, for example via
    // setContentView.
    return ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, R.layout.activity_user_page, null, false, component);
  }

  public static ActivityUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields this type only for a view whose layout is activity_user_page.
    return (ActivityUserPageBinding)bind(component, view, R.layout.activity_user_page);
  }
}
