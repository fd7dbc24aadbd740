/*
 * Binds the recent-read screen layout to its views. The static id table tells mapBindings which
 * views to gather into an array, and the private constructor hands those slots to the parent's
 * view fields before invalidateAll schedules a rebind. The view model reference is only stored; no
 * view is written from it, and executeBindings only clears the pending flags. Reads and writes of
 * the dirty flags happen under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.ShelfManagerBottomView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.RecentReadViewModel;

public class ActivityRecentReadBindingImpl extends ActivityRecentReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so five
        // ids plus the root give the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.reViewed, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.pullLoadMoreRecyclerView, 4);
        sViewsWithIds.put(R.id.shelfManagerBottomView, 5);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityRecentReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRecentReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. For example, reViewed was put at slot 2, so bindings[2]
        // becomes the TitleCommonView argument; the casts depend on the table and the inflated
        // layout agreeing.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (PullLoadMoreRecyclerView) bindings[4]
                , (TitleCommonView) bindings[2]
                , (ShelfManagerBottomView) bindings[5]
                , (StatusView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 67 is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller knows it was not handled.
        if (67 == variableId) {
            setRecentReadViewModel((RecentReadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecentReadViewModel(@Nullable RecentReadViewModel RecentReadViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mRecentReadViewModel = RecentReadViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one locked step, which makes hasPendingBindings
            // report false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
