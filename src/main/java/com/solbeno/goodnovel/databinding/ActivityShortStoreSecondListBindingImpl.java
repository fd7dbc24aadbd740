/*
 * Concrete binding for the second-list layout. A static table maps 19 view ids to slots 1 through
 * 19, and mapBindings fills a 20-slot array from the inflated tree. The private constructor then
 * casts those slots into the parent's fields, with the root relAll in slot 0. A synchronized
 * dirty-flag long tracks pending work: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it. No expressions are bound, so the rebind pass and setVariable do
 * little beyond bookkeeping.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ShortStoreDailyNewListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public class ActivityShortStoreSecondListBindingImpl extends ActivityShortStoreSecondListBinding {

  /**
   * Null because the layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indexes must stay contiguous and below the array size 20 passed to mapBindings. For
    // example, R.id.img_back maps to slot 16 and becomes imgBack, while R.id.img_back2 maps to
    // slot 9 and becomes imgBack2.
    sViewsWithIds.put(R.id.coordinator, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.rel_top_bg, 3);
    sViewsWithIds.put(R.id.img_top_bg, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.recycle_view, 7);
    sViewsWithIds.put(R.id.rel_back, 8);
    sViewsWithIds.put(R.id.img_back2, 9);
    sViewsWithIds.put(R.id.tv_title2, 10);
    sViewsWithIds.put(R.id.rel_time, 11);
    sViewsWithIds.put(R.id.tv_month, 12);
    sViewsWithIds.put(R.id.tv_month_lin, 13);
    sViewsWithIds.put(R.id.tv_day, 14);
    sViewsWithIds.put(R.id.tv_year, 15);
    sViewsWithIds.put(R.id.img_back, 16);
    sViewsWithIds.put(R.id.img_line, 17);
    sViewsWithIds.put(R.id.img_line2, 18);
    sViewsWithIds.put(R.id.statusView, 19);
  }

  public ActivityShortStoreSecondListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings stores each listed view at its slot, and slot 0 receives the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityShortStoreSecondListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's alphabetical parameter order, not slot order.
    // bindings[0] becomes relAll and bindings[1] becomes coordinator.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (CoordinatorLayout) bindings[1]
        , (ImageView) bindings[16]
        , (ImageView) bindings[9]
        , (View) bindings[17]
        , (View) bindings[18]
        , (ImageView) bindings[4]
        , (PullLoadMoreRecyclerView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[3]
        , (StatusView) bindings[19]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        );
    // Clears the root view's tag before setRootTag records this binding on it.
    relAll.setTag(null);
    setRootTag(root);
    // Sets the pending state so the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
        // requestRebind is called after the lock is released.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id except the one handled, so callers can tell the variable is not
    // part of this layout.
    boolean variableSet = true;
    // 77 is the generated binding id of the view model variable
    if (77 == variableId) {
      setShortStoreDailyNewListViewModel((ShortStoreDailyNewListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShortStoreDailyNewListViewModel(
      @Nullable ShortStoreDailyNewListViewModel shortStoreDailyNewListViewModel) {
    // Only stores the reference. No flag is set and no rebind is requested, so the views stay as
    // they are.
    this.mShortStoreDailyNewListViewModel = shortStoreDailyNewListViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change callback returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, a pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, so the binding reads as pending until the constructor's invalidateAll
   * overwrites the value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
