/*
 * Concrete binding for the community fragment layout: it finds the root and the message view,
 * passes both to the parent, and keeps a dirty-flag word guarded by the instance lock. The view
 * model setter only stores the reference and executeBindings only clears flags, so no view is
 * updated from the model here.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.HomeCommunityViewModel;

public class FragmentHomeCommunityBindingImpl extends FragmentHomeCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message view is looked up by id; the root takes slot 0, so two slots are mapped
        // below.
        sViewsWithIds.put(R.id.message, 1);
    }

    /**
     * All bits are set at construction; invalidateAll then narrows the word to 0x2, which still
     * counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // community is the root itself, so its tag is cleared and then setRootTag stores this
        // binding on the same view.
        this.community.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setCommViewModel with a cast; other ids return false so the caller knows
        // the variable was not taken.
        if (12 == variableId) {
            setCommViewModel((HomeCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommViewModel(@Nullable HomeCommunityViewModel CommViewModel) {
        this.mCommViewModel = CommViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to zero under the lock and nothing else follows, so a binding pass
            // only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
