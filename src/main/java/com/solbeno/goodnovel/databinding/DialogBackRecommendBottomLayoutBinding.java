/*
 * Holds typed references to the nine views of the dialog_back_recommend_bottom_layout layout,
 * among them a GSDiscreteScrollView, a TipFlowLayout and two plain View instances, and provides
 * static inflate and bind methods for it. Overloads without a component add the default binding
 * component and then call the deprecated ones, which pass
 * R.layout.dialog_back_recommend_bottom_layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library builds the concrete subclass, and its constructor supplies
 * every view to this class once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.TipFlowLayout;
import com.solbeno.goodnovel.view.discretescrollview.GSDiscreteScrollView;

public abstract class DialogBackRecommendBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookIntro;

  @NonNull
  public final TextView bookName;

  /**
   * containerBottom is a ConstraintLayout inside the root layout and is exposed as its own field.
   */
  @NonNull
  public final ConstraintLayout containerBottom;

  /**
   * Typed as the app's own GSDiscreteScrollView, so its methods can be called without a cast.
   */
  @NonNull
  public final GSDiscreteScrollView discreteScrollView;

  @NonNull
  public final ImageView imgClose;

  /**
   * labelFlow is the app's TipFlowLayout rather than a stock Android widget.
   */
  @NonNull
  public final TipFlowLayout labelFlow;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * viewClick and viewWidth are typed only as View, so only View-level calls apply to them without
   * a cast.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewWidth;

  /**
   * Fields are set in parameter order; the subclass must pass its cast slots in exactly this
   * order.
   */
  public DialogBackRecommendBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookIntro, TextView bookName, ConstraintLayout containerBottom,
      GSDiscreteScrollView discreteScrollView, ImageView imgClose, TipFlowLayout labelFlow,
      LinearLayout llPlay, View viewClick, View viewWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookIntro = bookIntro;
    this.bookName = bookName;
    this.containerBottom = containerBottom;
    this.discreteScrollView = discreteScrollView;
    this.imgClose = imgClose;
    this.labelFlow = labelFlow;
    this.llPlay = llPlay;
    this.viewClick = viewClick;
    this.viewWidth = viewWidth;
  }

  @NonNull
  public static DialogBackRecommendBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false through the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBackRecommendBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated tree its layout parameters; attachToRoot true also adds
    // the tree to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackRecommendBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBackRecommendBottomLayoutBinding>inflateInternal(inflater, R.layout.dialog_back_recommend_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBackRecommendBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBackRecommendBottomLayoutBinding>inflateInternal(inflater, R.layout.dialog_back_recommend_bottom_layout, null, false, component);
  }

  public static DialogBackRecommendBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackRecommendBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from dialog_back_recommend_bottom_layout and casts the library's
    // result to this type.
    return (DialogBackRecommendBottomLayoutBinding)bind(component, view, R.layout.dialog_back_recommend_bottom_layout);
  }
}
