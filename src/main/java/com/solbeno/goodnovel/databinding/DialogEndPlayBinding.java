/*
 * Abstract data-binding class for the dialog_end_play layout, exposing nine final view references:
 * a title-bar ConstraintLayout, back and image icons, a plain screenLayout view and five text
 * views. Its static factories either bind an existing view or inflate the layout. The factories
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 * The concrete subclass decides which inflated view fills each constructor argument.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogEndPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View screenLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the fields in alphabetical order, not layout order. Several share a type, so
   * passing them in the wrong sequence would still compile but wire the wrong views.
   */
  public DialogEndPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivImg, View screenLayout,
      TextView tvBack, TextView tvMore, TextView tvName, TextView tvRecommend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.screenLayout = screenLayout;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the binding for a view already inflated from dialog_end_play and does not inflate
   * anything.
   */
  public static DialogEndPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view must come from dialog_end_play for the
    // cast to hold.
    return (DialogEndPlayBinding)bind(component, view, R.layout.dialog_end_play);
  }

  @Deprecated
  @NonNull
  public static DialogEndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, and attaches to root only when attachToRoot
    // is true.
    return (DialogEndPlayBinding)inflateInternal(inflater, R.layout.dialog_end_play, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEndPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root stays detached
    // without parent layout params.
    return (DialogEndPlayBinding)inflateInternal(inflater, R.layout.dialog_end_play, null, false, component);
  }
}
