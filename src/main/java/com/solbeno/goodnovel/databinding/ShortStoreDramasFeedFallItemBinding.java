/*
 * Holds typed references to nine views of the short_store_dramas_feed_fall_item layout and offers
 * static factories that inflate or bind that layout. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the matching overload that takes
 * one. Those overloads call ViewDataBinding's bind or inflateInternal with this layout's id and
 * cast the result to this type. The constructor only stores views it is given, so a subclass must
 * find them and pass them in; every field is final and set once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ShortStoreDramasFeedFallItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookContent;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final ImageView imgBookViewCount;

  @NonNull
  public final LinearLayout linBookViewCount;

  /**
   * The card is the layout's root view: the subclass fills it from slot 0 of its view array, while
   * the other eight fields are children found by id.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookViewCount;

  @NonNull
  public final TextView tvShortTag;

  /**
   * Receives views a subclass has already located. _localFieldCount is handed to ViewDataBinding
   * unchanged; the subclass passes 0 because this layout observes no fields.
   */
  public ShortStoreDramasFeedFallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bookContent, ImageView bookImage,
      ImageView imgBookViewCount, LinearLayout linBookViewCount, CardView mCardView,
      TipFlowLayout tipFlowLayout, TextView tvBookName, TextView tvBookViewCount,
      TextView tvShortTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookContent = bookContent;
    this.bookImage = bookImage;
    this.imgBookViewCount = imgBookViewCount;
    this.linBookViewCount = linBookViewCount;
    this.mCardView = mCardView;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvBookViewCount = tvBookViewCount;
    this.tvShortTag = tvShortTag;
  }

  public static ShortStoreDramasFeedFallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortStoreDramasFeedFallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortStoreDramasFeedFallItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built for the view, which is why the result can be cast
    // to this type.
    return (ShortStoreDramasFeedFallItemBinding)bind(component, view, R.layout.short_store_dramas_feed_fall_item);
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasFeedFallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShortStoreDramasFeedFallItemBinding)inflateInternal(inflater, R.layout.short_store_dramas_feed_fall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStoreDramasFeedFallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortStoreDramasFeedFallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a parent itself.
    return (ShortStoreDramasFeedFallItemBinding)inflateInternal(inflater, R.layout.short_store_dramas_feed_fall_item, null, false, component);
  }
}
