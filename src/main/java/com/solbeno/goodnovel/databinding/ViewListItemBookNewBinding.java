/*
 * Holds the thirteen views of view_list_item_book_new as final fields, among them a BookImageView,
 * a CheckBox, a ShadowLayout, two RelativeLayouts, two ImageViews and six TextViews. Static
 * inflate creates the layout and its binding, with or without a parent, and bind wraps a view
 * already inflated from it. Every path reaches ViewDataBinding with
 * R.layout.view_list_item_book_new, and the overloads lacking a component supply DataBindingUtil's
 * default. The constructor only stores what it receives, so the caller's argument order decides
 * which view fills each field.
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

public abstract class ViewListItemBookNewBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBookCoverPlay;

  @NonNull
  public final RelativeLayout reBook;

  @NonNull
  public final RelativeLayout rootCover;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookProgress;

  /**
   * Typed as ImageView despite its tv prefix, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvBookProgressBg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Six TextViews, two ImageViews and two RelativeLayouts share types, so argument order alone
   * decides which view each field holds. A swap would still compile.
   */
  public ViewListItemBookNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookViewCover, CheckBox checkbox,
      ImageView ivBookCoverPlay, RelativeLayout reBook, RelativeLayout rootCover,
      ShadowLayout shadowLayout, TextView tvAuthor, TextView tvBookName, TextView tvBookProgress,
      ImageView tvBookProgressBg, TextView tvTag, TextView tvTime, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.checkbox = checkbox;
    this.ivBookCoverPlay = ivBookCoverPlay;
    this.reBook = reBook;
    this.rootCover = rootCover;
    this.shadowLayout = shadowLayout;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvBookProgress = tvBookProgress;
    this.tvBookProgressBg = tvBookProgressBg;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, always supplies the layout params. The inflated view is added to it
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step. The type argument
    // removes the need for a cast.
    return ViewDataBinding.<ViewListItemBookNewBinding>inflateInternal(inflater, R.layout.view_list_item_book_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewListItemBookNewBinding>inflateInternal(inflater, R.layout.view_list_item_book_new, null, false, component);
  }

  public static ViewListItemBookNewBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemBookNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast narrows the returned binding to this
    // type.
    return (ViewListItemBookNewBinding)bind(component, view, R.layout.view_list_item_book_new);
  }
}
