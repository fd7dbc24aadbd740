/*
 * Holds typed references to the thirteen views of the floating teen mode layout: four ImageViews,
 * an arrow LinearLayout, two ShadowLayout containers and six TextViews. It declares no bindable
 * variable, so callers work with the views directly. The inflate overloads without a component add
 * DataBindingUtil's default component and pass layoutfloatingteenmode to
 * ViewDataBinding.inflateInternal. Bind resolves through ViewDataBinding's bind with that same
 * layout id.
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

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class LayoutfloatingteenmodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAgeClose;

  @NonNull
  public final ImageView imgTeenMode1;

  @NonNull
  public final ImageView imgTeenMode2;

  @NonNull
  public final ImageView imgTeenMode3;

  @NonNull
  public final LinearLayout linImgArrow;

  @NonNull
  public final ShadowLayout shadowTeenMode;

  @NonNull
  public final ShadowLayout shadowTeenModeDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTeenMode;

  @NonNull
  public final TextView tvTeenMode1;

  @NonNull
  public final TextView tvTeenMode2;

  @NonNull
  public final TextView tvTeenMode3;

  @NonNull
  public final TextView tvTeenModeOk;

  /**
   * A subclass must supply the views in this parameter order. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  public LayoutfloatingteenmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAgeClose, ImageView imgTeenMode1, ImageView imgTeenMode2,
      ImageView imgTeenMode3, LinearLayout linImgArrow, ShadowLayout shadowTeenMode,
      ShadowLayout shadowTeenModeDesc, TextView tvDesc, TextView tvTeenMode, TextView tvTeenMode1,
      TextView tvTeenMode2, TextView tvTeenMode3, TextView tvTeenModeOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAgeClose = imgAgeClose;
    this.imgTeenMode1 = imgTeenMode1;
    this.imgTeenMode2 = imgTeenMode2;
    this.imgTeenMode3 = imgTeenMode3;
    this.linImgArrow = linImgArrow;
    this.shadowTeenMode = shadowTeenMode;
    this.shadowTeenModeDesc = shadowTeenModeDesc;
    this.tvDesc = tvDesc;
    this.tvTeenMode = tvTeenMode;
    this.tvTeenMode1 = tvTeenMode1;
    this.tvTeenMode2 = tvTeenMode2;
    this.tvTeenMode3 = tvTeenMode3;
    this.tvTeenModeOk = tvTeenModeOk;
  }

  @NonNull
  public static LayoutfloatingteenmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutfloatingteenmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutfloatingteenmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, and the component argument is passed
    // to the new binding.
    return ViewDataBinding.<LayoutfloatingteenmodeBinding>inflateInternal(inflater, R.layout.layoutfloatingteenmode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutfloatingteenmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root during
    // inflation.
    return ViewDataBinding.<LayoutfloatingteenmodeBinding>inflateInternal(inflater, R.layout.layoutfloatingteenmode, root, attachToRoot, component);
  }

  public static LayoutfloatingteenmodeBinding bind(@NonNull View view) {
    // The view given should be the root inflated from layoutfloatingteenmode, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutfloatingteenmodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the runtime returns a binding built for this layout id.
    return (LayoutfloatingteenmodeBinding)bind(component, view, R.layout.layoutfloatingteenmode);
  }
}
