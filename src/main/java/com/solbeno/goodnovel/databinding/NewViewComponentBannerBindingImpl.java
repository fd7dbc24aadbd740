/*
 * Concrete binding for the banner layout, whose only tracked view is the root image itself. The
 * layout declares no variables and no observable fields. The dirty flag therefore only records
 * that a first pass is pending, and executeBindings clears it without writing to any view. The
 * constructor calls invalidateAll, so a new instance reports pending bindings until its first
 * rebind runs.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewViewComponentBannerBindingImpl extends NewViewComponentBannerBinding {

  /**
   * There are no included layouts and no id lookups; the single view is found by its binding slot
   * alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, with every bit set, so the binding reads as dirty before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public NewViewComponentBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 is the number of slots in the bindings array; slot 0 holds the root image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NewViewComponentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solbeno.goodnovel.view.AdapterImageView) bindings[0]
        );
    // Removes the tag mapBindings used to find this view, leaving the tag free for other code.
    this.storeBannerImg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on this guards mDirtyFlags against a rebind reading it at the same time.
    synchronized(this) {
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
    // No variables are declared, so every id is reported as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock; the value read is not used because there are no
      // expressions to evaluate.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
