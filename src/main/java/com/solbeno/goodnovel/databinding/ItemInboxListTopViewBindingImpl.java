/*
 * Binds a RelativeLayout root and three views that have ids. It binds no variables or expressions,
 * so all binding work reduces to dirty-flag bookkeeping. The public constructor has mapBindings
 * fill a 4-slot array: the root goes in slot 0 and the three ids in slots 1–3. The private
 * constructor then casts those slots into the superclass's view parameters.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemInboxListTopViewBindingImpl extends ItemInboxListTopViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSystemTitle, 1);
        sViewsWithIds.put(R.id.tv_sys_msg_num, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll. invalidateAll narrows
     * it to 1 and executeBindings clears it to 0, and hasPendingBindings reports that value.
     */
    private long mDirtyFlags = -1L;
    public ItemInboxListTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
       this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ItemInboxListTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 (tv_sys_msg_num) is passed ahead of slot 1 (tvSystemTitle), so the argument order
        // follows the superclass parameter list, not the slot index.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.relAll.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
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
