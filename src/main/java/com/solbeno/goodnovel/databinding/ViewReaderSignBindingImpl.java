/*
 * Concrete binding for view_reader_sign. It finds all of the layout's bound views in one
 * mapBindings pass, guided by a table of view ids to array slots, and hands them to the parent
 * constructor. The layout has no variables or observed fields, so mDirtyFlags is the only binding
 * state. Construction marks it dirty and requests a rebind, and executeBindings just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewReaderSignBindingImpl extends ViewReaderSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views that have ids; slot 0 is kept for the root, so mapBindings is
     * asked for 9 slots for these 8 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flListenRoot, 1);
        sViewsWithIds.put(R.id.tvListen, 2);
        sViewsWithIds.put(R.id.ivListenIcon, 3);
        sViewsWithIds.put(R.id.tvSignChapter, 4);
        sViewsWithIds.put(R.id.llSignRoot, 5);
        sViewsWithIds.put(R.id.ivSignIcon, 6);
        sViewsWithIds.put(R.id.awardNum, 7);
        sViewsWithIds.put(R.id.awardBonus, 8);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1 and executeBindings sets it to 0,
     * and hasPendingBindings reports true while it is nonzero.
     */
    private long mDirtyFlags = -1L;
    public ViewReaderSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewReaderSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow the table: R.id.awardBonus maps to 8, so bindings[8] becomes awardBonus,
        // while the root in bindings[0] becomes flSignRoot.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain view tag; setRootTag then records this binding on the root so a
        // later lookup for that view finds it.
        this.flSignRoot.setTag(null);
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
        // Declares no variables: any id is accepted and ignored, and true is returned.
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
