/*
 * Resolves the new rank card's views, under a card view root, in one scan of the inflated tree
 * keyed by a static id table. Pending rebinds are tracked by a long dirty flag, which is guarded
 * by the instance lock. With no variables or observed fields, executeBindings only consumes that
 * flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemBookNewRankBindingImpl extends ViewItemBookNewRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The more container is mapped first, so it takes slot 1, and slot 0 stays with the root
        // card.
        sViewsWithIds.put(R.id.rank_more, 1);
        sViewsWithIds.put(R.id.iv_rank_bg, 2);
        sViewsWithIds.put(R.id.tv_rank_title, 3);
        sViewsWithIds.put(R.id.iv_rank_more, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewItemBookNewRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 6 holds the root plus the five mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemBookNewRankBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, ivRankBg reads slot 2 and rankMore reads slot 1, as set in the id table,
        // even though the constructor lists them in a different order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solbeno.goodnovel.view.GnRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the flag to 0x1 and requests a rebind, so one pass is pending from the start.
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
        // Accepts any variable id and ignores the value; this binding has nothing to assign.
        return true;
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
            // Taking and zeroing the flag under the lock lets a concurrent invalidateAll either be
            // consumed by this pass or survive for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
