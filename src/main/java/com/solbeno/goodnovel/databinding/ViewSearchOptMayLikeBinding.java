/*
 * Declares the typed fields of the "may like" layout, a horizontal recycler and its title text, on
 * top of ViewDataBinding. Every bind and inflate overload resolves the layout by id through the
 * library. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so each
 * matches its deprecated counterpart given that default. The casts depend on this layout id
 * mapping to a subclass of this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewSearchOptMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView hrvMayLike;

  @NonNull
  public final TextView tvMayLikeTitle;

  /**
   * The recycler comes before the title here, and subclasses must pass their views in this order.
   */
  public ViewSearchOptMayLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView hrvMayLike, TextView tvMayLikeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrvMayLike = hrvMayLike;
    this.tvMayLikeTitle = tvMayLikeTitle;
  }

  public static ViewSearchOptMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchOptMayLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to build the binding registered for this layout id on the view.
    return (ViewSearchOptMayLikeBinding)bind(component, view, R.layout.view_search_opt_may_like);
  }

  @NonNull
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. root only supplies layout params unless
    // attachToRoot is true.
    return (ViewSearchOptMayLikeBinding)inflateInternal(inflater, R.layout.view_search_opt_may_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root gets no container layout params.
    return (ViewSearchOptMayLikeBinding)inflateInternal(inflater, R.layout.view_search_opt_may_like, null, false, component);
  }
}
