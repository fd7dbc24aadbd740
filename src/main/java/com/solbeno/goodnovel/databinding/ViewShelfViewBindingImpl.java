/*
 * Finds the fifteen views of the shelf view layout in one pass over the inflated tree, hands
 * twelve of them to the parent's typed fields and keeps the other three as private fields. Indices
 * 0 to 7 belong to views found by binding tag, and 8 to 14 to views found by resource id through
 * sViewsWithIds. No variables or observed fields exist, so after construction the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewShelfViewBindingImpl extends ViewShelfViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 8 because 0 to 7 are taken by tagged views; each must stay below
        // the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.search_layout, 9);
        sViewsWithIds.put(R.id.search_icon, 10);
        sViewsWithIds.put(R.id.search_edit, 11);
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.select_tip, 13);
        sViewsWithIds.put(R.id.determine, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * mboundView0, mboundView1 and mboundView6 are tagged views with no public field, held here so
     * their tags can be cleared.
     */
    @NonNull
    private final com.solbeno.goodnovel.view.SuperButton mboundView1;
    @NonNull
    private final android.view.View mboundView6;

    public ViewShelfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewShelfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.SuperButton) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (com.solbeno.goodnovel.view.StatusView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
        );
        // Tags are cleared on exactly the eight views found by tag, indices 0 to 7; the id-matched
        // views need no clearing.
        this.libraryTip.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.solbeno.goodnovel.view.SuperButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.selectLayout.setTag(null);
        this.shelfRecyclerView.setTag(null);
        this.statusView.setTag(null);
        this.topLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
