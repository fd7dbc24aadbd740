/*
 * Concrete binding for the language select layout, built from an array of root views. Because
 * sViewsWithIds is null, mapBindings fills its six slots from the tags in the layout rather than
 * from ids. Slot 5 is a TextView with no public field, kept privately as mboundView5. There are no
 * variables or expressions, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLanguageSelectLayoutBindingImpl extends ViewLanguageSelectLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  /**
   * Held only so its tag can be cleared; nothing else reads it.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public ViewLanguageSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // 6 slots: the five public views plus mboundView5.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private ViewLanguageSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // tvx is read from slot 0, and the first root is passed up as the root view. ImageView slots 4
    // and 2 feed imgArrow and imgBookLanguage.
    super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
    // Each mapped view has its tag cleared before setRootTag stores the binding on the roots.
    this.imgArrow.setTag(null);
    this.imgBookLanguage.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvLanguage.setTag(null);
    this.tvLanguageTitle.setTag(null);
    this.tvx.setTag(null);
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
      // Only resets the flag, because the layout has no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
