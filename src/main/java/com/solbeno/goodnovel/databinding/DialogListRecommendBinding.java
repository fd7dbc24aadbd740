/*
 * Declares typed view fields for the dialog_list_recommend layout on top of the data-binding
 * runtime, along with static entry points that create or attach a binding. Each inflate overload
 * fills in the default binding component when the caller gives none and ends in
 * ViewDataBinding.inflateInternal with this layout's id. bind likewise passes the view and the
 * layout id to ViewDataBinding.bind. The runtime constructs the concrete subclass, and this
 * constructor only stores the views it receives, so the final fields are set once and never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public abstract class DialogListRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayout;

  /**
   * In the implementation below this is the layout's root view, slot 0 of the bindings array, not
   * a child.
   */
  @NonNull
  public final ConstraintLayout consLayoutAll;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgHz;

  @NonNull
  public final ImageView ivLrClose;

  @NonNull
  public final ImageView ivLrHeaderBand;

  @NonNull
  public final RecyclerView rvLrBooks;

  @NonNull
  public final TextView tvLrTitle;

  public DialogListRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayout, ConstraintLayout consLayoutAll, ImageView imgEnd,
      ImageView imgHz, ImageView ivLrClose, ImageView ivLrHeaderBand, RecyclerView rvLrBooks,
      TextView tvLrTitle) {
    // The local field count goes to the base class, which uses it to size its per-field observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.consLayoutAll = consLayoutAll;
    this.imgEnd = imgEnd;
    this.imgHz = imgHz;
    this.ivLrClose = ivLrClose;
    this.ivLrHeaderBand = ivLrHeaderBand;
    this.rvLrBooks = rvLrBooks;
    this.tvLrTitle = tvLrTitle;
  }

  @NonNull
  public static DialogListRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, but the binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<DialogListRecommendBinding>inflateInternal(inflater, R.layout.dialog_list_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListRecommendBinding>inflateInternal(inflater, R.layout.dialog_list_recommend, null, false, component);
  }

  public static DialogListRecommendBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_list_recommend layout, so the runtime
    // returns this binding type for it.
    return (DialogListRecommendBinding)bind(component, view, R.layout.dialog_list_recommend);
  }
}
