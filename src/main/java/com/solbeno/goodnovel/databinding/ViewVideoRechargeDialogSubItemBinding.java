/*
 * Holds typed references to the sixteen child views of the view_video_recharge_dialog_sub_item
 * layout, so callers can reach them without repeated id lookups. inflate puts the layout's content
 * straight into a caller-supplied parent and binds against that parent, so the parent becomes the
 * root. bind can also be used on its own with any view tree that already holds these ids. bind
 * looks up each id in a fixed order and builds the object only when every lookup succeeds; the
 * first absent id is reported in a NullPointerException. After construction none of the references
 * change.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewVideoRechargeDialogSubItemBinding {
  /**
   * The view returned by getRoot: the parent given to inflate, or whatever view was passed to
   * bind. Every lookup searches beneath it, so it is never one of the bound children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBottomRightIcon;

  @NonNull
  public final ImageView ivSelectBorder;

  @NonNull
  public final ImageView ivShimmer;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUnlockAllChaptersForFree;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeMoneyOriginal;

  @NonNull
  public final TextView rechargeMoneyUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreeTrialMBDesc;

  @NonNull
  public final TextView tvMembershipTitle;

  @NonNull
  public final TextView tvUnlockAllChaptersForFree;

  @NonNull
  public final View viewSpace;

  private ViewVideoRechargeDialogSubItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBottomRightIcon,
      @NonNull ImageView ivSelectBorder, @NonNull ImageView ivShimmer,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llUnlockAllChaptersForFree, @NonNull TextView rechargeMoney,
      @NonNull TextView rechargeMoneyOriginal, @NonNull TextView rechargeMoneyUnit,
      @NonNull TextView tvDesc, @NonNull TextView tvDiscount,
      @NonNull TextView tvFreeTrialMBDesc, @NonNull TextView tvMembershipTitle,
      @NonNull TextView tvUnlockAllChaptersForFree, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBottomRightIcon = ivBottomRightIcon;
    this.ivSelectBorder = ivSelectBorder;
    this.ivShimmer = ivShimmer;
    this.layoutItem = layoutItem;
    this.llPrice = llPrice;
    this.llUnlockAllChaptersForFree = llUnlockAllChaptersForFree;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMoneyOriginal = rechargeMoneyOriginal;
    this.rechargeMoneyUnit = rechargeMoneyUnit;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvFreeTrialMBDesc = tvFreeTrialMBDesc;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvUnlockAllChaptersForFree = tvUnlockAllChaptersForFree;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the stored root as given, with no lookup or copy.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new content to parent and returns parent,
   * so binding parent searches the freshly added views. If parent already holds other views with
   * any of these ids, the depth-first search may return one of those instead.
   */
  @NonNull
  public static ViewVideoRechargeDialogSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", because inflation here always attaches, and so it
    // needs a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_recharge_dialog_sub_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoRechargeDialogSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if llPrice is absent, the five lookups before it succeed, id holds R.id.llPrice at
    // the break, and the code after the block reports that name.
    missingId: {
      id = R.id.clRoot;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has the
      // id. A view with the right id but another class fails the cast at this assignment with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivBottomRightIcon;
      ImageView ivBottomRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRightIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectBorder;
      ImageView ivSelectBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBorder == null) {
        break missingId;
      }

      id = R.id.ivShimmer;
      ImageView ivShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmer == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llUnlockAllChaptersForFree;
      LinearLayout llUnlockAllChaptersForFree = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockAllChaptersForFree == null) {
        break missingId;
      }

      id = R.id.rechargeMoney;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.rechargeMoneyOriginal;
      TextView rechargeMoneyOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoneyOriginal == null) {
        break missingId;
      }

      id = R.id.rechargeMoneyUnit;
      TextView rechargeMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialMBDesc;
      TextView tvFreeTrialMBDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialMBDesc == null) {
        break missingId;
      }

      id = R.id.tvMembershipTitle;
      TextView tvMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockAllChaptersForFree;
      TextView tvUnlockAllChaptersForFree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllChaptersForFree == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // Declared as plain View, so a view of any class with this id is accepted.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the arguments follow the constructor's
      // parameter order.
      return new ViewVideoRechargeDialogSubItemBinding(rootView, clRoot, ivBottomRightIcon,
          ivSelectBorder, ivShimmer, layoutItem, llPrice, llUnlockAllChaptersForFree, rechargeMoney,
          rechargeMoneyOriginal, rechargeMoneyUnit, tvDesc, tvDiscount, tvFreeTrialMBDesc,
          tvMembershipTitle, tvUnlockAllChaptersForFree, viewSpace);
    }
    // getResourceName turns the int id into the "package:type/entry" form, for example
    // "<package>:id/llPrice", so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException even though rootView itself is non-null,
    // so code checking for a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
