/*
 * Holds the activity_mod layout's root LinearLayout, a TitleCommonView and two TextViews as final
 * fields, plus one bindable SettingViewModel. The static inflate methods create the layout's
 * views, and the bind methods wrap views that already exist. In both cases the ViewDataBinding
 * base returns the concrete subclass, which fills these fields and implements the view-model
 * setter.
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

import com.solbeno.goodnovel.viewmodels.SettingViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.common.TitleCommonView;

public abstract class ActivityModBinding extends ViewDataBinding {
  /**
   * Root view of the layout. The concrete binding fills it from slot 0 of its bindings array, and
   * fills title, tvPush and tvPushID from slots 1 to 3.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TitleCommonView title;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvPushID;

  /**
   * Null until setSettingViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * The concrete binding passes 0 for _localFieldCount because it watches no observable field of
   * the view model.
   */
  public ActivityModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout, TitleCommonView title, TextView tvPush, TextView tvPushID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.title = title;
    this.tvPush = tvPush;
    this.tvPushID = tvPushID;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the four-argument overload gets the same
    // component as other bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModBinding>inflateInternal(inflater, R.layout.activity_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything and the
    // caller must add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityModBinding>inflateInternal(inflater, R.layout.activity_mod, null, false, component);
  }

  public static ActivityModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind call is keyed on R.layout.activity_mod.
    return (ActivityModBinding)bind(component, view, R.layout.activity_mod);
  }
}
