/*
 * Lets callers reach the views of view_writer_genre_layout without findViewById, whether they
 * inflate the layout here or bind a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component and otherwise behave like the
 * @Deprecated component-taking ones. Every path reaches ViewDataBinding with
 * R.layout.view_writer_genre_layout. The implementing class resolves the four views and hands them
 * to the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Exposes four views of view_writer_genre_layout: the title area llBookTitle (label and tip icon)
 * and the right part. The root and one tagged TextView are held only by the implementing class.
 */
public abstract class ViewWriterGenreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final TextView tvRightDesc;

  /**
   * Each view is assigned once; the two LinearLayout parameters share a type, so passing
   * llBookTitle and llRightLayout swapped would still compile.
   */
  protected ViewWriterGenreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookTips, LinearLayout llBookTitle, LinearLayout llRightLayout,
      TextView tvRightDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.llRightLayout = llRightLayout;
    this.tvRightDesc = tvRightDesc;
  }

  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWriterGenreLayoutBinding>inflateInternal(inflater, R.layout.view_writer_genre_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<ViewWriterGenreLayoutBinding>inflateInternal(inflater, R.layout.view_writer_genre_layout, null, false, component);
  }

  public static ViewWriterGenreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterGenreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_writer_genre_layout.
    return (ViewWriterGenreLayoutBinding)bind(component, view, R.layout.view_writer_genre_layout);
  }
}
