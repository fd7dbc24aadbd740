/*
 * Concrete binding for the author section layout, whose root ConstraintLayout contains nine views
 * found by id. The static id table gives each view a fixed slot in the array from mapBindings. The
 * constructor reorders those slots into the parent's alphabetical constructor arguments. No data
 * flows through it: invalidateAll marks a pending pass, hasPendingBindings reports it, and
 * executeBindings only clears the flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewBookDetailAuthorLayoutBindingImpl extends ViewBookDetailAuthorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root. For example, authorImg takes slot 3 and authorAvatarChristmas
    // slot 4, which is why bindings[4] is the second constructor argument and bindings[3] the
    // third.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.authorAbout, 1);
    sViewsWithIds.put(R.id.clAuthorArea, 2);
    sViewsWithIds.put(R.id.authorImg, 3);
    sViewsWithIds.put(R.id.authorAvatarChristmas, 4);
    sViewsWithIds.put(R.id.authorName, 5);
    sViewsWithIds.put(R.id.authorStory, 6);
    sViewsWithIds.put(R.id.rightArrow2, 7);
    sViewsWithIds.put(R.id.llFollow, 8);
    sViewsWithIds.put(R.id.tvFollowBtn, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewBookDetailAuthorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Ten slots: the root plus the nine id-mapped views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  private ViewBookDetailAuthorLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[7]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on it, so the root can
    // later lead back to this binding.
    this.mboundView0.setTag(null);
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
    // Any id is accepted and the value dropped, since executeBindings writes nothing.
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
