/*
 * Concrete binding for the rank-page layout: it walks the inflated tree once, sorts the views into
 * fixed slots and hands them to the abstract parent. Slot 0 is the root, and slots 1 to 13 follow
 * the id table built in the static block. That table and the cast list in the private constructor
 * must therefore stay in step. Rebinding state is a single dirty-flag word guarded by the object's
 * monitor: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.RankPageViewModel;

public class FragmentPageRankBindingImpl extends FragmentPageRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is left for the root,
        // which mapBindings fills itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.rank_left_recycler, 3);
        sViewsWithIds.put(R.id.layout_filter, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
        sViewsWithIds.put(R.id.iv_tip, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.sort_filter, 9);
        sViewsWithIds.put(R.id.rank_right_recycler, 10);
        sViewsWithIds.put(R.id.rightStatusView, 11);
        sViewsWithIds.put(R.id.statusView, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
    }

    public FragmentPageRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids above. Adding an id to the table means
        // raising this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPageRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, content is slot
        // 2 because R.id.content was put with 2 above, while the root at slot 0 becomes
        // contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[10]
            , (com.solbeno.goodnovel.view.StatusView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.solbeno.goodnovel.view.StatusView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the root so it can be found again from that view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse to this single bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so the check sees the latest flags.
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
        // Only this one variable id is accepted. Any other id leaves state untouched and returns
        // false, telling the caller this layout has no such variable.
        if (33 == variableId) {
            setRankPageViewModel((RankPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankPageViewModel(@Nullable RankPageViewModel RankPageViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mRankPageViewModel = RankPageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local observable fields, so there is nothing to react to and
        // every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a concurrent invalidateAll is either seen
        // here or left for the next pass; no view is updated from the snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
