/*
 * Exposes the activity_wait_unlock layout's views together with a bindable
 * WaitUnlockListViewModel. Those views are two LinearLayouts, a TitleCommonView, a TextView, a
 * RecyclerView and a WaitRecommendComponent. Its protected constructor stores views already
 * located by a concrete subclass. Every static inflate or bind overload ends in ViewDataBinding
 * with R.layout.activity_wait_unlock, supplying the default component when the caller gives none.
 * The view model setter is abstract, and the getter returns the protected field as is.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.order.WaitRecommendComponent;
import com.solbeno.goodnovel.viewmodels.WaitUnlockListViewModel;

public abstract class ActivityWaitUnlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTip;

  /**
   * A plain LinearLayout here, whereas ActivityUnlockMangerBinding's statusView is a StatusView,
   * so code shared between the two bindings cannot treat these fields alike.
   */
  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TitleCommonView title;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView unlockRecycler;

  @NonNull
  public final WaitRecommendComponent waitRecommend;

  /**
   * Null until setWaitUnlockListViewModel is called on the concrete binding.
   */
  @Bindable
  protected WaitUnlockListViewModel mWaitUnlockListViewModel;

  protected ActivityWaitUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTip, LinearLayout statusView, TitleCommonView title, TextView tvTip,
      RecyclerView unlockRecycler, WaitRecommendComponent waitRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTip = layoutTip;
    this.statusView = statusView;
    this.title = title;
    this.tvTip = tvTip;
    this.unlockRecycler = unlockRecycler;
    this.waitRecommend = waitRecommend;
  }

  public abstract void setWaitUnlockListViewModel(
      @Nullable WaitUnlockListViewModel waitUnlockListViewModel);

  @Nullable
  public WaitUnlockListViewModel getWaitUnlockListViewModel() {
    return mWaitUnlockListViewModel;
  }

  @NonNull
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is added to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitUnlockBinding>inflateInternal(inflater, R.layout.activity_wait_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityWaitUnlockBinding>inflateInternal(inflater, R.layout.activity_wait_unlock, null, false, component);
  }

  public static ActivityWaitUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_wait_unlock layout for the result to be this type.
    return (ActivityWaitUnlockBinding)bind(component, view, R.layout.activity_wait_unlock);
  }
}
