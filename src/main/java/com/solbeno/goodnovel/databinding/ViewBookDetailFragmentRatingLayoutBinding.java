/*
 * Holds typed references to the seven views of view_book_detail_fragment_rating_layout: a rating
 * bar and six text views. It also offers static ways to inflate the layout or attach to an
 * existing copy of it. Non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated forms. Those forms hand this layout's id to ViewDataBinding's bind or
 * inflateInternal and cast the result back to this type.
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

public abstract class ViewBookDetailFragmentRatingLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView wordsKey;

  /**
   * Subclasses pass the views already cast, and their order must match these parameters. Each
   * field is final and is assigned once, right after the superclass is initialised.
   */
  public ViewBookDetailFragmentRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RatingKey, AppCompatRatingBar ratingBar, TextView score,
      TextView views, TextView viewsKey, TextView words, TextView wordsKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingKey = RatingKey;
    this.ratingBar = ratingBar;
    this.score = score;
    this.views = views;
    this.viewsKey = viewsKey;
    this.words = words;
    this.wordsKey = wordsKey;
  }

  /**
   * Binds a view hierarchy that was already inflated from this layout, using the default binding
   * component.
   */
  public static ViewBookDetailFragmentRatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailFragmentRatingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBookDetailFragmentRatingLayoutBinding)bind(component, view, R.layout.view_book_detail_fragment_rating_layout);
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBookDetailFragmentRatingLayoutBinding)inflateInternal(inflater, R.layout.view_book_detail_fragment_rating_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
   * caller must add it somewhere.
   */
  @NonNull
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewBookDetailFragmentRatingLayoutBinding)inflateInternal(inflater, R.layout.view_book_detail_fragment_rating_layout, null, false, component);
  }
}
