/*
 * Concrete binding for activity_notify_message that maps the RelativeLayout root and four child
 * views into an array, then hands them to the parent fields. A dirty-flag word guarded by this
 * object's lock records pending work. The constructor ends with invalidateAll, which sets the flag
 * and requests a rebind. executeBindings clears the flag, after which hasPendingBindings returns
 * false; no view property is updated in that pass.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.MessageViewModel;

public class ActivityNotifyMessageBindingImpl extends ActivityNotifyMessageBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so the ids fill 1 to 4 and mapBindings gets 5 slots. For
    // example, R.id.title_tip maps to 4, so bindings[4] becomes the SuperButton titleTip.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.recycle_view, 2);
    sViewsWithIds.put(R.id.statusView, 3);
    sViewsWithIds.put(R.id.title_tip, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityNotifyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityNotifyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
        , (com.solbeno.goodnovel.view.StatusView) bindings[3]
        , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
        , (com.solbeno.goodnovel.view.SuperButton) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 31 is routed to setMessageViewmodel; other ids report false.
    if (31 == variableId) {
      setMessageViewmodel((MessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageViewmodel(@Nullable MessageViewModel MessageViewmodel) {
    // Keeps the reference without marking anything dirty, so no rebind follows.
    this.mMessageViewmodel = MessageViewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count is 0, so no change is
    // ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
