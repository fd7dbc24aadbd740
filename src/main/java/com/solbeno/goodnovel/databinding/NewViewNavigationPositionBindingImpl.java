/*
 * Concrete handle for the navigation-position layout: with no id table, mapBindings fills two
 * slots from the views' binding tags and the constructor passes them to the base. Both views then
 * have their tags cleared, the roots are tagged with this binding, and a flag word marks whether a
 * rebind is pending.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewViewNavigationPositionBindingImpl extends NewViewNavigationPositionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings places the two views by their binding tags alone.
    sViewsWithIds = null;
  }

  public NewViewNavigationPositionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Two slots, one per tagged view, with no extra root slot.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private NewViewNavigationPositionBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[0]
        , (android.view.View) bindings[1]
        );
    // Both views were found through their tags, so those tags are cleared to free them.
    this.recyclerView.setTag(null);
    this.spaceLine.setTag(null);
    // Stores this binding on the roots for later bind calls.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // True is returned for every id, and nothing is stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
