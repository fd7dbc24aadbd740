/*
 * Concrete binding for layout_end_link that maps four view slots and binds no variables. Slots 0
 * and 1 come from layout tags and become layoutDesc and imgClose; slots 2 and 3 come from the id
 * table. The constructor clears those two tags, records itself on the root and calls
 * invalidateAll. After that, mDirtyFlags is set by invalidateAll, read by hasPendingBindings and
 * reset by executeBindings, all under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutEndLinkBindingImpl extends LayoutEndLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_content and tv_go are placed by id at slots 2 and 3. Together with the two tagged
        // slots, this gives the array size of 4 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_go, 3);
    }

    public LayoutEndLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEndLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] bindings, Object[] bindingLocals) {
        // Slot 1 goes to imgClose and slot 0 to layoutDesc, following the parent's parameter
        // order: imgClose, layoutDesc, tvContent, tvGo.
        super(bindingComponent, bindings[0]
            , 0
            , (android.widget.ImageView) bindingLocals[1]
            , (android.widget.LinearLayout) bindingLocals[0]
            , (android.widget.TextView) bindingLocals[2]
            , (android.widget.TextView) bindingLocals[3]
            );
        // Clears the tags that located the two tag-mapped views during mapping.
        this.imgClose.setTag(null);
        this.layoutDesc.setTag(null);
        setRootTag(bindings);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks the single invalidation bit. Any nonzero value counts as pending.
                mDirtyFlags = 1L;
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
        // Returns true for every variableId without storing the value.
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
            // Resetting to 0 under the lock ends the pending state; this pass writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
