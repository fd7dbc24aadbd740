/*
 * Declares the typed holder for the operation list activity layout, activity_operation_list. It
 * keeps twenty-one public final view references and a protected OperationListViewModel slot. A
 * subclass resolves the views, hands them over positionally through the constructor and implements
 * the abstract setter. The static inflate and bind factories all end in the library's
 * inflateInternal or bind with this layout id, and cast the result to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager;
import com.solbeno.goodnovel.view.StatusView;

import com.solbeno.goodnovel.viewmodels.newshelf.OperationListViewModel;

public abstract class ActivityOperationListBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivOperationStar;

  @NonNull
  public final NSHViewPager nspOperationPage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final StatusView operationStatus;

  @NonNull
  public final View paletteBg;

  @NonNull
  public final RelativeLayout rlHeaderView;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootOperationContinue;

  @NonNull
  public final View rootOperationContinueBg;

  @NonNull
  public final RelativeLayout rootOperationStar;

  @NonNull
  public final RelativeLayout rootOperationUp;

  @NonNull
  public final RecyclerView rvOperationList;

  @NonNull
  public final ShadowLayout shadowRootOperationStar;

  @NonNull
  public final ShadowLayout shadowRootOperationUp;

  @NonNull
  public final View transBg;

  @NonNull
  public final TextView tvHintFirst;

  @NonNull
  public final TextView tvHintSecond;

  @NonNull
  public final TextView tvOperationContinue;

  @NonNull
  public final TextView tvOperationStar;

  /**
   * Written only through setOperationListViewModel in a subclass, and read back unchanged by
   * getOperationListViewModel; null until first set.
   */
  @Bindable
  protected OperationListViewModel mOperationListViewModel;

  public ActivityOperationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, FrameLayout flBack, ImageView ivOperationStar,
      NSHViewPager nspOperationPage, NestedScrollView nsv, StatusView operationStatus,
      View paletteBg, RelativeLayout rlHeaderView, RelativeLayout rootLayout,
      RelativeLayout rootOperationContinue, View rootOperationContinueBg,
      RelativeLayout rootOperationStar, RelativeLayout rootOperationUp,
      RecyclerView rvOperationList, ShadowLayout shadowRootOperationStar,
      ShadowLayout shadowRootOperationUp, View transBg, TextView tvHintFirst, TextView tvHintSecond,
      TextView tvOperationContinue, TextView tvOperationStar) {
    // Arguments are assigned strictly by position. Five of them are RelativeLayout and five are
    // plain View, so swapping two of the same type still compiles but silently wires the wrong
    // view to a field. The subclass call must keep this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.flBack = flBack;
    this.ivOperationStar = ivOperationStar;
    this.nspOperationPage = nspOperationPage;
    this.nsv = nsv;
    this.operationStatus = operationStatus;
    this.paletteBg = paletteBg;
    this.rlHeaderView = rlHeaderView;
    this.rootLayout = rootLayout;
    this.rootOperationContinue = rootOperationContinue;
    this.rootOperationContinueBg = rootOperationContinueBg;
    this.rootOperationStar = rootOperationStar;
    this.rootOperationUp = rootOperationUp;
    this.rvOperationList = rvOperationList;
    this.shadowRootOperationStar = shadowRootOperationStar;
    this.shadowRootOperationUp = shadowRootOperationUp;
    this.transBg = transBg;
    this.tvHintFirst = tvHintFirst;
    this.tvHintSecond = tvHintSecond;
    this.tvOperationContinue = tvOperationContinue;
    this.tvOperationStar = tvOperationStar;
  }

  /**
   * The subclass implements this to store into mOperationListViewModel, which
   * getOperationListViewModel then returns.
   */
  public abstract void setOperationListViewModel(@Nullable OperationListViewModel viewModel);

  @Nullable
  public OperationListViewModel getOperationListViewModel() {
    return mOperationListViewModel;
  }

  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload. When
    // attachToRoot is true, the inflated views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overloads that pass null and false, this one lets a parent ViewGroup supply
    // layout parameters during inflation.
    return ViewDataBinding.<ActivityOperationListBinding>inflateInternal(inflater, R.layout.activity_operation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload, which inflates with no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy comes back detached, so the caller must place getRoot() into a container, for
    // example through setContentView.
    return ViewDataBinding.<ActivityOperationListBinding>inflateInternal(inflater, R.layout.activity_operation_list, null, false, component);
  }

  public static ActivityOperationListBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy rather than inflating, so the view must come from
    // activity_operation_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through the library's bind with this layout id. The cast ties the returned object to
    // this type.
    return (ActivityOperationListBinding)bind(component, view, R.layout.activity_operation_list);
  }
}
