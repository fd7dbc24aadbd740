/*
 * Builds the link-and-gift binding by locating every view once with an 18-slot id table and
 * passing each to the abstract constructor. There are no variables or observables, so the rebind
 * cycle only toggles a dirty flag. The constructor runs in a fixed order: mapBindings, field
 * assignment, tag clearing, root registration, then invalidateAll. That last step schedules the
 * first executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

@SuppressWarnings("all")
public class LayoutReaderLinkAndGiftBindingImpl extends LayoutReaderLinkAndGiftBinding {

  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 1 through 17 are the array slots for these ids, and index 0 is reserved for the root
    // LinearLayout. For example, lin_share_tips maps to 15, so bindings[15] becomes linShareTips.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linkRoot, 1);
    sViewsWithIds.put(R.id.linkContent, 2);
    sViewsWithIds.put(R.id.linkIn, 3);
    sViewsWithIds.put(R.id.linkClose, 4);
    sViewsWithIds.put(R.id.lin_all, 5);
    sViewsWithIds.put(R.id.rel_comments, 6);
    sViewsWithIds.put(R.id.img_comments, 7);
    sViewsWithIds.put(R.id.tv_comments, 8);
    sViewsWithIds.put(R.id.rel_supports, 9);
    sViewsWithIds.put(R.id.img_supports, 10);
    sViewsWithIds.put(R.id.tv_supports, 11);
    sViewsWithIds.put(R.id.rel_share, 12);
    sViewsWithIds.put(R.id.img_share, 13);
    sViewsWithIds.put(R.id.tv_share, 14);
    sViewsWithIds.put(R.id.lin_share_tips, 15);
    sViewsWithIds.put(R.id.tv_share_tips_num, 16);
    sViewsWithIds.put(R.id.tv_share_tips, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutReaderLinkAndGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The count 18 is the root slot plus 17 ids, which covers indices 0 to 17.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
  }
  private LayoutReaderLinkAndGiftBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Views are picked by slot, not by parameter position: imgComments is bindings[7], imgShare
    // bindings[13] and imgSupports bindings[10].
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[11]
      );
    // The root LinearLayout is kept only in this private field, and its mapping tag is cleared
    // next.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root so that later lookups on that view find it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 is the sole dirty bit. The field's all-ones start value is overwritten here
        // during construction.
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
    // Stores nothing and returns true whatever id is given.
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
