/*
 * Concrete binding for the big-cover layout: mapBindings gathers one view, the Banner, from the
 * roots and the constructor passes it to the base class. The dirty flag is the only state; nonzero
 * means a rebind is pending, and because there are no variables, executeBindings sets nothing on
 * views and just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;

public class ViewComponentAlgorithmBigCoverBindingImpl extends ViewComponentAlgorithmBigCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewComponentAlgorithmBigCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 1 sizes the bindings array to one slot, read as bindings[0] below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private ViewComponentAlgorithmBigCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (Banner) bindings[0]
        );
    this.banner.setTag(null);
    setRootTag(roots);
    // Called last, after the root tag is set, so the binding starts marked dirty with a rebind
    // requested.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
