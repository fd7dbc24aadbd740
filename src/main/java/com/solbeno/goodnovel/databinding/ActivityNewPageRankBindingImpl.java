/*
 * Concrete binding for activity_new_page_rank. The public constructor maps the root view into a
 * twenty-two-slot array using the id table built in the static block. The private constructor
 * casts each slot to the field type the base constructor expects, then tags the root and schedules
 * a first rebind. A dirty mask guarded by the instance lock tracks whether a rebind is pending.
 * The model setter stores the reference and does nothing else, and executeBindings clears the mask
 * without touching views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityNewPageRankBindingImpl extends ActivityNewPageRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 21. Slot 0 is left for the root, so the table and
        // the slot count must grow together when a view with an id is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRank, 3);
        sViewsWithIds.put(R.id.tvFemale, 4);
        sViewsWithIds.put(R.id.tvLine, 5);
        sViewsWithIds.put(R.id.tvMale, 6);
        sViewsWithIds.put(R.id.genresLayout, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.divider_line, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.rank_left_recycler, 12);
        sViewsWithIds.put(R.id.layout_filter, 13);
        sViewsWithIds.put(R.id.layout_title, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.iv_tip, 16);
        sViewsWithIds.put(R.id.sort_filter, 17);
        sViewsWithIds.put(R.id.rank_right_recycler, 18);
        sViewsWithIds.put(R.id.rightStatusView, 19);
        sViewsWithIds.put(R.id.tv_tip, 20);
        sViewsWithIds.put(R.id.statusView, 21);
    }

    public ActivityNewPageRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root in slot 0 plus the 21 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewPageRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base-constructor parameter order, not slot order. For example, content
        // comes first but reads slot 11, and rootLayout reads slot 0. A slot holding a view of
        // another class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.solbeno.goodnovel.view.RankTabLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[18]
            , (com.solbeno.goodnovel.view.StatusView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (com.solbeno.goodnovel.view.StatusView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[8]
            );
        // The root's plain tag was used to locate it during mapping and is cleared now that the
        // binding holds it.
        this.rootLayout.setTag(null);
        // Links this binding to the root, so a lookup from the root view returns this instance.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 2 and asks the base class to schedule a
        // rebind.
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
            // Any set bit means pending. Right after construction the mask is 2, so this returns
            // true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the only one handled. Other ids return false with no side effect, and a wrong
        // object type under 41 throws from the cast.
        if (41 == variableId) {
            setMRankNewPageViewModel((com.solbeno.goodnovel.ui.home.category.model.RankNewPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRankNewPageViewModel(@Nullable com.solbeno.goodnovel.ui.home.category.model.RankNewPageViewModel MRankNewPageViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mMRankNewPageViewModel = MRankNewPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask, and no view is written. This is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
