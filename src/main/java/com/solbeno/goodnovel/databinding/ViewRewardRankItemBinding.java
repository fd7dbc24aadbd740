/*
 * Declares typed, public view references for the view_reward_rank_item layout as a ViewDataBinding
 * subclass, leaving rebinding to a concrete subclass. Every static factory goes through
 * ViewDataBinding's bind or inflateInternal with this layout ID and casts the result back to this
 * type. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. Fields are final and set once in the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

public abstract class ViewRewardRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView desc1Icon;

  @NonNull
  public final RoundRectImageView imgIcon;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout linDesc1;

  @NonNull
  public final LinearLayout linDesc2;

  @NonNull
  public final RelativeLayout relContentAll;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSupport;

  /**
   * The view arguments are stored in parameter order, so a subclass must pass each view in the
   * position matching its field. _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding.
   */
  public ViewRewardRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView desc1Icon, RoundRectImageView imgIcon, ImageView imgTopBg, LinearLayout linDesc1,
      LinearLayout linDesc2, RelativeLayout relContentAll, TextView tvDesc1, TextView tvDesc2,
      TextView tvIndex, TextView tvName, TextView tvSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc1Icon = desc1Icon;
    this.imgIcon = imgIcon;
    this.imgTopBg = imgTopBg;
    this.linDesc1 = linDesc1;
    this.linDesc2 = linDesc2;
    this.relContentAll = relContentAll;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvSupport = tvSupport;
  }

  public static ViewRewardRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRewardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewRewardRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here must match the layout the view came from, since the cast assumes
    // the result is a binding of this type.
    return (ViewRewardRankItemBinding)bind(component, view, R.layout.view_reward_rank_item);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewRewardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged, so whether the view is
    // attached is decided there.
    return (ViewRewardRankItemBinding)inflateInternal(inflater, R.layout.view_reward_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRewardRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewRewardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached to any ViewGroup.
    return (ViewRewardRankItemBinding)inflateInternal(inflater, R.layout.view_reward_rank_item, null, false, component);
  }
}
