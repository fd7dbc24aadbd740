/*
 * Wires the secondary list layout to its parent binding's fields. mapBindings gathers the root and
 * five identified views into a six-slot array, the constructor casts them into the parent's
 * arguments, and invalidateAll queues the first rebind. The store view model is only kept in a
 * field, and executeBindings clears the dirty flags without updating any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.StoreSecondaryViewModel;

public class ActivityResourcLibSecondaryListBindingImpl extends ActivityResourcLibSecondaryListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // titleLayout takes slot 1 and recyclerView takes slot 5. Slot 0 belongs to the root, giving
    // the array size 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.statusView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityResourcLibSecondaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityResourcLibSecondaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 5, the recyclerView id, is cast to PullLoadMoreRecyclerView and passed
    // second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (PullLoadMoreRecyclerView) bindings[5]
        , (StatusView) bindings[4]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[1]
    );
    // Slot 0 is the root view, cast to LinearLayout. Its plain tag is cleared before setRootTag
    // links this binding to it.
    this.mboundView0 = (LinearLayout) bindings[0];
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
        // Only id 25 is handled; any other id returns false and leaves the model untouched.
        if (25 == variableId) {
            setStoreSecondaryVieModel((StoreSecondaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setStoreSecondaryVieModel(@Nullable StoreSecondaryViewModel StoreSecondaryVieModel) {
    // Stores the model without setting a dirty flag or scheduling a rebind.
    this.mStoreSecondaryVieModel = StoreSecondaryVieModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taken and zeroed under the lock, so hasPendingBindings reads false afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
