/*
 * Holds typed references to the nine views of view_book_details_tool_bar: the Toolbar itself and
 * its back, share, TTS and report icons, plus a cover image, a title, a rating bar and a score
 * text. It provides static ways to inflate the layout or bind an existing copy. Overloads without
 * a component use DataBindingUtil's default one and forward to deprecated overloads. Those pass
 * this layout's id to ViewDataBinding's bind or inflateInternal and cast the result.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewBookDetailsToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewTts;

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
   * Subclasses pass each view already cast to its field type, in the order of these parameters;
   * the references are stored once after the superclass is set up.
   */
  public ViewBookDetailsToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imageViewReport, ImageView imageViewShare, ImageView imageViewTts,
      BookImageView titleImg, TextView titleName, AppCompatRatingBar titleRatingBar,
      TextView titleRatingScore, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageViewReport = imageViewReport;
    this.imageViewShare = imageViewShare;
    this.imageViewTts = imageViewTts;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.titleRatingBar = titleRatingBar;
    this.titleRatingScore = titleRatingScore;
    this.toolbar = toolbar;
  }

  /**
   * Binds a hierarchy already inflated from this layout, using the default binding component.
   */
  public static ViewBookDetailsToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailsToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBookDetailsToolBarBinding)bind(component, view, R.layout.view_book_details_tool_bar);
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBookDetailsToolBarBinding)inflateInternal(inflater, R.layout.view_book_details_tool_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container.
   */
  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewBookDetailsToolBarBinding)inflateInternal(inflater, R.layout.view_book_details_tool_bar, null, false, component);
  }
}
