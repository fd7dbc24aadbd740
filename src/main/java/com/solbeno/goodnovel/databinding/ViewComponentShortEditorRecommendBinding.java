/*
 * Gives typed access to the four views of the short editor recommend layout and the static ways to
 * inflate or bind R.layout.view_component_short_editor_recommend. Overloads without a component
 * obtain DataBindingUtil.getDefaultComponent(). They forward to the deprecated forms that take
 * one, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor stores
 * the four view arguments and hands the rest to ViewDataBinding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public abstract class ViewComponentShortEditorRecommendBinding extends ViewDataBinding {
  /**
   * A GnHorizontalRecyclerView from the app, not a stock RecyclerView.
   */
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  /**
   * Typed as SmartRefreshHorizontal from the smartrefresh horizontal library, so its refresh
   * methods are callable without a cast.
   */
  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  /**
   * Typed as a TextView, so text methods apply directly.
   */
  @NonNull
  public final TextView titleParent;

  /**
   * Typed only as View.
   */
  @NonNull
  public final View topLine;

  /**
   * Stores the four views; _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  public ViewComponentShortEditorRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView,
      SmartRefreshHorizontal refreshLayout, TextView titleParent, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleParent = titleParent;
    this.topLine = topLine;
  }

  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_short_editor_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_short_editor_recommend, null, false, component);
  }

  public static ViewComponentShortEditorRecommendBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentShortEditorRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is a different type.
    return (ViewComponentShortEditorRecommendBinding) ViewDataBinding.bind(component, view, R.layout.view_component_short_editor_recommend);
  }
}
