/*
 * Exposes the views of the list detail top layout as final fields: a collapsing toolbar, a back
 * image, share and report images, a book cover, a title, a rating bar and a rating score. Callers
 * obtain an instance by inflating view_detail_list_top or by binding a view inflated from it. The
 * short overloads add DataBindingUtil's default component and delegate to the component-taking
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

/**
 * Abstract; a concrete subclass reads the views from the inflated tree and calls the constructor
 * with them.
 */
public abstract class ViewDetailListTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final AppCompatRatingBar titleRatingBar;

  @NonNull
  public final TextView titleRatingScore;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores every view argument once; the fields cannot be reassigned later, so a binding stays
   * tied to the one tree it was built for.
   */
  public ViewDetailListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView imageViewReport, ImageView imageViewShare, BookImageView titleImg,
      TextView titleName, AppCompatRatingBar titleRatingBar, TextView titleRatingScore,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageViewReport = imageViewReport;
    this.imageViewShare = imageViewShare;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.titleRatingBar = titleRatingBar;
    this.titleRatingScore = titleRatingScore;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewDetailListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root right away; false leaves it detached but still
    // uses root, if not null, for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource chosen here decides which subclass comes back, so the result matches
    // this class only for view_detail_list_top.
    return ViewDataBinding.<ViewDetailListTopBinding>inflateInternal(inflater, R.layout.view_detail_list_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDetailListTopBinding>inflateInternal(inflater, R.layout.view_detail_list_top, null, false, component);
  }

  public static ViewDetailListTopBinding bind(@NonNull View view) {
    // Use on a tree inflated from view_detail_list_top without data binding; the default component
    // is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailListTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view and casts it; a view from a different layout makes the cast
    // fail.
    return (ViewDetailListTopBinding)bind(component, view, R.layout.view_detail_list_top);
  }
}
