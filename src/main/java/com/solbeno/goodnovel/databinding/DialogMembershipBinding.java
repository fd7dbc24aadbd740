/*
 * Holds typed references to the views of the dialog_membership layout inside a data binding, and
 * offers static ways to inflate or attach it. Most fields come in numbered pairs for two entries:
 * type, period, period icon, period date, and the exclusive-benefit text with its content and
 * description. Beside these sit one group of views for an invalid state and one for a valid state.
 * All four inflate overloads and both bind overloads end in the data-binding runtime with this
 * layout's id, adding the default component when the caller passes none. The runtime builds the
 * concrete subclass, whose constructor supplies every field once.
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

public abstract class DialogMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivMembershipPeriod1;

  @NonNull
  public final ImageView ivMembershipPeriod2;

  /**
   * The container for the invalid-state title and its two content lines, named by their ids.
   */
  @NonNull
  public final LinearLayout llInvalidState;

  @NonNull
  public final LinearLayout llMembership2;

  /**
   * The container for the valid-state views. It and llInvalidState are separate fields, so callers
   * can treat the two states independently.
   */
  @NonNull
  public final LinearLayout llValidState;

  @NonNull
  public final TextView tvInvalidStateContent1;

  @NonNull
  public final TextView tvInvalidStateContent2;

  @NonNull
  public final TextView tvInvalidStateTitle;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvMembershipPeriod1;

  @NonNull
  public final TextView tvMembershipPeriod2;

  @NonNull
  public final TextView tvMembershipPeriodDate1;

  @NonNull
  public final TextView tvMembershipPeriodDate2;

  @NonNull
  public final TextView tvMembershipType1;

  @NonNull
  public final TextView tvMembershipType2;

  @NonNull
  public final TextView tvMembershipTypeExcBenefit1;

  @NonNull
  public final TextView tvMembershipTypeExcBenefit2;

  @NonNull
  public final TextView tvMembershipTypeExcBenefitContent1;

  @NonNull
  public final TextView tvMembershipTypeExcBenefitContent2;

  @NonNull
  public final TextView tvMembershipTypeExcBenefitContentDesc1;

  @NonNull
  public final TextView tvMembershipTypeExcBenefitContentDesc2;

  /**
   * Parameters are in alphabetical order of field name, not the layout's slot order. Eighteen of
   * them share the TextView type, so passing two in swapped positions still compiles but fills the
   * wrong fields.
   */
  public DialogMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView ivMembershipPeriod1, ImageView ivMembershipPeriod2,
      LinearLayout llInvalidState, LinearLayout llMembership2, LinearLayout llValidState,
      TextView tvInvalidStateContent1, TextView tvInvalidStateContent2,
      TextView tvInvalidStateTitle, TextView tvMembership, TextView tvMembershipPeriod1,
      TextView tvMembershipPeriod2, TextView tvMembershipPeriodDate1,
      TextView tvMembershipPeriodDate2, TextView tvMembershipType1, TextView tvMembershipType2,
      TextView tvMembershipTypeExcBenefit1, TextView tvMembershipTypeExcBenefit2,
      TextView tvMembershipTypeExcBenefitContent1, TextView tvMembershipTypeExcBenefitContent2,
      TextView tvMembershipTypeExcBenefitContentDesc1,
      TextView tvMembershipTypeExcBenefitContentDesc2) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivMembershipPeriod1 = ivMembershipPeriod1;
    this.ivMembershipPeriod2 = ivMembershipPeriod2;
    this.llInvalidState = llInvalidState;
    this.llMembership2 = llMembership2;
    this.llValidState = llValidState;
    this.tvInvalidStateContent1 = tvInvalidStateContent1;
    this.tvInvalidStateContent2 = tvInvalidStateContent2;
    this.tvInvalidStateTitle = tvInvalidStateTitle;
    this.tvMembership = tvMembership;
    this.tvMembershipPeriod1 = tvMembershipPeriod1;
    this.tvMembershipPeriod2 = tvMembershipPeriod2;
    this.tvMembershipPeriodDate1 = tvMembershipPeriodDate1;
    this.tvMembershipPeriodDate2 = tvMembershipPeriodDate2;
    this.tvMembershipType1 = tvMembershipType1;
    this.tvMembershipType2 = tvMembershipType2;
    this.tvMembershipTypeExcBenefit1 = tvMembershipTypeExcBenefit1;
    this.tvMembershipTypeExcBenefit2 = tvMembershipTypeExcBenefit2;
    this.tvMembershipTypeExcBenefitContent1 = tvMembershipTypeExcBenefitContent1;
    this.tvMembershipTypeExcBenefitContent2 = tvMembershipTypeExcBenefitContent2;
    this.tvMembershipTypeExcBenefitContentDesc1 = tvMembershipTypeExcBenefitContentDesc1;
    this.tvMembershipTypeExcBenefitContentDesc2 = tvMembershipTypeExcBenefitContentDesc2;
  }

  @NonNull
  public static DialogMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root, and the binding still points at the
    // layout's own root.
    return ViewDataBinding.<DialogMembershipBinding>inflateInternal(inflater, R.layout.dialog_membership, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<DialogMembershipBinding>inflateInternal(inflater, R.layout.dialog_membership, null, false, component);
  }

  public static DialogMembershipBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_membership layout, so the runtime returns
    // this binding type.
    return (DialogMembershipBinding)bind(component, view, R.layout.dialog_membership);
  }
}
