/*
 * Concrete binding for the one-list-cover layout, rooted at a LinearLayout. The constructor has
 * mapBindings fill thirteen slots: slot 0 is the root, and slots 1 to 12 are found through the id
 * table. It then casts each slot to its field's type in the order the parent expects. No variables
 * or observed fields exist, so the dirty bit set by invalidateAll only marks a pending pass, which
 * executeBindings consumes without changing any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewViewComponentBookOneListCoverBindingImpl extends NewViewComponentBookOneListCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every non-root view is found by id, so each slot from 1 to 12 has an entry here. For example,
   * R.id.book_bg maps to slot 10, and slot 10 is passed as bookBg below.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.countDownTime, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
    sViewsWithIds.put(R.id.ic_limite, 4);
    sViewsWithIds.put(R.id.layout_des_book, 5);
    sViewsWithIds.put(R.id.bookName, 6);
    sViewsWithIds.put(R.id.bookDes, 7);
    sViewsWithIds.put(R.id.tv_visitors, 8);
    sViewsWithIds.put(R.id.book_layout, 9);
    sViewsWithIds.put(R.id.book_bg, 10);
    sViewsWithIds.put(R.id.bookCover, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets all bits so the binding starts dirty; invalidateAll then leaves only 0x1.
   */
  private long mDirtyFlags = -1L;

  public NewViewComponentBookOneListCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 13 is the slot count: the root plus the twelve mapped views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }
  private NewViewComponentBookOneListCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The slot indexes follow sViewsWithIds rather than field order; for instance, slot 11 is
    // bookCover and slot 1 is tvTitle.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[10]
        , (com.solbeno.goodnovel.view.BookImageView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (com.solbeno.goodnovel.view.CountDownTimeView2) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root is found by tag, so only its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Marks a first pass as pending, so hasPendingBindings is true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the rebind after the flag is set, outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining dirty bit means a pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id because no variables are declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags under the lock; with no expressions, nothing else runs.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
