/*
 * Binds a title-row layout that can have several root views. The layout's views are collected into
 * a five-slot array. Four of them go to the parent binding, and the LinearLayout is kept in a
 * private field. Pending work is one dirty-flag word guarded by the instance lock: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it. The layout declares no variables
 * or observed fields, so a rebind applies nothing.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewCommonItemTitleBindingImpl extends ViewCommonItemTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that need an id-based lookup are listed here: tv_title fills slot 3 and
        // tv_sub_title fills slot 4. mapBindings finds slots 0 to 2 by their view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
    }
    // views
    @NonNull
    private final LinearLayout layoutText;

    public ViewCommonItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 5 is the size of the slot array, one entry for each index 0 to 4 used below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. Slot 0
        // becomes ivLeft and slot 2 becomes tvMore, as the setTag calls below show.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their tags during mapping. Clearing the tags afterwards
        // leaves each view's tag free for other uses.
        this.ivLeft.setTag(null);
        this.layoutText = (android.widget.LinearLayout) bindings[1];
        this.layoutText.setTag(null);
        this.tvMore.setTag(null);
        // setRootTag stores this binding on every root, so a later bind on the same root view
        // returns this instance.
        setRootTag(roots);
        // invalidateAll runs last so that the first rebind is scheduled only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables to track separately.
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
            // The flags are read and cleared together under the lock, so an invalidate that races
            // with this pass still counts for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
