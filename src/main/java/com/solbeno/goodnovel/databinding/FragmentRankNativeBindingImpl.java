/*
 * Binds the rank screen's layout to its views. The public constructor has mapBindings collect a
 * 15-slot view array, passes six of those views to FragmentRankNativeBinding, keeps the inner
 * LinearLayout and wraps eight row views in ViewRankListItemBgBinding objects. One long of dirty
 * flags is shared by invalidateAll, hasPendingBindings and executeBindings, each working under a
 * lock on this object: invalidateAll sets a bit and requests a rebind, and executeBindings clears
 * it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.RankNativeViewModel;

import com.solbeno.goodnovel.R;

public class FragmentRankNativeBindingImpl extends FragmentRankNativeBinding  {

    /**
     * Null, so mapBindings is given no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view resource id to its slot in the bindings array. Only slots 10 to 14 are found
        // by id; for example R.id.bookListRecycler lands at index 12 and becomes the first view
        // handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rankLeftRecycler, 10);
        sViewsWithIds.put(R.id.flRightRoot, 11);
        sViewsWithIds.put(R.id.bookListRecycler, 12);
        sViewsWithIds.put(R.id.bookListStatusView, 13);
        sViewsWithIds.put(R.id.detailShimmer, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView11;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView12;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView13;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView14;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView15;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView16;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView17;
    @Nullable
    private final com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding mboundView18;

    public FragmentRankNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indexes 0 to 14. The array is built before the private
        // constructor runs because it is an argument to this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRankNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields, which is why onFieldChange can simply return
        // false. The arguments follow the superclass parameter order, not slot order: slot 12
        // comes first and slot 0, the root LinearLayout, is fifth.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[12]
            , (com.solbeno.goodnovel.view.StatusView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the root view's tag once mapping is done; mboundView1 gets the same treatment
        // below.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 9 hold the eight row views in order, so bindings[2] becomes mboundView11 and
        // bindings[9] becomes mboundView18. A null slot leaves its binding null instead of calling
        // bind.
        this.mboundView11 = bindings[2] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? com.solbeno.goodnovel.databinding.ViewRankListItemBgBinding.bind((android.view.View) bindings[9]) : null;
        // Stores this binding on the root view so later lookups on that view return this object.
        setRootTag(root);
        // By this point the field initializer has set every bit; this call narrows the flags to
        // 0x2, so hasPendingBindings reports true until executeBindings runs.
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // long is never seen half-written.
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
        // Only id 57 is accepted. A non-null value of another type throws ClassCastException at
        // the cast, and any other id returns false with nothing stored.
        if (57 == variableId) {
            setRankNativeViewModel((RankNativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankNativeViewModel(@Nullable RankNativeViewModel RankNativeViewModel) {
        // Stores the reference only; mDirtyFlags is left as it is.
        this.mRankNativeViewModel = RankNativeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
