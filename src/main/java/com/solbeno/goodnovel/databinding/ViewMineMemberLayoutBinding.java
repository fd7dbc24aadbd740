/*
 * Declares the binding type for the member layout, giving final references to its nine views.
 * These are a ShadowLayout container, relative, frame and linear layouts, a BookImageView and four
 * text views. The constructor only stores the views it is handed. The static bind and inflate
 * overloads route through ViewDataBinding with the view_mine_member_layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewMineMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGo;

  @NonNull
  public final RelativeLayout mineLoginMemberLayout;

  /**
   * Filled from slot 0 of the Impl's binding array, the only view whose tag the Impl constructor
   * clears.
   */
  @NonNull
  public final ShadowLayout mineMemberLayout;

  @NonNull
  public final BookImageView mineMemberMask;

  @NonNull
  public final FrameLayout minePremium;

  @NonNull
  public final TextView tvGetBonus2;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoodNovelPremium;

  @NonNull
  public final TextView tvPremium;

  /**
   * Parameters follow alphabetical field order from layoutGo to tvPremium, so passing views in
   * layout order would store them in the wrong fields.
   */
  public ViewMineMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutGo, RelativeLayout mineLoginMemberLayout, ShadowLayout mineMemberLayout,
      BookImageView mineMemberMask, FrameLayout minePremium, TextView tvGetBonus2, TextView tvGo,
      TextView tvGoodNovelPremium, TextView tvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGo = layoutGo;
    this.mineLoginMemberLayout = mineLoginMemberLayout;
    this.mineMemberLayout = mineMemberLayout;
    this.mineMemberMask = mineMemberMask;
    this.minePremium = minePremium;
    this.tvGetBonus2 = tvGetBonus2;
    this.tvGo = tvGo;
    this.tvGoodNovelPremium = tvGoodNovelPremium;
    this.tvPremium = tvPremium;
  }

  public static ViewMineMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate; it wraps a view already built from this layout and returns its
    // binding.
    return (ViewMineMemberLayoutBinding)bind(component, view, R.layout.view_mine_member_layout);
  }

  @Deprecated
  @NonNull
  public static ViewMineMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false only uses root to compute the
    // layout params.
    return (ViewMineMemberLayoutBinding)inflateInternal(inflater, R.layout.view_mine_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMineMemberLayoutBinding)inflateInternal(inflater, R.layout.view_mine_member_layout, null, false, component);
  }
}
