/*
 * Finds the intro layout's views once through a four-entry id table and passes them to the
 * abstract binding. With no variables or observed fields, binding work reduces to setting and
 * clearing a dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

@SuppressWarnings("all")
public class LayoutReaderIntroViewBindingImpl extends LayoutReaderIntroViewBinding {

  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 4, while slot 0 is the root RelativeLayout, which needs no entry.
    // For example, shadow_bg maps to 1, so bindings[1] becomes shadowBg.
    sViewsWithIds.put(R.id.shadow_bg, 1);
    sViewsWithIds.put(R.id.rel_bj, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.img_line, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutReaderIntroViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Five slots are needed: the root plus four ids, indices 0 to 4.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private LayoutReaderIntroViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Parameter order differs from slot order: imgLine is bindings[4] and relBj is bindings[2].
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.lihang.ShadowLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Sets the dirty flag to 1 and requests a rebind, which ends in executeBindings clearing the
    // flag again.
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
      // Stays true from construction until the first executeBindings, since nothing else resets
      // the flag.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
