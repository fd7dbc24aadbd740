/*
 * Concrete binding for the synopsis layout. Every tracked child is found by id into a fixed slot
 * and handed to the parent class. A dirty-flag word under this object's lock tracks pending
 * passes, and those passes update no view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewWriterSynopsisLayoutBindingImpl extends ViewWriterSynopsisLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 hold the id-bearing children and slot 0 is the root. For example,
        // descCountText sits in slot 5 and is the first constructor argument.
        sViewsWithIds.put(R.id.llBookTitle, 1);
        sViewsWithIds.put(R.id.imgBookTips, 2);
        sViewsWithIds.put(R.id.tvTipDesc, 3);
        sViewsWithIds.put(R.id.editTextSynopsis, 4);
        sViewsWithIds.put(R.id.descCountText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWriterSynopsisLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Six slots: the root plus five children.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private ViewWriterSynopsisLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slots are read as 5, 4, 2,
        // 1, 3.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(views);
        // Leaves a binding pass pending after setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, and any earlier value is replaced.
            mDirtyFlags = 0x1L;
        }
        // Defers the pass rather than running it now.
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
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
