/*
 * Concrete binding for the book description layout, whose root is a LinearLayout. The constructor
 * takes an array of root views and collects the views into four slots with mapBindings. It passes
 * the typed views to the parent, clears the tags of the views found by tag and calls
 * invalidateAll. With no variables or observed fields, the dirty bit only marks a pending pass,
 * which executeBindings consumes without updating any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewViewComponentBookDesBindingImpl extends NewViewComponentBookDesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots for views found by id: the title goes to slot 2 and the more text to slot 3.
   * Slot 0, the root LinearLayout, and slot 1, the recycler list, are located by tag instead, so
   * only those two have their tags cleared below.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.store_topic_title, 2);
    sViewsWithIds.put(R.id.store_topic_more, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding starts dirty; invalidateAll then narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public NewViewComponentBookDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 4 is the slot count: root, list, title and more text.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private NewViewComponentBookDesBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root even when several roots are passed.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[3]
        , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.storeTopicRec.setTag(null);
    // Marks the roots as belonging to this binding.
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
    // Returns true for any id because the layout declares no variables.
    return true;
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
      // Clears the flags under the lock; no view updates follow.
      mDirtyFlags = 0;
    }
  }
}
