/*
 * Concrete binding for activity_top_fans. It gathers eleven identified views plus the root
 * LinearLayout into one array, then hands them to the abstract base's constructor in that
 * constructor's parameter order. One dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending. Construction raises the flag and schedules a rebind;
 * executeBindings clears it without updating any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class ActivityTopFansBindingImpl extends ActivityTopFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are array slots, not layout order. For example, R.id.appBarLayout at slot
        // 4 becomes bindings[4], which the constructor passes as the first superclass argument.
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.fansRv, 2);
        sViewsWithIds.put(R.id.currentRankinng, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.fansTitle, 5);
        sViewsWithIds.put(R.id.topFansTopview, 6);
        sViewsWithIds.put(R.id.ic_back, 7);
        sViewsWithIds.put(R.id.fansTip, 8);
        sViewsWithIds.put(R.id.currentAvatar, 9);
        sViewsWithIds.put(R.id.currentNickName, 10);
        sViewsWithIds.put(R.id.currentTicket, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 ids registered above. It must grow by one for each id
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTopFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order rather than slot order. currentAvatar,
        // for instance, sits in slot 9 but is the second argument. The cast type for each slot
        // must match the view actually declared in the layout, or a ClassCastException occurs
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.solbeno.goodnovel.view.StatusView) bindings[1]
            , (com.solbeno.goodnovel.view.detail.TopFansTopView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that inflation left on the root so that setRootTag can place this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings true until the scheduled pass runs.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps this step ordered with invalidateAll. After
            // it, hasPendingBindings reports false; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
