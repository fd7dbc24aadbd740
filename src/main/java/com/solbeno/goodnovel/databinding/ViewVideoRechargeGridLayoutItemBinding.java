/*
 * Gives typed access to the sixteen child views of the view_video_recharge_grid_layout_item
 * layout, including a RechargeCountDownView and a ShadowLayout as well as platform widgets.
 * inflate adds the layout content directly into a given parent and binds against that parent. bind
 * on its own accepts any tree containing the ids. Lookups run in a fixed order from countDownView
 * to unitCoins. Construction happens only if every lookup succeeds, and otherwise the first absent
 * id is reported.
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

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RechargeCountDownView;

import androidx.viewbinding.ViewBindings;

public final class ViewVideoRechargeGridLayoutItemBinding {
  /**
   * Root for getRoot and the base of every lookup: the inflate parent, or the view handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RechargeCountDownView countDownView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShadowLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFreeBonus;

  @NonNull
  public final LinearLayout layoutRechargeCoins;

  @NonNull
  public final LinearLayout layoutUnitBonus;

  @NonNull
  public final LinearLayout linRechargeMoney;

  @NonNull
  public final TextView rechargeCoins;

  @NonNull
  public final TextView rechargeGiveAway;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView unitBonus;

  @NonNull
  public final TextView unitBonusAdd;

  @NonNull
  public final TextView unitBonusAddNumber;

  @NonNull
  public final TextView unitCoins;

  /**
   * Reachable only through bind after all lookups succeeded, so every field is non-null once an
   * instance exists. Several parameters share a type (six TextView, four LinearLayout), so the
   * positional order at the bind call is the only thing that keeps each view in its own field.
   */
  private ViewVideoRechargeGridLayoutItemBinding(@NonNull View rootView,
      @NonNull RechargeCountDownView countDownView, @NonNull ImageView imgBg,
      @NonNull ShadowLayout layoutContent, @NonNull LinearLayout layoutFreeBonus,
      @NonNull LinearLayout layoutRechargeCoins, @NonNull LinearLayout layoutUnitBonus,
      @NonNull LinearLayout linRechargeMoney, @NonNull TextView rechargeCoins,
      @NonNull TextView rechargeGiveAway, @NonNull TextView rechargeMoney,
      @NonNull RelativeLayout relAll, @NonNull RelativeLayout relItem,
      @NonNull TextView unitBonus, @NonNull TextView unitBonusAdd,
      @NonNull TextView unitBonusAddNumber, @NonNull TextView unitCoins) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.imgBg = imgBg;
    this.layoutContent = layoutContent;
    this.layoutFreeBonus = layoutFreeBonus;
    this.layoutRechargeCoins = layoutRechargeCoins;
    this.layoutUnitBonus = layoutUnitBonus;
    this.linRechargeMoney = linRechargeMoney;
    this.rechargeCoins = rechargeCoins;
    this.rechargeGiveAway = rechargeGiveAway;
    this.rechargeMoney = rechargeMoney;
    this.relAll = relAll;
    this.relItem = relItem;
    this.unitBonus = unitBonus;
    this.unitBonusAdd = unitBonusAdd;
    this.unitBonusAddNumber = unitBonusAddNumber;
    this.unitCoins = unitCoins;
  }

  /**
   * Hands back the stored root unchanged.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Calls inflate with a parent and no attach flag, so the content is attached and parent is
   * returned. The search then runs over all of parent's descendants, including any that were there
   * before this call.
   */
  @NonNull
  public static ViewVideoRechargeGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail here with a clear message rather than deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_recharge_grid_layout_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoRechargeGridLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Labeled block used as an early exit: each step stores the id it is about to look up, and a
    // failed lookup breaks out with id still holding it. For example, if unitCoins is absent, all
    // fifteen earlier lookups succeed and id ends as R.id.unitCoins.
    missingId: {
      id = R.id.countDownView;
      // The result is cast to RechargeCountDownView on assignment. A view with this id that is not
      // of that class throws ClassCastException instead of taking the missing-id path.
      RechargeCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // Same rule for the ShadowLayout type: a matching id on a different class fails at this
      // cast.
      ShadowLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFreeBonus;
      LinearLayout layoutFreeBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeBonus == null) {
        break missingId;
      }

      id = R.id.layoutRechargeCoins;
      LinearLayout layoutRechargeCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeCoins == null) {
        break missingId;
      }

      id = R.id.layoutUnitBonus;
      LinearLayout layoutUnitBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitBonus == null) {
        break missingId;
      }

      id = R.id.linRechargeMoney;
      LinearLayout linRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (linRechargeMoney == null) {
        break missingId;
      }

      id = R.id.rechargeCoins;
      TextView rechargeCoins = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoins == null) {
        break missingId;
      }

      id = R.id.rechargeGiveAway;
      TextView rechargeGiveAway = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGiveAway == null) {
        break missingId;
      }

      id = R.id.rechargeMoney;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.relAll;
      RelativeLayout relAll = ViewBindings.findChildViewById(rootView, id);
      if (relAll == null) {
        break missingId;
      }

      id = R.id.relItem;
      RelativeLayout relItem = ViewBindings.findChildViewById(rootView, id);
      if (relItem == null) {
        break missingId;
      }

      id = R.id.unitBonus;
      TextView unitBonus = ViewBindings.findChildViewById(rootView, id);
      if (unitBonus == null) {
        break missingId;
      }

      id = R.id.unitBonusAdd;
      TextView unitBonusAdd = ViewBindings.findChildViewById(rootView, id);
      if (unitBonusAdd == null) {
        break missingId;
      }

      id = R.id.unitBonusAddNumber;
      TextView unitBonusAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitBonusAddNumber == null) {
        break missingId;
      }

      id = R.id.unitCoins;
      TextView unitCoins = ViewBindings.findChildViewById(rootView, id);
      if (unitCoins == null) {
        break missingId;
      }

      // Only reached with all sixteen views found; the argument list mirrors the constructor's
      // parameter order.
      return new ViewVideoRechargeGridLayoutItemBinding(rootView, countDownView, imgBg,
          layoutContent, layoutFreeBonus, layoutRechargeCoins, layoutUnitBonus, linRechargeMoney,
          rechargeCoins, rechargeGiveAway, rechargeMoney, relAll, relItem, unitBonus, unitBonusAdd,
          unitBonusAddNumber, unitCoins);
    }
    // Converts the numeric id into its resource name, such as "<package>:id/unitCoins", for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
