/*
 * Holds typed references to the views of the activity_switch_account layout and the
 * SwitchViewModel bound to it. The static inflate and bind overloads all end in ViewDataBinding
 * helpers with this layout id; the forms without a component argument pass DataBindingUtil's
 * default component. A concrete subclass supplies the views through the constructor and implements
 * setSwitchViewModel.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.SwitchViewModel;

/**
 * Four LinearLayout rows and four TextViews, one pair each for email, fb, gg and tw; all are final
 * and set once in the constructor.
 */
public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bindEmail;

  @NonNull
  public final LinearLayout bindFb;

  @NonNull
  public final LinearLayout bindGg;

  @NonNull
  public final LinearLayout bindTw;

  @NonNull
  public final TextView emailAccount;

  @NonNull
  public final TextView fbAccount;

  @NonNull
  public final TextView ggAccount;

  @NonNull
  public final TextView twAccount;

  /**
   * Written by the subclass's setSwitchViewModel; getSwitchViewModel returns it, or null until it
   * is set.
   */
  @Bindable
  protected SwitchViewModel mSwitchViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is passed through to
   * the parent for its observed-field tracking.
   */
  protected ActivitySwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bindEmail, LinearLayout bindFb, LinearLayout bindGg, LinearLayout bindTw,
      TextView emailAccount, TextView fbAccount, TextView ggAccount, TextView twAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindEmail = bindEmail;
    this.bindFb = bindFb;
    this.bindGg = bindGg;
    this.bindTw = bindTw;
    this.emailAccount = emailAccount;
    this.fbAccount = fbAccount;
    this.ggAccount = ggAccount;
    this.twAccount = twAccount;
  }

  public abstract void setSwitchViewModel(@Nullable SwitchViewModel switchViewModel);

  @Nullable
  public SwitchViewModel getSwitchViewModel() {
    return mSwitchViewModel;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as a child; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, null, false, component);
  }

  public static ActivitySwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (ActivitySwitchAccountBinding)bind(component, view, R.layout.activity_switch_account);
  }
}
