/*
 * Concrete binding for the 3x1 component layout; it pulls its two views out of the inflated roots
 * and binds no data to them. The dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public class ViewAlgorithmNew3x1ComponentBindingImpl extends ViewAlgorithmNew3x1ComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ViewAlgorithmNew3x1ComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // With no id table, mapBindings fills the two slots only from view tags: slot 0 becomes
    // tvTitle and slot 1 the recycler view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private ViewAlgorithmNew3x1ComponentBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (GnHorizontalRecyclerView) bindings[1]
        , (TextView) bindings[0]
        );
    // The tags that mapBindings read are cleared, then the roots are tagged, so the binding can
    // later be found from its root view.
    this.recyclerView.setTag(null);
    this.tvTitle.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any variable id is accepted and its value dropped.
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
}
