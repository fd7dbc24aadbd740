/*
 * Holds typed references to five views of view_book_detail_rating_layout: a rating bar plus the
 * score, views and key text views. It provides static ways to inflate the layout or bind an
 * existing copy of it. Default-component overloads forward to deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewBookDetailRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView RatingKey;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsKey;

  /**
   * The root view is passed to the superclass and is not stored in a field here. The five child
   * views are kept in final fields.
   */
  public ViewBookDetailRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RatingKey, AppCompatRatingBar ratingBar, TextView score,
      TextView views, TextView viewsKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingKey = RatingKey;
    this.ratingBar = ratingBar;
    this.score = score;
    this.views = views;
    this.viewsKey = viewsKey;
  }

  /**
   * Attaches to an already inflated copy of this layout with the default binding component.
   */
  public static ViewBookDetailRatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailRatingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBookDetailRatingLayoutBinding)bind(component, view, R.layout.view_book_detail_rating_layout);
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBookDetailRatingLayoutBinding)inflateInternal(inflater, R.layout.view_book_detail_rating_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false; the caller must attach the root
   * view itself.
   */
  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewBookDetailRatingLayoutBinding)inflateInternal(inflater, R.layout.view_book_detail_rating_layout, null, false, component);
  }
}
