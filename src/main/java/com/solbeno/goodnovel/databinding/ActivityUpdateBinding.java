/*
 * Binds the activity_update layout to a SettingViewModel exposed under the name updateViewModel.
 * It keeps no view references, so the constructor only passes the root and the local field count
 * up to ViewDataBinding. Every static factory resolves to inflateInternal or bind with
 * R.layout.activity_update, using the default binding component when the caller omits one. The
 * concrete subclass supplies the setter.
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
import com.solbeno.goodnovel.viewmodels.SettingViewModel;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it; it is read back through getUpdateViewModel
   * and is null until set.
   */
  @Bindable
  protected SettingViewModel mUpdateViewModel;

  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUpdateViewModel(@Nullable SettingViewModel updateViewModel);

  @Nullable
  public SettingViewModel getUpdateViewModel() {
    return mUpdateViewModel;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflated root take layout params from it, and attachToRoot
    // decides whether the root is also added as a child.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_update.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
