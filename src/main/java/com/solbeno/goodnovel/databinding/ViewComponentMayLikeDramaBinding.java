/*
 * Holds final references to ten views of the may-like drama layout. It also offers static entry
 * points that either inflate R.layout.view_component_may_like_drama or attach to a view tree that
 * is already inflated. Every entry point without a component argument passes
 * DataBindingUtil.getDefaultComponent() to an overload that does take one. Those overloads go
 * through ViewDataBinding.bind or inflateInternal, and the concrete subclass
 * ViewComponentMayLikeDramaBindingImpl then sets the fields once, through the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public abstract class ViewComponentMayLikeDramaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMayDramaBgCenter;

  @NonNull
  public final ImageView ivMayDramaBgLeft;

  @NonNull
  public final ImageView ivMayDramaBgRight;

  @NonNull
  public final SmartRefreshHorizontal refreshLayoutDrama;

  @NonNull
  public final GnHorizontalRecyclerView rvDrama;

  @NonNull
  public final TextView tvDramaIntra;

  @NonNull
  public final TextView tvMayDrama;

  @NonNull
  public final TextView tvMoreDrama;

  @NonNull
  public final View viewCoverDrama;

  @NonNull
  public final View viewCoverDrama2;

  /**
   * Receives every view already resolved, so each field is assigned exactly once and never
   * changes. _localFieldCount tells the base class how many observable fields to track, and the
   * concrete subclass passes 0.
   */
  public ViewComponentMayLikeDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMayDramaBgCenter, ImageView ivMayDramaBgLeft, ImageView ivMayDramaBgRight,
      SmartRefreshHorizontal refreshLayoutDrama, GnHorizontalRecyclerView rvDrama,
      TextView tvDramaIntra, TextView tvMayDrama, TextView tvMoreDrama, View viewCoverDrama,
      View viewCoverDrama2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMayDramaBgCenter = ivMayDramaBgCenter;
    this.ivMayDramaBgLeft = ivMayDramaBgLeft;
    this.ivMayDramaBgRight = ivMayDramaBgRight;
    this.refreshLayoutDrama = refreshLayoutDrama;
    this.rvDrama = rvDrama;
    this.tvDramaIntra = tvDramaIntra;
    this.tvMayDrama = tvMayDrama;
    this.tvMoreDrama = tvMoreDrama;
    this.viewCoverDrama = viewCoverDrama;
    this.viewCoverDrama2 = viewCoverDrama2;
  }

  /**
   * Binds an existing tree using the default component. The tree must come from the may-like drama
   * layout, because the overload below casts the result to this type.
   */
  public static ViewComponentMayLikeDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentMayLikeDramaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id, and the cast narrows its general ViewDataBinding
    // result to this class.
    return (ViewComponentMayLikeDramaBinding)bind(component, view, R.layout.view_component_may_like_drama);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere. It reaches inflateInternal through the two-argument overload at the bottom.
   */
  @NonNull
  public static ViewComponentMayLikeDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root. When attachToRoot is true, the tree is also
   * added to root.
   */
  @NonNull
  public static ViewComponentMayLikeDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentMayLikeDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four-argument calls end here; the component decides which binding adapters the new
    // binding uses.
    return (ViewComponentMayLikeDramaBinding)inflateInternal(inflater, R.layout.view_component_may_like_drama, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentMayLikeDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false matches the one-argument inflate, and only the component can
    // differ.
    return (ViewComponentMayLikeDramaBinding)inflateInternal(inflater, R.layout.view_component_may_like_drama, null, false, component);
  }
}
