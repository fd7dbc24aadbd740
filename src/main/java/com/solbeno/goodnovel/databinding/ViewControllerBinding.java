/*
 * Abstract data-binding class for the view_controller layout, holding nine views that a subclass
 * constructor supplies. Every static inflate and bind overload funnels into ViewDataBinding with
 * the view_controller layout id. When the caller gives no component, DataBindingUtil's default
 * component is used. The concrete binding object is produced inside ViewDataBinding's
 * inflateInternal and bind.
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

import com.solbeno.goodnovel.R;

public abstract class ViewControllerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final LinearLayout episodeHint;

  @NonNull
  public final ImageView episodeHintArrow;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final ImageView ivEpisode;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvCollected;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvLike;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its array of observable-field
   * listeners from it. The view arguments are stored unchanged in the public fields.
   */
  public ViewControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRoot, LinearLayout episodeHint, ImageView episodeHintArrow,
      ImageView ivCollected, ImageView ivEpisode, ImageView ivLike, TextView tvCollected,
      TextView tvEpisode, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoot = btnRoot;
    this.episodeHint = episodeHint;
    this.episodeHintArrow = episodeHintArrow;
    this.ivCollected = ivCollected;
    this.ivEpisode = ivEpisode;
    this.ivLike = ivLike;
    this.tvCollected = tvCollected;
    this.tvEpisode = tvEpisode;
    this.tvLike = tvLike;
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the (inflater, component) overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_controller with the given root and returns the binding for the
    // new view. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ViewControllerBinding>inflateInternal(inflater, R.layout.view_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControllerBinding>inflateInternal(inflater, R.layout.view_controller, null, false, component);
  }

  public static ViewControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind is declared to return the general binding type, so the result
    // is cast back to this class.
    return (ViewControllerBinding)bind(component, view, R.layout.view_controller);
  }
}
