/*
 * Concrete binding for the subscription item layout: it locates every view once, hands them to the
 * parent's fields, and keeps a dirty flag that drives the rebind cycle. mapBindings walks the root
 * views and fills a 24-slot array, where slot 0 holds clRoot and slots 1 to 23 hold the views
 * listed in sViewsWithIds. The layout has no variables or observed fields, so executeBindings has
 * nothing to apply and only clears the flag; invalidateAll sets that flag and hasPendingBindings
 * tests it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemSubscriptionLayoutBindingImpl extends ViewItemSubscriptionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns. For example, R.id.tvCoins goes
   * to slot 4, which the constructor casts to TextView and passes as the tvCoins argument. Slot 0
   * is not listed because clRoot is read from bindings[0].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivSubscriptionRightBottomImg, 1);
    sViewsWithIds.put(R.id.itemSelect, 2);
    sViewsWithIds.put(R.id.layoutLeft, 3);
    sViewsWithIds.put(R.id.tvCoins, 4);
    sViewsWithIds.put(R.id.unitCoins, 5);
    sViewsWithIds.put(R.id.flAddBonusCountsLayout, 6);
    sViewsWithIds.put(R.id.tvBonusAdd, 7);
    sViewsWithIds.put(R.id.tvBonusCount, 8);
    sViewsWithIds.put(R.id.tvBonus, 9);
    sViewsWithIds.put(R.id.addBonusAnimTextSwitcher, 10);
    sViewsWithIds.put(R.id.tvFreeTrialMBDesc, 11);
    sViewsWithIds.put(R.id.layoutRight, 12);
    sViewsWithIds.put(R.id.tvPrice, 13);
    sViewsWithIds.put(R.id.tvTime, 14);
    sViewsWithIds.put(R.id.llGiveBonus, 15);
    sViewsWithIds.put(R.id.tvPercentAdd, 16);
    sViewsWithIds.put(R.id.tvPercent, 17);
    sViewsWithIds.put(R.id.tvPercentBonus, 18);
    sViewsWithIds.put(R.id.rechargeTipsAnimTextSwitcher, 19);
    sViewsWithIds.put(R.id.rechargeMoneyOriginal, 20);
    sViewsWithIds.put(R.id.tvDiscount, 21);
    sViewsWithIds.put(R.id.countDownView, 22);
    sViewsWithIds.put(R.id.ivShimmer, 23);
  }
  /**
   * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll sets it
   * to 1. A value of 0 means nothing is left to bind.
   */
  private long mDirtyFlags = -1L;

  public ViewItemSubscriptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // 24 is the slot count: the root plus the 23 ids registered above. It must grow if another
      // view is added to sViewsWithIds.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 24, sIncludes, sViewsWithIds));
  }
  private ViewItemSubscriptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Passes 0 observed fields, then the casts in the parent constructor's order. Each index must
    // match sViewsWithIds, so bindings[10] becomes addBonusAnimTextSwitcher and bindings[22]
    // becomes countDownView.
    super(bindingComponent, roots[0], 0
            , (android.widget.TextSwitcher) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbeno.goodnovel.view.RechargeCountDownView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextSwitcher) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
    // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on the
    // roots, so a later bind on the same view finds this binding instead of building another.
    this.clRoot.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against concurrent calls to invalidateAll and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the lock. It schedules executeBindings rather than running
    // it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and every id yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (0 local fields), so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag. The layout has no expressions to evaluate, so the views keep whatever
    // state callers set on them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
