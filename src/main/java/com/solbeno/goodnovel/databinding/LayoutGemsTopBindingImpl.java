/*
 * Fills the gems header binding from a tree that can have several root views. mapBindings walks
 * those roots and places each view whose id is listed in sViewsWithIds into its slot, and the
 * parent takes its fifteen views from those slots. Slot 0, the root LinearLayout, is kept
 * privately as mboundView0 because the parent has no field for it. No variables or observed fields
 * exist, so a rebinding pass only resets the dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class LayoutGemsTopBindingImpl extends LayoutGemsTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 15, one slot per view. Three entries use the imported R, which is the
     * same class as the fully qualified one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.gems_title, 1);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.get_gems_layout, 2);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.gems_total_count, 3);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.gems_more, 4);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.gems_tips, 5);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.get_stone_title, 6);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.check_in, 7);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.check_in_num, 8);
        sViewsWithIds.put(R.id.check_in_compelete, 9);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.reading_task, 10);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.reading_task_num, 11);
        sViewsWithIds.put(R.id.reading_task_compelete, 12);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.top_up, 13);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.top_up_num, 14);
        sViewsWithIds.put(R.id.top_up_compelete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGemsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 slots: the root in slot 0 plus fifteen mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private LayoutGemsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. Example: check_in_compelete maps to 9, and
        // bindings[9] is the second argument, checkInCompelete. Slots look shuffled because the
        // arguments follow the parent's alphabetical parameter order.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root that the mapping step reached directly, not through the id map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step relied on, leaving the view tag free.
        this.mboundView0.setTag(null);
        // Tags every root so the binding can later be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending with the single dirty bit, then asks for a
                // rebinding pass.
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
        // No variables exist; any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state. Nothing is written to the
        // views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
