/*
 * Connects the recharge layout to ActivityRechargeBinding's view fields. The static table lists
 * nineteen view ids with slots, mapBindings fills a twenty-element array from the root view, and
 * the private constructor casts each slot into the matching parent argument. Once built, the
 * binding asks for a rebind. The only variable it accepts, the view model, is just stored, and
 * executeBindings only resets the dirty flags under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.viewmodels.RechargeViewModel;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

  /**
   * There are no included layouts, so mapBindings collects only the root and the views listed in
   * sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 19, with 0 kept for the root, which is why the array size is 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.ic_common_close, 2);
    sViewsWithIds.put(R.id.scroll_layout, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.email_title, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.layout_pay_way, 7);
    sViewsWithIds.put(R.id.type_recyclerView, 8);
    sViewsWithIds.put(R.id.tv_qa, 9);
    sViewsWithIds.put(R.id.tv_tips, 10);
    sViewsWithIds.put(R.id.restore, 11);
    sViewsWithIds.put(R.id.layout_style1, 12);
    sViewsWithIds.put(R.id.ic_back, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.layout_pay_des, 16);
    sViewsWithIds.put(R.id.tv_total_tips, 17);
    sViewsWithIds.put(R.id.tv_pay, 18);
    sViewsWithIds.put(R.id.statusView, 19);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot order. For example,
    // bindings[4] (banner) comes first and bindings[19] (statusView) comes thirteenth.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[13]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[12]
        , (View) bindings[15]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[11]
        , (NestedScrollView) bindings[3]
        , (StatusView) bindings[19]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[17]
        , (GnHorizontalRecyclerView) bindings[8]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the fields are set. It overwrites the field's initial all-ones value with 0x2
    // and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Accepts only variable id 8, routed to setRechargeViewModel; other ids return false.
        if (8 == variableId) {
            setRechargeViewModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setRechargeViewModel(@Nullable RechargeViewModel RechargeViewModel) {
    // Only the field changes. No flag is set and no rebind is requested, so this call does not
    // refresh any view.
    this.mRechargeViewModel = RechargeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no observed field changed, which matches the zero
    // local field count passed to the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing happen together under the lock, so hasPendingBindings turns false
        // once this runs.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
