/*
 * Binds the topic recommendation banner item layout and exposes its book image and the
 * ShadowLayout that wraps the item. Static factories inflate the layout or attach to a view that
 * is already inflated. The overloads without a component forward to the ones that take a
 * component, using the default component. Those call the framework's bind or inflateInternal with
 * this layout's resource id and cast the result to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CornerImageView;

public abstract class TopicRecommendBannerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView bookImage;

  /**
   * The concrete subclass passes the view mapped to slot 0 here.
   */
  @NonNull
  public final ShadowLayout shadowBottomLayout;

  /**
   * Called by the concrete subclass with views it has already found; both references are final and
   * set once.
   */
  public TopicRecommendBannerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView bookImage, ShadowLayout shadowBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.shadowBottomLayout = shadowBottomLayout;
  }

  /**
   * Use on a view inflated elsewhere, such as a recycled list item, to get its binding without
   * inflating again.
   */
  public static TopicRecommendBannerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the new view is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static TopicRecommendBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicRecommendBannerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TopicRecommendBannerItemViewBinding)bind(component, view, R.layout.topic_recommend_banner_item_view);
  }

  @Deprecated
  @NonNull
  public static TopicRecommendBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicRecommendBannerItemViewBinding)inflateInternal(inflater, R.layout.topic_recommend_banner_item_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the result has no parent layout parameters.
   */
  @NonNull
  public static TopicRecommendBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicRecommendBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TopicRecommendBannerItemViewBinding)inflateInternal(inflater, R.layout.topic_recommend_banner_item_view, null, false, component);
  }
}
