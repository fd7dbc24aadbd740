/*
 * Concrete binding for the rank-list layout. A static table maps 22 view ids to slot numbers,
 * mapBindings fills a 23-slot array from the inflated tree, and the private constructor casts each
 * slot into the parent's view fields. A dirty-flag long, guarded by synchronized(this), records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it. The
 * layout has no bound expressions, so executeBindings only resets the flags and setVariable only
 * routes one variable id to its setter.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.viewmodels.ShortStoreRankListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public class ActivityShortStoreRankListBindingImpl extends ActivityShortStoreRankListBinding {

  /**
   * Null because this layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slot indexes into the bindings array. Slot 0 is not listed
   * because it holds the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes run from 1 to 22 with no gaps, so the size 23 passed to mapBindings must stay one
    // above the highest index. Adding a view means adding an entry here and raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
    sViewsWithIds.put(R.id.topBg, 3);
    sViewsWithIds.put(R.id.ivShortRankTopRight, 4);
    sViewsWithIds.put(R.id.llTopContent, 5);
    sViewsWithIds.put(R.id.tvTopFirstTitle, 6);
    sViewsWithIds.put(R.id.tvTopSecondTitle, 7);
    sViewsWithIds.put(R.id.llCategoryTitle, 8);
    sViewsWithIds.put(R.id.ivLeftIcon, 9);
    sViewsWithIds.put(R.id.tvCategoryTitle, 10);
    sViewsWithIds.put(R.id.ivRightIcon, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.back, 13);
    sViewsWithIds.put(R.id.titleName, 14);
    sViewsWithIds.put(R.id.contentLayout, 15);
    sViewsWithIds.put(R.id.tabLayoutContainer, 16);
    sViewsWithIds.put(R.id.tabLayout, 17);
    sViewsWithIds.put(R.id.llRankList, 18);
    sViewsWithIds.put(R.id.rankLeftRecycler, 19);
    sViewsWithIds.put(R.id.bookListRecycler, 20);
    sViewsWithIds.put(R.id.bookListStatusView, 21);
    sViewsWithIds.put(R.id.statusView, 22);
  }

  public ActivityShortStoreRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and stores each listed view at its slot. For example,
    // the view with R.id.back lands in bindings[13] and becomes the back field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityShortStoreRankListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing is observed. Casts follow the parent
    // constructor's parameter order, not slot order, and bindings[0], the root, becomes
    // coordinator.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[13]
        , (PullLoadMoreRecyclerView) bindings[20]
        , (StatusView) bindings[21]
        , (CollapsingToolbarLayout) bindings[2]
        , (LinearLayout) bindings[15]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[19]
        , (StatusView) bindings[22]
        , (TabLayout) bindings[17]
        , (FrameLayout) bindings[16]
        , (TextView) bindings[14]
        , (Toolbar) bindings[12]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // Clears any tag on the root view before setRootTag records this binding on that view.
    coordinator.setTag(null);
    setRootTag(root);
    // Marks the binding as pending so the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The nonzero value makes hasPendingBindings return true until executeBindings resets it.
        // The flag is written inside the lock, and requestRebind is called outside it.
        mDirtyFlags = 0x2L;
    }
    // This schedules a later binding pass rather than running executeBindings on the spot.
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
    // Stays true only for the one known id. Any other id returns false, telling the caller this
    // layout has no such variable.
    boolean variableSet = true;
    // 78 is the generated binding id of the view model variable
    if (78 == variableId) {
      setShortStoreRankListViewModel((ShortStoreRankListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShortStoreRankListViewModel(
      @Nullable ShortStoreRankListViewModel shortStoreRankListViewModel) {
    // Only stores the reference. It neither sets dirty flags nor requests a rebind, so no view
    // changes as a result.
    this.mShortStoreRankListViewModel = shortStoreRankListViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to watch, so every callback reports no change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only clears the pending state, and
      // hasPendingBindings becomes false afterward.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding reads as pending before the constructor's
   * invalidateAll replaces the value with a single bit.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
