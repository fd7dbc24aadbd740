/*
 * Concrete binding for the recommended-author layout that builds a five-slot array and hands the
 * typed views to the base class. Slot 0 is the RelativeLayout root, held privately, and slots 1 to
 * 4 come from the IDs in sViewsWithIds. The constructor clears the root's tag, tags the roots with
 * this binding and calls invalidateAll, which sets one dirty bit and schedules a rebind.
 * executeBindings then clears that bit.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutRecommendedBindingImpl extends LayoutRecommendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommended_avatar, 1);
        sViewsWithIds.put(R.id.recommended_author_name, 2);
        sViewsWithIds.put(R.id.recommended_follow_count, 3);
        // The follow button is slot 4, and the constructor casts it to SuperButton. A different
        // view type at that ID would fail the cast.
        sViewsWithIds.put(R.id.recommended_follow, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 5 counts the root slot plus four views found by ID, and the first entry of roots is
        // treated as the layout root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order follows the base constructor. Slot 2 is passed first as the author name, and
        // slot 1, the avatar, is passed second.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (com.solbeno.goodnovel.view.AdapterImageView) bindings[1]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 has no public field in the base class, so this field is its only typed reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag so that setRootTag can store the binding there.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view later.
        setRootTag(roots);
        // Schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings clears the flags.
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
            // The swap runs under the same lock as invalidateAll, so an invalidation made
            // concurrently is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
