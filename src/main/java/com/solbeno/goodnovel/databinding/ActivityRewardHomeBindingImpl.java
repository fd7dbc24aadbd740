/*
 * Concrete binding for the reward home layout. It finds the views by slot number, hands them to
 * the abstract parent, wraps the included bottom-sheet layout in its own binding, and tracks
 * pending work in one dirty-flag word. The constructor marks the binding dirty and asks for a
 * rebind. executeBindings then only clears the flags, because no view here reads from the stored
 * view model.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.RewardGiftViewModel;

import com.solbeno.goodnovel.R;

public class ActivityRewardHomeBindingImpl extends ActivityRewardHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 2 (the root, the bottom sheet and the
   * included layout) are not listed here, so mapBindings finds them in some other way.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rewardGiftRoot, 3);
    sViewsWithIds.put(R.id.outside, 4);
    sViewsWithIds.put(R.id.marqueeRecyclerView, 5);
    sViewsWithIds.put(R.id.gemLottieRoot, 6);
    sViewsWithIds.put(R.id.gemLottie, 7);
    sViewsWithIds.put(R.id.gemLottieIcon, 8);
    sViewsWithIds.put(R.id.gemLottieNum, 9);
  }

  @Nullable
  private final IncludeBottomSheetLayoutBinding includeBottomSheetBinding;
  private long mDirtyFlags = -1;

  public ActivityRewardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 10-slot array: index 0 is the root, 1 the bottom sheet, 2 the included
    // layout's view, and 3 to 9 the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityRewardHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast assumes the slot holds the view type the layout declares; if it does not, a
    // ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.solbeno.goodnovel.view.MarqueeRecyclerView) bindings[5]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    this.bottomSheet.setTag(null);
    // Slot 2 can be null. In that case no included binding is created and the field stays null.
    this.includeBottomSheetBinding = (bindings[2] != null) ? IncludeBottomSheetLayoutBinding.bind((android.view.View) bindings[2]) : null;
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs last, so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. For example, right after construction the flags are
        // 0x2, so hasPendingBindings returns true until executeBindings resets them to 0.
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
    // Only this one variable id is recognised. Any other id leaves the binding unchanged and
    // returns false, so the caller knows the value was not taken.
    if (68 == variableId) {
      setRewardGiftViewModel((RewardGiftViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRewardGiftViewModel(@Nullable RewardGiftViewModel RewardGiftViewModel) {
    // Only stores the reference. No dirty flag is set and no rebind is requested, so this call
    // does not refresh any view.
    this.mRewardGiftViewModel = RewardGiftViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable is registered and there is
    // never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags under the same lock that invalidateAll uses, so the two calls cannot
      // interleave. Nothing is written to the views.
      mDirtyFlags = 0;
    }
  }
}
