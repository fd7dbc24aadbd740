/*
 * Holds the views of a grid book item layout: a cover image, a checkbox, a progress text over a
 * background image, update, tag, name and time texts, and the layouts around them. Instances come
 * from the static inflate overloads or from bind on a view already built from
 * view_grid_item_book_new. The overloads without a component add DataBindingUtil's default
 * component. The component-taking overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource. The root view itself gets no public field here,
 * only rootCover and the views inside it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

/**
 * Abstract; the concrete subclass extracts the ten views from the tree and passes them to the
 * constructor.
 */
public abstract class ViewGridItemBookNewBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout rootCover;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookProgress;

  @NonNull
  public final ImageView tvBookProgressBg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Ten views are stored once into final fields; _localFieldCount goes to ViewDataBinding
   * unchanged, and the subclass here passes zero.
   */
  public ViewGridItemBookNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, CheckBox checkbox, RelativeLayout rootCover,
      ShadowLayout shadowLayout, TextView tvBookName, TextView tvBookProgress,
      ImageView tvBookProgressBg, TextView tvTag, TextView tvTime, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.checkbox = checkbox;
    this.rootCover = rootCover;
    this.shadowLayout = shadowLayout;
    this.tvBookName = tvBookName;
    this.tvBookProgress = tvBookProgress;
    this.tvBookProgressBg = tvBookProgressBg;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ViewGridItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; in a list adapter a caller would pass
    // false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource so the binding built for it is of this class.
    return ViewDataBinding.<ViewGridItemBookNewBinding>inflateInternal(inflater, R.layout.view_grid_item_book_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGridItemBookNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the item has no parent layout parameters until placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGridItemBookNewBinding>inflateInternal(inflater, R.layout.view_grid_item_book_new, null, false, component);
  }

  public static ViewGridItemBookNewBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from view_grid_item_book_new; the default component
    // is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridItemBookNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; a view from another layout makes the cast fail.
    return (ViewGridItemBookNewBinding)bind(component, view, R.layout.view_grid_item_book_new);
  }
}
