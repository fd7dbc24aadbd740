/*
 * Builds the concrete binding for the rank page layout. The constructor has mapBindings collect
 * the root LinearLayout and nineteen views with ids into a 20-slot array, then passes them to the
 * base class by slot. It accepts one RankPageViewModel through setVariable or its setter and
 * tracks pending work in a single dirty-flag field. A rebind is requested at construction, but
 * executeBindings only resets the flags, so the model is stored without being written to any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.RankPageViewModel;

public class FragmentNewPageRankBindingImpl extends FragmentNewPageRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide where each view lands in the bindings array, and the
        // constructor must read the same slot for each field. For example, rank_left_recycler is
        // slot 10 and becomes rankLeftRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTopLayout, 1);
        sViewsWithIds.put(R.id.tvFemale, 2);
        sViewsWithIds.put(R.id.tvLine, 3);
        sViewsWithIds.put(R.id.tvMale, 4);
        sViewsWithIds.put(R.id.genresLayout, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.rank_left_recycler, 10);
        sViewsWithIds.put(R.id.layout_filter, 11);
        sViewsWithIds.put(R.id.layout_title, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.iv_tip, 14);
        sViewsWithIds.put(R.id.sort_filter, 15);
        sViewsWithIds.put(R.id.rank_right_recycler, 16);
        sViewsWithIds.put(R.id.rightStatusView, 17);
        sViewsWithIds.put(R.id.statusView, 18);
        sViewsWithIds.put(R.id.tv_tip, 19);
    }
    /**
     * Root LinearLayout from slot 0. It has no id entry above, so the base class has no public
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewPageRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 20 is slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewPageRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // content takes bindings[9] and contentLayout takes bindings[7], and changing either
        // side's order mismatches the casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.solbeno.goodnovel.view.RankTabLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[16]
            , (com.solbeno.goodnovel.view.StatusView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.solbeno.goodnovel.view.StatusView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
        // Id 63 is the only id accepted. Any other id returns false, and a model of another type
        // makes the cast throw.
        if (63 == variableId) {
            setRankNewPageViewModel((RankPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankNewPageViewModel(@Nullable RankPageViewModel RankNewPageViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mRankNewPageViewModel = RankNewPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed above is 0, so there are
        // no changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
