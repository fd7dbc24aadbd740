/*
 * Holds final references to six views of the editor-recommend layout: three images, two text views
 * and a horizontal recycler. Note that spaceLine is an ImageView here, not a plain View. Each
 * static overload without a component passes DataBindingUtil's default component to the deprecated
 * overload, which calls the shared bind or inflateInternal helper with
 * view_component_editor_recommend and casts the result to this class.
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

public abstract class ViewComponentEditorRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivEditorRecommendIcon;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final ImageView spaceLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each final field is set once here, so a subclass must pass six resolved views in the order
   * imgBg, ivEditorRecommendIcon, recyclerView, spaceLine, tvMore, tvTitle.
   */
  public ViewComponentEditorRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ImageView ivEditorRecommendIcon,
      GnHorizontalRecyclerView recyclerView, ImageView spaceLine, TextView tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.ivEditorRecommendIcon = ivEditorRecommendIcon;
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view that already has this layout instead of inflating a new one.
   */
  public static ViewComponentEditorRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentEditorRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from view_component_editor_recommend, because the lookup
    // uses that layout id.
    return (ViewComponentEditorRecommendBinding)bind(component, view, R.layout.view_component_editor_recommend);
  }

  @Deprecated
  @NonNull
  public static ViewComponentEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; otherwise root is only the
    // intended parent.
    return (ViewComponentEditorRecommendBinding)inflateInternal(inflater, R.layout.view_component_editor_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller receives a detached root.
    return (ViewComponentEditorRecommendBinding)inflateInternal(inflater, R.layout.view_component_editor_recommend, null, false, component);
  }
}
