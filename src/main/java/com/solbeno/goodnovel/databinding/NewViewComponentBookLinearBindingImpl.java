/*
 * Concrete binding for the linear book list layout, rooted at a LinearLayout. Its constructor
 * gathers four view slots with mapBindings and hands the list and the two texts to the parent. It
 * then clears the tags of the views found by tag and calls invalidateAll. The layout declares no
 * variables and no observed fields, so the single dirty bit only marks a pending pass, and
 * executeBindings clears it without touching a view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewViewComponentBookLinearBindingImpl extends NewViewComponentBookLinearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_title maps to slot 2 and tv_more to slot 3; slot 0, the root, and slot 1, the list, are
   * located by tag instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public NewViewComponentBookLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private NewViewComponentBookLinearBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The slot numbers must match sViewsWithIds: slot 1 is the list, slot 3 the more text and slot
    // 2 the title.
    super(bindingComponent, roots[0], 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the views found by tag, the root and the list, have their tags cleared here.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(roots);
    // Marks the first pass as pending, so hasPendingBindings reports true until it runs.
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
    // True while any dirty bit remains; after invalidateAll that bit is 0x1.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags read here are not used further, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
}
