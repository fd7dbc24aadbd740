/*
 * Concrete binding for the chapter item layout. Seven ids map to slots 1 to 7, mapBindings fills
 * an 8-slot array whose slot 0 is the root, and the constructor casts each slot into the parent's
 * parameters. No variables or observables exist, so the dirty flag only signals a pending rebind
 * that changes no view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class AdjustChapterItemViewBindingImpl extends AdjustChapterItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example trace: R.id.chapterAuthorIcon lands in slot 1, which is cast to SuperButton and
        // stored in chapterAuthorIcon.
        sViewsWithIds.put(R.id.chapterAuthorIcon, 1);
        sViewsWithIds.put(R.id.chapterName, 2);
        sViewsWithIds.put(R.id.wordCount, 3);
        sViewsWithIds.put(R.id.createTime, 4);
        // The id is snake_case while the field is imgChangeName; they are linked only through slot
        // 5.
        sViewsWithIds.put(R.id.img_change_name, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    public AdjustChapterItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the highest index 7, since slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent's parameters: createTime reads slot 4 and comes before
     * imgChangeName at slot 5, while wordCount at slot 3 comes last.
     */
    private AdjustChapterItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.SuperButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag on the root, held in rootLayout, before setRootTag links this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for every binding, because the layout has no variables.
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
        // Accepts any id and value without storing them.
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
            // Resetting the flag ends the pass, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
