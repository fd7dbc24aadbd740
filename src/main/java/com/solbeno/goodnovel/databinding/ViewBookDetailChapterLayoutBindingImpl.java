/*
 * Concrete binding for the chapter layout; it takes its four views straight from tag-based slots
 * and binds no data to them. The dirty flag, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBookDetailChapterLayoutBindingImpl extends ViewBookDetailChapterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts nonzero, so the binding counts as pending even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ViewBookDetailChapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // With no id table, all four slots come from view tags: slot 0 is chaptersNum, 1
    // chaptersNumStr, 2 bookUpdateTime and 3 rightArrow.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private ViewBookDetailChapterLayoutBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[2]
        , (TextView) bindings[0]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        );
    // Each of the four tags that mapBindings read is cleared before setRootTag tags the root with
    // this binding.
    this.bookUpdateTime.setTag(null);
    this.chaptersNum.setTag(null);
    this.chaptersNumStr.setTag(null);
    this.rightArrow.setTag(null);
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
