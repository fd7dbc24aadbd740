/*
 * Concrete binding for the short_pay_to_retain_dialog layout. The public constructor asks
 * mapBindings to walk the view tree into a 21-slot array, placing each id'd view at the slot
 * sViewsWithIds gives it. The private constructor then hands those slots to the superclass by
 * index, with relTop at slot 0 as the root. invalidateAll sets a dirty flag and requests a rebind,
 * and executeBindings clears the flags without writing to any view. Setting the view model
 * therefore changes only the stored field.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.UnlockChapterViewModel;

import com.solbeno.goodnovel.R;

public class ShortPayToRetainDialogBindingImpl extends ShortPayToRetainDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to array slot for mapBindings. It is built once in the static block and shared by
   * every instance.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Fills slots 1 through 20, one per id. Slot 0 is left for the root, which gives 21 slots in
    // all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBg, 1);
    sViewsWithIds.put(R.id.relAll, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.relSub, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.clOffLayout, 6);
    sViewsWithIds.put(R.id.tvOffLeft, 7);
    sViewsWithIds.put(R.id.spaceView, 8);
    sViewsWithIds.put(R.id.tvOffRight, 9);
    sViewsWithIds.put(R.id.offTextSwitcher, 10);
    sViewsWithIds.put(R.id.tvPrice, 11);
    sViewsWithIds.put(R.id.linPrice, 12);
    sViewsWithIds.put(R.id.tvNewPrice, 13);
    sViewsWithIds.put(R.id.tvOldPrice, 14);
    sViewsWithIds.put(R.id.tvOldPrice2, 15);
    sViewsWithIds.put(R.id.tvSubs, 16);
    sViewsWithIds.put(R.id.imgIcon, 17);
    sViewsWithIds.put(R.id.tvBottom1, 18);
    sViewsWithIds.put(R.id.tvBottom2, 19);
    sViewsWithIds.put(R.id.imgClose, 20);
  }

  public ShortPayToRetainDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size: the root's slot 0 plus the twenty ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ShortPayToRetainDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed as local field count means no observable is tracked, which is why onFieldChange
    // below always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag after mapping. setRootTag then records this binding on root, so the
    // library can later find the binding from the view.
    this.relTop.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. Any non-zero value makes hasPendingBindings report true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use when writing
    // them.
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
    // Only variable id 87 is accepted, and it is routed to setUnlockChapterViewModel. Any other id
    // returns false and changes nothing, so a caller setting variables generically learns this
    // layout lacks that variable.
    if (87 == variableId) {
      setUnlockChapterViewModel((UnlockChapterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnlockChapterViewModel(@Nullable UnlockChapterViewModel UnlockChapterViewModel) {
    // Stores the model only. No dirty bit is set and no rebind is requested, so no view changes
    // follow from this call.
    this.mUnlockChapterViewModel = UnlockChapterViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the constructor registered zero local fields to watch.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags without touching any view. The only visible effect of a rebind is that
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs after the superclass constructor but before invalidateAll in the
   * constructor body. By the end of construction the field therefore holds 0x2, not all ones.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
