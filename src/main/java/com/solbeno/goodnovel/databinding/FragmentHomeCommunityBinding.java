/*
 * Holds the two views of the fragment_home_community layout, the ConstraintLayout root named
 * community and the message TextView, plus the HomeCommunityViewModel bound to it. Every inflate
 * and bind overload reaches a ViewDataBinding helper with this layout id, and the short forms pass
 * DataBindingUtil's default component. A subclass provides the views and the view model setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.HomeCommunityViewModel;

public abstract class FragmentHomeCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout community;

  @NonNull
  public final TextView message;

  /**
   * Set only through the abstract setCommViewModel; null until a view model is supplied.
   */
  @Bindable
  protected HomeCommunityViewModel mCommViewModel;

  protected FragmentHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout community, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.community = community;
    this.message = message;
  }

  public abstract void setCommViewModel(@Nullable HomeCommunityViewModel commViewModel);

  @Nullable
  public HomeCommunityViewModel getCommViewModel() {
    return mCommViewModel;
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; when attachToRoot is true the inflated layout
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCommunityBinding>inflateInternal(inflater, R.layout.fragment_home_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must place the returned root.
    return ViewDataBinding.<FragmentHomeCommunityBinding>inflateInternal(inflater, R.layout.fragment_home_community, null, false, component);
  }

  public static FragmentHomeCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentHomeCommunityBinding)bind(component, view, R.layout.fragment_home_community);
  }
}
