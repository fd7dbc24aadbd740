/*
 * Concrete binding for the recharge dialog layout that turns the inflated view tree into the
 * superclass's typed fields. sViewsWithIds assigns each view id a slot, and mapBindings fills a
 * 25-entry array from the tree. The private constructor casts each slot to its field type, then
 * sets root tags and schedules a first rebind. No variables or observable fields exist, so the
 * dirty flags only record whether a rebind is pending, and executeBindings just clears them.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityRechargeDialogBindingImpl extends ActivityRechargeDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot numbers run from 1 to 24, and slot 0
   * is reserved for the root, which has no entry here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dzSimpleComicView, 1);
    sViewsWithIds.put(R.id.dzSimpleReaderView, 2);
    sViewsWithIds.put(R.id.imgAlphaBg, 3);
    sViewsWithIds.put(R.id.relContentAll, 4);
    sViewsWithIds.put(R.id.rel_price, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_discount_price_num, 7);
    sViewsWithIds.put(R.id.tv_discount_price_percent, 8);
    sViewsWithIds.put(R.id.tv_price_num, 9);
    sViewsWithIds.put(R.id.tv_price_coins_or_bonus, 10);
    sViewsWithIds.put(R.id.tv_balance, 11);
    sViewsWithIds.put(R.id.tv_coins_num, 12);
    sViewsWithIds.put(R.id.tv_coins, 13);
    sViewsWithIds.put(R.id.img_balance_line, 14);
    sViewsWithIds.put(R.id.tv_bonus_num, 15);
    sViewsWithIds.put(R.id.tv_bonus, 16);
    sViewsWithIds.put(R.id.llViewAll, 17);
    sViewsWithIds.put(R.id.tvViewAll, 18);
    sViewsWithIds.put(R.id.ivViewAll, 19);
    sViewsWithIds.put(R.id.scroll_layout, 20);
    sViewsWithIds.put(R.id.rechargeRv, 21);
    sViewsWithIds.put(R.id.membershipBottomRecyclerView, 22);
    sViewsWithIds.put(R.id.durationMemberExpiredStateView, 23);
    sViewsWithIds.put(R.id.statusView, 24);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityRechargeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: the root at index 0 plus the 24 ids listed above; mapBindings walks the inflated
    // tree and places each matching view at its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solbeno.goodnovel.view.recharge.RechargeMembershipExpiredView) bindings[23]
        , (com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderView) bindings[1]
        , (reader.xo.widget.simpleReader.NRSimpleReaderView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[20]
        , (com.solbeno.goodnovel.view.StatusView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        );
    // Clears the tag the root carried from the layout file, which mapBindings has already read.
    this.relAll.setTag(null);
    // Attaches this binding to the root view so the binding can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed in, so exactly one bit is set and hasPendingBindings stays true
      // until executeBindings zeroes it.
      mDirtyFlags = 0x1L;
    }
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
    // Reports success for any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, since the constructor passed a local field count of 0, so no change can
    // trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work here; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
