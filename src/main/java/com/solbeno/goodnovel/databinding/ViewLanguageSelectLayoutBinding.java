/*
 * Exposes the five views of view_language_select_layout as final fields: two ImageViews and three
 * TextViews. The static inflate overloads create the layout and its binding, optionally under a
 * parent, while bind wraps views inflated elsewhere. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated ones, which call ViewDataBinding with
 * R.layout.view_language_select_layout. The constructor only records the views the subclass
 * resolved.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewLanguageSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBookLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvx;

  /**
   * The three TextViews share a type, so swapping tvLanguage, tvLanguageTitle and tvx in the
   * subclass call would compile but bind the wrong views.
   */
  public ViewLanguageSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgBookLanguage, TextView tvLanguage,
      TextView tvLanguageTitle, TextView tvx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgBookLanguage = imgBookLanguage;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvx = tvx;
  }

  @NonNull
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, always supplies the layout params. The inflated view is added to the
    // parent only if attachToRoot is true.
    return ViewDataBinding.<ViewLanguageSelectLayoutBinding>inflateInternal(inflater, R.layout.view_language_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLanguageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLanguageSelectLayoutBinding>inflateInternal(inflater, R.layout.view_language_select_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout and supplies the default component.
   */
  public static ViewLanguageSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLanguageSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLanguageSelectLayoutBinding)bind(component, view, R.layout.view_language_select_layout);
  }
}
