/*
 * Concrete binding for the rank-history layout. mapBindings fills a five-slot array: slot 0 is the
 * root FrameLayout, which becomes contentLayout, and slots 1 to 4 are the views mapped by
 * sViewsWithIds. The setter stores the RankHistoryViewModel without marking anything dirty.
 * executeBindings only consumes the flag that invalidateAll set at construction, because the
 * layout declares no binding expressions.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbeno.goodnovel.R;

public class ActivityRankHistoryBindingImpl extends ActivityRankHistoryBinding {
 
@Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Indexes here must match the casts in the private constructor: for example, index 3 is cast
    // to PullLoadMoreRecyclerView and index 4 to StatusView.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tag_recyclerView, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
    sViewsWithIds.put(R.id.statusView, 4);
  }

  public ActivityRankHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root at index 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRankHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
        , (com.solbeno.goodnovel.view.StatusView) bindings[4]
        , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[2]
        , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
        );
    // contentLayout is bindings[0], the root itself, so this clears the root's tag before
    // setRootTag stores this binding on it.
    this.contentLayout.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true; executeBindings sets the flags back to
        // 0.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Variable id 4 is the only one accepted; other ids return false and change nothing.
    if (4 == variableId) {
      setRankHistoryViewModel((com.solbeno.goodnovel.viewmodels.RankHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRankHistoryViewModel(@Nullable com.solbeno.goodnovel.viewmodels.RankHistoryViewModel RankHistoryViewModel) {
    // Only stores the reference, so assigning a new view model triggers no rebind.
    this.mRankHistoryViewModel = RankHistoryViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and reset share the lock used by invalidateAll, so a concurrent invalidate is not
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
