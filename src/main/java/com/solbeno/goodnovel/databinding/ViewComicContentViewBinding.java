/*
 * Abstract data-binding class for view_comic_content_view. It exposes the comic image, an error
 * layout with a tap-to-retry text, and a progress layout holding a CircularProgressView and a
 * count text. Every inflate overload supplies the default component when none is given and then
 * calls ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind with the same id.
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
import com.solbeno.goodnovel.ui.reader.comic.view.CircularProgressView;

public abstract class ViewComicContentViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final ImageView imgComic;

  @NonNull
  public final LinearLayout llErrorLayout;

  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final TextView tvPrOgressCount;

  @NonNull
  public final TextView tvTapToRetry;

  /**
   * The constructor only stores the six views it receives. The subclass decides which mapped slot
   * becomes which field.
   */
  public ViewComicContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circularProgressView, ImageView imgComic, LinearLayout llErrorLayout,
      LinearLayout llProgressLayout, TextView tvPrOgressCount, TextView tvTapToRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressView = circularProgressView;
    this.imgComic = imgComic;
    this.llErrorLayout = llErrorLayout;
    this.llProgressLayout = llProgressLayout;
    this.tvPrOgressCount = tvPrOgressCount;
    this.tvTapToRetry = tvTapToRetry;
  }

  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root. When it is false, root
    // only provides layout parameters.
    return ViewDataBinding.<ViewComicContentViewBinding>inflateInternal(inflater, R.layout.view_comic_content_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ViewComicContentViewBinding>inflateInternal(inflater, R.layout.view_comic_content_view, null, false, component);
  }

  public static ViewComicContentViewBinding bind(@NonNull View view) {
    // Uses the default component. The view must already contain this layout's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComicContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being inflated from view_comic_content_view.
    return (ViewComicContentViewBinding)bind(component, view, R.layout.view_comic_content_view);
  }
}
