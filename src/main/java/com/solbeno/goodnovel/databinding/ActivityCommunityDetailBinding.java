/*
 * Exposes the three views of R.layout.activity_community_detail as final fields: a CommunityView,
 * a StatusView and a TitleCommonView. It also holds one bindable CommunityDetailViewModel. inflate
 * builds the view tree and the binding in one step through ViewDataBinding.inflateInternal, and
 * bind wraps an existing tree. Overloads without a component argument fill in DataBindingUtil's
 * default. Subclasses must implement setCommunityDetailViewModel, and the getter returns whatever
 * that setter last stored.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.community.CommunityView;
import com.solbeno.goodnovel.viewmodels.CommunityDetailViewModel;

public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommunityView followView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleBar;

  @Bindable
  protected CommunityDetailViewModel mCommunityDetailViewModel;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding, then stores
   * the three views. The fields are final and assigned only here.
   */
  protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommunityView followView, StatusView statusView,
      TitleCommonView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  public abstract void setCommunityDetailViewModel(
      @Nullable CommunityDetailViewModel communityDetailViewModel);

  /**
   * Returns the stored model, or null before any model has been set.
   */
  @Nullable
  public CommunityDetailViewModel getCommunityDetailViewModel() {
    return mCommunityDetailViewModel;
  }

  /**
   * Fills in the default component. With attachToRoot true, the inflated tree is added to root;
   * otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_community_detail and returns the binding as this type.
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component. The view is expected to be the root of
   * this layout.
   */
  public static ActivityCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommunityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (ActivityCommunityDetailBinding)bind(component, view, R.layout.activity_community_detail);
  }
}
