/*
 * Declares the abstract data-binding holder for the fans list screen: four final view references
 * plus a bindable FansListModel that the concrete subclass stores through setFansListModel. Static
 * bind and inflate overloads pass R.layout.activity_fans_list_layout to the library, and those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.viewmodels.FansListModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.mine.FansTitleLayout;
import com.solbeno.goodnovel.view.mine.MineTopView;

public abstract class ActivityFansListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FansTitleLayout mFansTitleLayout;

  @NonNull
  public final MineTopView mMineTopView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final StatusView statusView;

  /**
   * Stays null until setFansListModel stores a model; getFansListModel reads it back as is.
   */
  @Bindable
  protected FansListModel mFansListModel;

  public ActivityFansListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FansTitleLayout mFansTitleLayout, MineTopView mMineTopView,
      ViewPager mViewPager, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFansTitleLayout = mFansTitleLayout;
    this.mMineTopView = mMineTopView;
    this.mViewPager = mViewPager;
    this.statusView = statusView;
  }

  /**
   * Subclasses decide what setting the model triggers, and their setVariable routes the layout's
   * variable to this method.
   */
  public abstract void setFansListModel(@Nullable FansListModel fansListModel);

  @Nullable
  public FansListModel getFansListModel() {
    return mFansListModel;
  }

  public static ActivityFansListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, since the library chooses the
    // binding class by layout id.
    return (ActivityFansListLayoutBinding)bind(component, view, R.layout.activity_fans_list_layout);
  }

  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFansListLayoutBinding)inflateInternal(inflater, R.layout.activity_fans_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a hierarchy with no parent, which the caller must
    // attach itself.
    return (ActivityFansListLayoutBinding)inflateInternal(inflater, R.layout.activity_fans_list_layout, null, false, component);
  }
}
