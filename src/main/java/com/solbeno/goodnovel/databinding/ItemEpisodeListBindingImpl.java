/*
 * Implements the episode list row binding for a single root view, a ConstraintLayout. It maps four
 * views with ids into slots and hands them to the abstract parent. No layout variables exist. The
 * dirty flags only record whether a rebind has been requested: invalidateAll sets them and
 * schedules a pass, and executeBindings resets them to zero without writing to any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public class ItemEpisodeListBindingImpl extends ItemEpisodeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 belong to the row's child views. Slot 0 is the ConstraintLayout root, which
        // gives the array size of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episodeIndex, 1);
        sViewsWithIds.put(R.id.episodePlaying, 2);
        sViewsWithIds.put(R.id.episodeLocked, 3);
        sViewsWithIds.put(R.id.downloadSuccess, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemEpisodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the header bindings, this one takes a single root View instead of an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. downloadSuccess comes
        // from slot 4 but is the first argument, and episodeIndex from slot 1 is second. Each
        // index must match its id in the table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[2]
            );
        // The parent exposes no field for the root, so the ConstraintLayout from slot 0 is kept
        // here and its tag cleared before setRootTag runs.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one pending pass after construction, which hasPendingBindings reports until
        // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as set, although the row has none, and ignores the value.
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
            // Resetting the flags under the lock is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
