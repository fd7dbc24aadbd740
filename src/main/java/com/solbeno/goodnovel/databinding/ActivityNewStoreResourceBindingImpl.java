/*
 * Concrete binding for activity_new_store_resource that walks the inflated tree once and fills the
 * parent's view fields. It tracks pending work in a single dirty-flag word. The constructor maps
 * the views, tags the root and calls invalidateAll, which sets a flag and asks the base class to
 * schedule a rebind. executeBindings later takes and clears the flags under the same lock that
 * hasPendingBindings reads. No view here depends on the view model, so a binding pass only resets
 * the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.ResourceLibViewModel;

public class ActivityNewStoreResourceBindingImpl extends ActivityNewStoreResourceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 1);
    sViewsWithIds.put(R.id.ctlCollapsingLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.statusView, 8);
    sViewsWithIds.put(R.id.back, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll replaces it with 0x2 before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public ActivityNewStoreResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityNewStoreResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (com.solbeno.goodnovel.view.StatusView) bindings[8]
        , (com.solbeno.goodnovel.view.GnTabLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.view.View) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag, which was used to locate it during mapping. setRootTag then
    // records this binding on the root view.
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
    // Only variable id 6 reaches the view-model setter; any other id returns false so the caller
    // knows it was not taken.
    if (6 == variableId) {
      setResourceLibViewModel((ResourceLibViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResourceLibViewModel(@Nullable ResourceLibViewModel ResourceLibViewModel) {
    // Stores the reference only; it sets no dirty bit and requests no rebind.
    this.mResourceLibViewModel = ResourceLibViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
