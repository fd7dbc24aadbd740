/*
 * Declares typed view references for the view_reward_rank_top layout, which holds three parallel
 * entries numbered 1 to 3, each with a container, title, icon, name and support text. The static
 * factories call ViewDataBinding's bind or inflateInternal with this layout ID and cast the
 * result. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views through the constructor and implements rebinding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RoundRectImageView;

public abstract class ViewRewardRankTopBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView img1Icon;

  @NonNull
  public final RoundRectImageView img2Icon;

  @NonNull
  public final RoundRectImageView img3Icon;

  @NonNull
  public final RelativeLayout relTop1;

  @NonNull
  public final RelativeLayout relTop2;

  @NonNull
  public final RelativeLayout relTop3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvSupport1;

  @NonNull
  public final TextView tvSupport2;

  @NonNull
  public final TextView tvSupport3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The fifteen views arrive grouped by kind, not by entry: icons 1 to 3, then containers, names,
   * support texts and titles. A subclass must follow this exact order or fields will point at the
   * wrong views.
   */
  public ViewRewardRankTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView img1Icon, RoundRectImageView img2Icon, RoundRectImageView img3Icon,
      RelativeLayout relTop1, RelativeLayout relTop2, RelativeLayout relTop3, TextView tvName1,
      TextView tvName2, TextView tvName3, TextView tvSupport1, TextView tvSupport2,
      TextView tvSupport3, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1Icon = img1Icon;
    this.img2Icon = img2Icon;
    this.img3Icon = img3Icon;
    this.relTop1 = relTop1;
    this.relTop2 = relTop2;
    this.relTop3 = relTop3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSupport1 = tvSupport1;
    this.tvSupport2 = tvSupport2;
    this.tvSupport3 = tvSupport3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  public static ViewRewardRankTopBinding bind(@NonNull View view) {
    // Routes to the deprecated two-argument form with the default component, which performs the
    // actual lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRewardRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewRewardRankTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only when the view was inflated from view_reward_rank_top.
    return (ViewRewardRankTopBinding)bind(component, view, R.layout.view_reward_rank_top);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewRewardRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged.
    return (ViewRewardRankTopBinding)inflateInternal(inflater, R.layout.view_reward_rank_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRewardRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewRewardRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a ViewGroup
    // itself.
    return (ViewRewardRankTopBinding)inflateInternal(inflater, R.layout.view_reward_rank_top, null, false, component);
  }
}
