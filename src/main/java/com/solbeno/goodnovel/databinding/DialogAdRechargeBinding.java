/*
 * Binds the ad recharge dialog layout, giving direct references to its two AdRechargeView widgets,
 * an AdLookView, a grid, five text views, a close image and a background view. inflate creates the
 * tree from dialog_ad_recharge and passes its root to bind. bind looks up all eleven children in a
 * fixed order and throws as soon as one is missing, so a returned binding never holds a null view.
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
import androidx.gridlayout.widget.GridLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.book.view.AdLookView;
import com.solbeno.goodnovel.ui.reader.book.view.AdRechargeView;

import androidx.viewbinding.ViewBindings;

public final class DialogAdRechargeBinding {
  /**
   * The same ConstraintLayout that inflate produced; getRoot returns it so the dialog content can
   * be attached.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names match the view ids; both this field and AdRechargeView2 hold instances of the
   * custom AdRechargeView class.
   */
  @NonNull
  public final AdRechargeView AdRechargeView;

  @NonNull
  public final AdRechargeView AdRechargeView2;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final AdLookView mAdLookView;

  @NonNull
  public final GridLayout rechargeGridLayout;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRechargeSubTitle;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvRefreshBtn;

  /**
   * Typed only as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance comes from bind, which guarantees that all arguments are non-null.
   */
  private DialogAdRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdRechargeView AdRechargeView, @NonNull AdRechargeView AdRechargeView2,
      @NonNull ImageView imgCancel, @NonNull AdLookView mAdLookView,
      @NonNull GridLayout rechargeGridLayout, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvMore, @NonNull TextView tvRechargeSubTitle,
      @NonNull TextView tvRechargeTitle, @NonNull TextView tvRefreshBtn, @NonNull View viewBg) {
    this.rootView = rootView;
    this.AdRechargeView = AdRechargeView;
    this.AdRechargeView2 = AdRechargeView2;
    this.imgCancel = imgCancel;
    this.mAdLookView = mAdLookView;
    this.rechargeGridLayout = rechargeGridLayout;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMore = tvMore;
    this.tvRechargeSubTitle = tvRechargeSubTitle;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvRefreshBtn = tvRefreshBtn;
    this.viewBg = viewBg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params; adding the view happens
    // below.
    View root = inflater.inflate(R.layout.dialog_ad_recharge, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found.
    missingId: {
      id = R.id.AdRechargeView;
      // The explicit casts fix the type of each lookup; a view of another class under that id
      // fails here with ClassCastException.
      AdRechargeView AdRechargeView = (AdRechargeView) ViewBindings.findChildViewById(rootView, id);
      if (AdRechargeView == null) {
        break missingId;
      }

      id = R.id.AdRechargeView2;
      AdRechargeView AdRechargeView2 = (AdRechargeView) ViewBindings.findChildViewById(rootView, id);
      if (AdRechargeView2 == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.mAdLookView;
      AdLookView mAdLookView = (AdLookView) ViewBindings.findChildViewById(rootView, id);
      if (mAdLookView == null) {
        break missingId;
      }

      id = R.id.rechargeGridLayout;
      GridLayout rechargeGridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (rechargeGridLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRechargeSubTitle;
      TextView tvRechargeSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRechargeTitle;
      TextView tvRechargeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvRefreshBtn;
      TextView tvRefreshBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshBtn == null) {
        break missingId;
      }

      // viewBg is the last required view; reaching the return below means all eleven lookups
      // succeeded.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new DialogAdRechargeBinding((ConstraintLayout) rootView, AdRechargeView,
          AdRechargeView2, imgCancel, mAdLookView, rechargeGridLayout, tvEmptyDesc, tvMore,
          tvRechargeSubTitle, tvRechargeTitle, tvRefreshBtn, viewBg);
    }
    // For example, without tvMore the block exits with id set to R.id.tvMore, and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
