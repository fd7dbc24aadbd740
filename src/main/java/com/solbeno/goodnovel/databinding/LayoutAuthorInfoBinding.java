/*
 * Gives typed, final references to the ten views of layout_author_info, and static ways to get
 * them either by inflating that layout or by attaching to a root already inflated from it. Each
 * inflate and bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts pass the layout id to ViewDataBinding,
 * which builds the binding and fills every field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;

public abstract class LayoutAuthorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final TextView bookCountTip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView wordCount;

  /**
   * Views arrive in alphabetical order of field name, not in the slot order the subclass finds
   * them in, so a subclass must follow this list exactly. Swapping two views of the same type
   * would still compile.
   */
  protected LayoutAuthorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, TextView authorName, ImageView back, TextView bookCount,
      TextView bookCountTip, CollapsingToolbarLayout collapsingToolbarLayout, ImageView mineAvatar,
      TextView name, Toolbar toolBar, TextView wordCount) {
    // The subclass passes a local field count of zero, so the base class watches no observable
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.authorName = authorName;
    this.back = back;
    this.bookCount = bookCount;
    this.bookCountTip = bookCountTip;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.toolBar = toolBar;
    this.wordCount = wordCount;
  }

  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAuthorInfoBinding>inflateInternal(inflater, R.layout.layout_author_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the
    // returned view is detached.
    return ViewDataBinding.<LayoutAuthorInfoBinding>inflateInternal(inflater, R.layout.layout_author_info, null, false, component);
  }

  public static LayoutAuthorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuthorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_author_info inflation, since the result of the
    // layout-id lookup is cast to this type.
    return (LayoutAuthorInfoBinding)bind(component, view, R.layout.layout_author_info);
  }
}
