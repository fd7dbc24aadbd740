/*
 * Abstract data-binding holder for the dialog_episode_list layout, exposing a list container,
 * close image, title row, title text, a SwipeBackLayout and two ConstraintLayouts as public fields
 * that the constructor sets once. In the implementation in this package, rootElse receives the
 * inflated root and rootView receives a child whose id is rootView, so rootView is not the layout
 * root. All inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads pass it to the library's bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.swipe.SwipeBackLayout;

public abstract class DialogEpisodeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout episodeListContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout listTile;

  /**
   * Filled with the layout's root view by the implementation in this package.
   */
  @NonNull
  public final ConstraintLayout rootElse;

  /**
   * Holds the child whose id is rootView, not the layout root; see rootElse for the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeBackLayout sbl;

  @NonNull
  public final TextView title;

  public DialogEpisodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout episodeListContainer, ImageView imgClose, LinearLayout listTile,
      ConstraintLayout rootElse, ConstraintLayout rootView, SwipeBackLayout sbl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeListContainer = episodeListContainer;
    this.imgClose = imgClose;
    this.listTile = listTile;
    this.rootElse = rootElse;
    this.rootView = rootView;
    this.sbl = sbl;
    this.title = title;
  }

  @NonNull
  public static DialogEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEpisodeListBinding>inflateInternal(inflater, R.layout.dialog_episode_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and false, so the view is returned
    // unattached.
    return ViewDataBinding.<DialogEpisodeListBinding>inflateInternal(inflater, R.layout.dialog_episode_list, null, false, component);
  }

  public static DialogEpisodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEpisodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the layout id, so the result is cast to
    // this type.
    return (DialogEpisodeListBinding)bind(component, view, R.layout.dialog_episode_list);
  }
}
