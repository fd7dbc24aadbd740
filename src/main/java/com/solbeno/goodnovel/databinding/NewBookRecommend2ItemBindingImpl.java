/*
 * Concrete item handle with no variables: it maps three child views by id, hands them to the
 * abstract base and keeps a flag word for pending rebinds. The constructor maps views, tags the
 * roots and marks itself dirty, and executeBindings only clears the flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewBookRecommend2ItemBindingImpl extends NewBookRecommend2ItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, so these three ids fill slots 1 to 3.
    sViewsWithIds.put(R.id.img_top, 1);
    sViewsWithIds.put(R.id.img_book, 2);
    sViewsWithIds.put(R.id.tv_book_name, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public NewBookRecommend2ItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four slots: the root plus three ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private NewBookRecommend2ItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // img_book from slot 2 is passed first because the base takes the book image ahead of img_top.
    super(bindingComponent, roots[0], 0
        , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tag on the root view.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
      // Accepts any id and reports true.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field is watched.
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
