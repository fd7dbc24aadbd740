/*
 * Declares the typed views of the item_comic_detail_top_view layout for Android data binding,
 * together with the static factories that create the binding. The layout's seventeen views include
 * a CollapsingToolbarLayout, a Toolbar, a BookImageView and several text and image views, and each
 * one is exposed as a final field. bind wraps an existing view and inflate creates one; both
 * routes end in ViewDataBinding.bind or inflateInternal with this layout id. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ItemComicDetailTopViewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final LinearLayout tvBookTypeInfo;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final TextView tvCircle2;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvWriteStatus;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTopLine;

  /**
   * Called by the concrete subclass with views already cast from its bindings array. The
   * parameters follow alphabetical field order, not layout order, so a new view must be inserted
   * in the matching position here and in the subclass call.
   */
  public ItemComicDetailTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout contentLayout, ImageView ivBack, ImageView ivBackBlack,
      BookImageView titleImg, TextView titleName, Toolbar toolbar, ImageView topImg,
      TextView tvBookName, TextView tvBookType, LinearLayout tvBookTypeInfo, TextView tvCircle1,
      TextView tvCircle2, TextView tvGrade, TextView tvWriteStatus, View viewBg,
      View viewTopLine) {
    // _localFieldCount tells the superclass how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topImg = topImg;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvBookTypeInfo = tvBookTypeInfo;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvGrade = tvGrade;
    this.tvWriteStatus = tvWriteStatus;
    this.viewBg = viewBg;
    this.viewTopLine = viewTopLine;
  }

  public static ItemComicDetailTopViewBinding bind(@NonNull View view) {
    // Delegates to the component overload using the library default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComicDetailTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a binding of this type; a view
    // from another layout would not give this class.
    return (ItemComicDetailTopViewBinding) ViewDataBinding.bind(component, view, R.layout.item_comic_detail_top_view);
  }

  @Deprecated
  @NonNull
  public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. The explicit type
    // argument fixes the generic result.
    return ViewDataBinding.<ItemComicDetailTopViewBinding>inflateInternal(inflater, R.layout.item_comic_detail_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less path, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root carries no container layout
    // params until it is added somewhere.
    return ViewDataBinding.<ItemComicDetailTopViewBinding>inflateInternal(inflater, R.layout.item_comic_detail_top_view, null, false, component);
  }
}
