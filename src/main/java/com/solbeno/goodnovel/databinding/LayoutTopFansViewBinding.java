/*
 * Gives typed access to the nine views of the top fans layout, grouped as three sets of avatar,
 * nickname and ticket-count views labelled First, Second and Three. Its static factories either
 * inflate R.layout.layout_top_fans_view or bind to a tree already built from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call the library. A concrete subclass finds the nine views and fills the final
 * fields through the protected constructor, so callers can set each set's image and texts
 * directly.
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

public abstract class LayoutTopFansViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarFirst;

  @NonNull
  public final ImageView avatarSecond;

  @NonNull
  public final ImageView avatarThree;

  @NonNull
  public final TextView nickNameFirst;

  @NonNull
  public final TextView nickNameSecond;

  @NonNull
  public final TextView nickNameThree;

  @NonNull
  public final TextView ticketNumFirst;

  @NonNull
  public final TextView ticketNumSecond;

  @NonNull
  public final TextView ticketNumThree;

  /**
   * Parameters are grouped by kind, with all avatars, then all nicknames, then all ticket counts,
   * so the subclass must pass them in that order and not set by set.
   */
  protected LayoutTopFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarFirst, ImageView avatarSecond, ImageView avatarThree, TextView nickNameFirst,
      TextView nickNameSecond, TextView nickNameThree, TextView ticketNumFirst,
      TextView ticketNumSecond, TextView ticketNumThree) {
    // Registers the root and the observed-field count with the base class before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThree = avatarThree;
    this.nickNameFirst = nickNameFirst;
    this.nickNameSecond = nickNameSecond;
    this.nickNameThree = nickNameThree;
    this.ticketNumFirst = ticketNumFirst;
    this.ticketNumSecond = ticketNumSecond;
    this.ticketNumThree = ticketNumThree;
  }

  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and when it is false root only supplies
    // layout params.
    return ViewDataBinding.<LayoutTopFansViewBinding>inflateInternal(inflater, R.layout.layout_top_fans_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means no parent layout params are applied.
    return ViewDataBinding.<LayoutTopFansViewBinding>inflateInternal(inflater, R.layout.layout_top_fans_view, null, false, component);
  }

  public static LayoutTopFansViewBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopFansViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class mapped to
    // R.layout.layout_top_fans_view.
    return (LayoutTopFansViewBinding)bind(component, view, R.layout.layout_top_fans_view);
  }
}
