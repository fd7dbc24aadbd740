/*
 * Declares the data-binding contract for the short_pay_to_retain_dialog layout: public references
 * to its views plus one bindable UnlockChapterViewModel variable. The class is abstract.
 * ShortPayToRetainDialogBindingImpl fills the view fields and implements the setter, and bind and
 * inflate obtain instances of it through the library. The overloads that take no component forward
 * to the ones that do, passing DataBindingUtil's default component. Those in turn call the
 * ViewDataBinding helpers with this layout's id. The variable starts null, and
 * getUnlockChapterViewModel returns whatever the subclass setter last stored.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.UnlockChapterViewModel;

import com.solbeno.goodnovel.R;

/**
 * Extends ViewDataBinding rather than ViewBinding, so instances carry the dirty-flag and rebind
 * methods that the subclass overrides.
 */
public abstract class ShortPayToRetainDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clOffLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final FrameLayout offTextSwitcher;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relSub;

  @NonNull
  public final RelativeLayout relTop;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOffLeft;

  @NonNull
  public final TextView tvOffRight;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the one bindable variable. It is protected so the subclass setter can write
   * it, and it stays null until that setter runs.
   */
  @Bindable
  protected UnlockChapterViewModel mUnlockChapterViewModel;

  /**
   * Arguments must come in exactly this order, because the subclass fills them from its bindings
   * array by index. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  public ShortPayToRetainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOffLayout, ImageView imgBg, ImageView imgClose, ImageView imgIcon,
      LinearLayout linPrice, FrameLayout offTextSwitcher, RelativeLayout relAll,
      RelativeLayout relSub, RelativeLayout relTop, View spaceView, TextView tvBottom1,
      TextView tvBottom2, TextView tvNewPrice, TextView tvOffLeft, TextView tvOffRight,
      TextView tvOldPrice, TextView tvOldPrice2, TextView tvPrice, TextView tvSubs, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOffLayout = clOffLayout;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.linPrice = linPrice;
    this.offTextSwitcher = offTextSwitcher;
    this.relAll = relAll;
    this.relSub = relSub;
    this.relTop = relTop;
    this.spaceView = spaceView;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvNewPrice = tvNewPrice;
    this.tvOffLeft = tvOffLeft;
    this.tvOffRight = tvOffRight;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvPrice = tvPrice;
    this.tvSubs = tvSubs;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation decides what setting the variable triggers. In
   * ShortPayToRetainDialogBindingImpl it only stores the value.
   */
  public abstract void setUnlockChapterViewModel(@Nullable UnlockChapterViewModel unlockChapterViewModel);

  @Nullable
  public UnlockChapterViewModel getUnlockChapterViewModel() {
    return mUnlockChapterViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component. Which component that is depends on how
   * DataBindingUtil was configured elsewhere.
   */
  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes through to the component overload, which hands the layout id to the library so it can
   * pick the binding class for this view.
   */
  public static ShortPayToRetainDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated for direct callers, yet the non-deprecated overloads still end here.
   */
  @Deprecated
  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding already typed as this
    // class, so no cast is needed.
    return ViewDataBinding.<ShortPayToRetainDialogBinding>inflateInternal(inflater, R.layout.short_pay_to_retain_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortPayToRetainDialogBinding>inflateInternal(inflater, R.layout.short_pay_to_retain_dialog, null, false, component);
  }

  @Deprecated
  public static ShortPayToRetainDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns the base ViewDataBinding type.
    return (ShortPayToRetainDialogBinding)bind(component, view, R.layout.short_pay_to_retain_dialog);
  }
}
