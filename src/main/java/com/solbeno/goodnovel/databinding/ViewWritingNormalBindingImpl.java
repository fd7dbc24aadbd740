/*
 * Builds the normal writing binding from a single root: mapBindings collects seventeen slots, the
 * root at 0 and sixteen ids at 1 to 16 from sViewsWithIds. The private constructor casts each slot
 * into the parent's fields in the parent's parameter order. The layout binds no variables and
 * observes no fields, so a single dirty bit is the only state: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it under the object lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class ViewWritingNormalBindingImpl extends ViewWritingNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the indexes the constructor reads: R.id.layoutId4 maps to 16, so
        // bindings[16] is cast to LinearLayout and passed as the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvTop1, 2);
        sViewsWithIds.put(R.id.tvDetail1, 3);
        sViewsWithIds.put(R.id.tvTop2, 4);
        sViewsWithIds.put(R.id.tvTop3, 5);
        sViewsWithIds.put(R.id.tvBottom1, 6);
        sViewsWithIds.put(R.id.tvBottom2, 7);
        sViewsWithIds.put(R.id.tvBottom3, 8);
        sViewsWithIds.put(R.id.tvDetail2, 9);
        sViewsWithIds.put(R.id.tvDetail3, 10);
        sViewsWithIds.put(R.id.statusView, 11);
        sViewsWithIds.put(R.id.tvDetail4, 12);
        sViewsWithIds.put(R.id.tvTop4, 13);
        sViewsWithIds.put(R.id.layoutId2, 14);
        sViewsWithIds.put(R.id.layoutId3, 15);
        sViewsWithIds.put(R.id.layoutId4, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWritingNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus sixteen id slots, one above the largest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewWritingNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots run 14, 15, 16, 11, 1 and so on;
        // each cast must match both the slot's view and the parameter position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.solbeno.goodnovel.view.StatusView) bindings[11]
            , (com.solbeno.goodnovel.ui.writer.view.StatisticsTitle) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
