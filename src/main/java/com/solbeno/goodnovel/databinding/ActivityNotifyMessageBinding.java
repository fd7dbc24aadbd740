/*
 * Exposes the four id'd views of the activity_notify_message layout, namely a pull-to-load list, a
 * status view, a title bar and a tip button, plus a bindable MessageViewModel. The static inflate
 * and bind factories all resolve to that one layout id. Each returns the concrete subclass, whose
 * constructor fills the final view fields. The view model enters only through the abstract setter
 * and is read back with getMessageViewmodel.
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
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.MessageViewModel;

public abstract class ActivityNotifyMessageBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleBar;

  @NonNull
  public final SuperButton titleTip;

  @Bindable
  protected MessageViewModel mMessageViewmodel;

  /**
   * The concrete subclass passes the views in this order after finding them in the inflated tree.
   */
  protected ActivityNotifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recycleView, StatusView statusView, TitleCommonView titleBar,
      SuperButton titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.titleTip = titleTip;
  }

  public abstract void setMessageViewmodel(@Nullable MessageViewModel messageViewmodel);

  @Nullable
  public MessageViewModel getMessageViewmodel() {
    return mMessageViewmodel;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyMessageBinding>inflateInternal(inflater, R.layout.activity_notify_message, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree, so the caller places the root view.
   */
  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyMessageBinding>inflateInternal(inflater, R.layout.activity_notify_message, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_notify_message instead of creating one.
   */
  public static ActivityNotifyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotifyMessageBinding)bind(component, view, R.layout.activity_notify_message);
  }
}
