/*
 * Concrete binding for the continue layout. mapBindings collects four views from the roots into an
 * array, the private constructor passes them to the base class by index, then tags are reset, the
 * binding is stored on the root and a first rebind is requested. The only state is mDirtyFlags:
 * invalidateAll sets it to 0x1, hasPendingBindings reports whether it is nonzero and
 * executeBindings zeroes it, as the layout has no variables to push to views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StoreAlgorithmTopView;
import com.solbeno.goodnovel.view.SwitchStatusView;

public class ViewComponentAlgorithmContinueBindingImpl extends ViewComponentAlgorithmContinueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewComponentAlgorithmContinueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Index 0 is titleParent, 1 recyclerView, 2 switchStatus and 3 spaceLine, matching the casts
    // below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private ViewComponentAlgorithmContinueBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (GnHorizontalRecyclerView) bindings[1]
        , (View) bindings[3]
        , (SwitchStatusView) bindings[2]
        , (StoreAlgorithmTopView) bindings[0]
        );
    this.recyclerView.setTag(null);
    this.spaceLine.setTag(null);
    this.switchStatus.setTag(null);
    this.titleParent.setTag(null);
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
    // Read under the same lock that invalidateAll and executeBindings write under.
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
