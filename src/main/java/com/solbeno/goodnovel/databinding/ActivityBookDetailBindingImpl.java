/*
 * Builds the book-detail binding from an inflated view tree. The constructor walks the tree once
 * with mapBindings, which uses sViewsWithIds to put each view that has an id at a fixed array
 * index. It then passes those views to the parent constructor in field order. A long of dirty
 * flags, guarded by synchronizing on this, records whether a binding pass is pending:
 * invalidateAll sets it, executeBindings reads and clears it, and hasPendingBindings tests it. The
 * one variable id it accepts goes to setDetailViewModel, which stores the model and writes to no
 * view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root view, cast
        // below to contentLayout, and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coor, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.detailPanelView, 4);
        sViewsWithIds.put(R.id.shadowBottomLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.layout_wait_tip, 7);
        sViewsWithIds.put(R.id.wait_open_icon, 8);
        sViewsWithIds.put(R.id.tv_wait_status, 9);
        sViewsWithIds.put(R.id.wait_tip_icon, 10);
        sViewsWithIds.put(R.id.addBook, 11);
        sViewsWithIds.put(R.id.read_shadow, 12);
        sViewsWithIds.put(R.id.llReadAndListen, 13);
        sViewsWithIds.put(R.id.tvListen, 14);
        sViewsWithIds.put(R.id.tvRead, 15);
        sViewsWithIds.put(R.id.read, 16);
        sViewsWithIds.put(R.id.downBook, 17);
        sViewsWithIds.put(R.id.viewBottom, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
    }

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are needed: indices 1 to 19 from sViewsWithIds plus index 0 for the root, so
        // every bindings[i] read below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // watch; bindings[11] becomes addBook, bindings[0] the root FrameLayout, and so on per the
        // id map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (com.solbeno.goodnovel.view.detail.DetailPanelView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.solbeno.goodnovel.view.GdCoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.solbeno.goodnovel.view.detail.BookDetailTopView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag that mapBindings used to recognise the root, so the view's tag is free
        // for ordinary use.
        this.contentLayout.setTag(null);
        // Records this binding on the root view so that later bind or DataBindingUtil lookups on
        // that view find it.
        setRootTag(root);
        // Marks the binding dirty at once so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, because hasPendingBindings and
                // executeBindings only test and clear the whole long.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognised; any other id changes nothing and returns false.
        if (60 == variableId) {
            setDetailViewModel((com.solbeno.goodnovel.viewmodels.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable com.solbeno.goodnovel.viewmodels.DetailViewModel DetailViewModel) {
        // Stores the reference only; it neither marks the binding dirty nor requests a rebind.
        this.mDetailViewModel = DetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is no change to react to, so every notification
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so an invalidation that arrives after
        // this point stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
