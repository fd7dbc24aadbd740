/*
 * Implements the reader-comment binding. mapBindings collects the layout's views into an array of
 * 12 slots, and the constructor hands those slots to the parent's final fields. A dirty-flag word
 * under this object's lock tracks pending work: invalidateAll sets it and asks for a rebind, and
 * executeBindings copies and clears it. The ReaderCommentViewModel is only stored, and no view
 * reads it, so executeBindings changes no view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityReaderCommentBindingImpl extends ActivityReaderCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, which is
    // absent from this table, so the 11 ids fill slots 1 to 11, for 12 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.comment_fake, 2);
    sViewsWithIds.put(R.id.comment_close, 3);
    sViewsWithIds.put(R.id.store_search_bar, 4);
    sViewsWithIds.put(R.id.comment_tv_fake, 5);
    sViewsWithIds.put(R.id.comment_send_fake, 6);
    sViewsWithIds.put(R.id.comment_layout, 7);
    sViewsWithIds.put(R.id.comment_edit, 8);
    sViewsWithIds.put(R.id.view_line, 9);
    sViewsWithIds.put(R.id.comment_num, 10);
    sViewsWithIds.put(R.id.comment_send, 11);
  }

  public ActivityReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 must equal the root plus the 11 mapped ids, or the casts below would read slots outside
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityReaderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local fields agrees with onFieldChange always returning false. Each cast reads the
    // slot from the id table; for example, comment_close is mapped to 3, so bindings[3] becomes
    // commentClose.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[9]
        );
    this.layoutRoot.setTag(null);
    // setTag(null) first clears the tag the layout's root carried during mapping. setRootTag then
    // associates this binding with the root, which lets DataBindingUtil.getBinding find it from
    // the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags with a nonzero value. This keeps hasPendingBindings
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id reaches the model setter. Any other id returns false, so the caller
    // learns this layout has no such variable.
    if (59 == variableId) {
      setReaderCommentModel((com.solbeno.goodnovel.viewmodels.ReaderCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReaderCommentModel(@Nullable com.solbeno.goodnovel.viewmodels.ReaderCommentViewModel ReaderCommentModel) {
    // Only stores the model. It does not call notifyPropertyChanged or requestRebind, since no
    // view expression reads it.
    this.mReaderCommentModel = ReaderCommentModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered to report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags in one locked step, so an invalidateAll on another thread is
        // either seen here or left pending. No view is updated from the copied flags.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
