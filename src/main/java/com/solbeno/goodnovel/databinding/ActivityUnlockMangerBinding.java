/*
 * Ties the activity_unlock_manger layout to Java code by holding typed references to five of its
 * views (an ImageView, a PullLoadMoreRecyclerView, a StatusView, a TextView and a RelativeLayout)
 * plus one bindable view model. The protected constructor only stores views that a subclass has
 * already located. Every static inflate and bind overload funnels into ViewDataBinding with the
 * layout id, and fills in the default binding component when the caller gives none. The view model
 * setter is abstract, so the concrete subclass decides what storing it does, while the getter just
 * returns the protected field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.UnlockMangerViewModel;

public abstract class ActivityUnlockMangerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @Bindable
  protected UnlockMangerViewModel mMangerViewModel;

  protected ActivityUnlockMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PullLoadMoreRecyclerView recyclerView, StatusView statusView, TextView title,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setMangerViewModel(@Nullable UnlockMangerViewModel mangerViewModel);

  @Nullable
  public UnlockMangerViewModel getMangerViewModel() {
    return mMangerViewModel;
  }

  @NonNull
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockMangerBinding>inflateInternal(inflater, R.layout.activity_unlock_manger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityUnlockMangerBinding>inflateInternal(inflater, R.layout.activity_unlock_manger, null, false, component);
  }

  public static ActivityUnlockMangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockMangerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an activity_unlock_manger layout, because the
    // library picks the binding class from that layout id.
    return (ActivityUnlockMangerBinding)bind(component, view, R.layout.activity_unlock_manger);
  }
}
