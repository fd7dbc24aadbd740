/*
 * Binds the reader's bottom banner ad layout: the banner view, a close row with its label, a
 * placeholder text and a mask view. All of them are final references set once by the concrete
 * subclass. Static factories either inflate the layout or wrap an existing view, and every path
 * passes this layout's resource id to the framework's bind or inflateInternal. Overloads without a
 * component use the default one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.book.view.ReaderBottomBanner;

public abstract class ViewAdBottomBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ReaderBottomBanner bannerAd;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPlaceView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * The parameter order must match the casts in the concrete subclass: banner, close row, close
   * label, placeholder, mask.
   */
  public ViewAdBottomBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReaderBottomBanner bannerAd, LinearLayout llClose, TextView tvClose,
      TextView tvPlaceView, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.llClose = llClose;
    this.tvClose = tvClose;
    this.tvPlaceView = tvPlaceView;
    this.viewMask = viewMask;
  }

  /**
   * Returns the binding for a view inflated elsewhere, using the default component.
   */
  public static ViewAdBottomBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root view is returned unattached and the caller must add it.
   */
  @NonNull
  public static ViewAdBottomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdBottomBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAdBottomBannerLayoutBinding)bind(component, view, R.layout.view_ad_bottom_banner_layout);
  }

  @Deprecated
  @NonNull
  public static ViewAdBottomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAdBottomBannerLayoutBinding)inflateInternal(inflater, R.layout.view_ad_bottom_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdBottomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, passing null and false as root and attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ViewAdBottomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAdBottomBannerLayoutBinding)inflateInternal(inflater, R.layout.view_ad_bottom_banner_layout, null, false, component);
  }
}
