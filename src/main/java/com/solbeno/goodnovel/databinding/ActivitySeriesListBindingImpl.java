/*
 * Concrete binding for the series list layout. It maps six view slots, hands them to the abstract
 * parent and uses one dirty-flag word to report pending work. The model setter only stores the
 * reference, and executeBindings only clears the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SeriesListViewModel;

import com.solbeno.goodnovel.R;

public class ActivitySeriesListBindingImpl extends ActivitySeriesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for slots 1 to 5. Slot 0 holds the root, which is found without this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.top_line, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  private long mDirtyFlags = -1;

  public ActivitySeriesListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySeriesListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters. For example, imgClose is passed first but comes
    // from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag, then tags the root with this binding and marks it dirty, in that
    // order.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending.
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
    // The single recognised variable id; any other id returns false without changing anything.
    if (70 == variableId) {
      setSeriesListViewModel((SeriesListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSeriesListViewModel(@Nullable SeriesListViewModel SeriesListViewModel) {
    // Stores the model without marking anything dirty.
    this.mSeriesListViewModel = SeriesListViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
