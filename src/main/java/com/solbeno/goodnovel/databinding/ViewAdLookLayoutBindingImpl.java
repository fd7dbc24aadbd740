/*
 * Concrete binding for the ad reward layout: it maps four views, two by id and two by tag, clears
 * the tags it used, registers on the root and schedules a rebind. Nothing is bound by expression,
 * so the dirty flag is the only state and rebinding just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewAdLookLayoutBindingImpl extends ViewAdLookLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvWatchReward sits at slot 2 and progress at slot 3; slots 0 and 1 are filled by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWatchReward, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    /**
     * All bits stay set until invalidateAll, so the binding reports pending work from construction
     * on.
     */
    private long mDirtyFlags = -1L;

    public ViewAdLookLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: 0 description text, 1 reward row, 2 watch label, 3 progress bar.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewAdLookLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two views matched by tag lose their tags; the views matched by id keep theirs.
        this.llWatchReward.setTag(null);
        this.tvRewardDesc.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or write
     * under it.
     */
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

    /**
     * Any variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rebinding only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
