/*
 * Implements the fragment_store_comments binding, in which the root LinearLayout is itself the
 * contentLayout field, so no separate root view field is kept. mapBindings fills a three-slot
 * array, the constructor hands all three views to the base class, clears the root tag, registers
 * the binding and marks it dirty. The CommentsViewModel is only stored, and executeBindings only
 * resets the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.CommentsViewModel;

import com.solbeno.goodnovel.R;

public class FragmentStoreCommentsBindingImpl extends FragmentStoreCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has no entry because it is the root in slot 0. The two ids take slots 1
        // and 2, so mapBindings is given size 3.
        sViewsWithIds.put(R.id.contentLayout2, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }

    public FragmentStoreCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solbeno.goodnovel.view.StatusView) bindings[2]
            );
        // contentLayout is the root, so its mapping tag is cleared here, before setRootTag marks
        // it with this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2 and requests a rebind.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 94. Other ids return false, and a value that is not a CommentsViewModel
        // throws ClassCastException.
        if (94 == variableId) {
            setWebViewModel((CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewModel(@Nullable CommentsViewModel WebViewModel) {
        this.mWebViewModel = WebViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so nothing can change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
