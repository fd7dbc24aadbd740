/*
 * Fills FragmentReadBinding from the fragment_read view tree. The public constructor has
 * mapBindings collect 16 views, with slot 0 as the root and slots 1 to 15 found by resource id,
 * then passes them to the superclass in its parameter order. It also keeps the dirty-flag state
 * that invalidateAll, hasPendingBindings and executeBindings share under a lock on this object,
 * and takes the read view model through setReadViewModel or setVariable.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ReadViewModel;

import com.solbeno.goodnovel.R;

public class FragmentReadBindingImpl extends FragmentReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource id to slot index. R.id.scrollView maps to slot 1 and
        // R.id.iv_player_fast_forward to 15, the highest, which is why mapBindings is asked for 16
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layout_root, 2);
        sViewsWithIds.put(R.id.tvChapterName, 3);
        sViewsWithIds.put(R.id.tvChapterContent, 4);
        sViewsWithIds.put(R.id.rcContent, 5);
        sViewsWithIds.put(R.id.topShadow, 6);
        sViewsWithIds.put(R.id.bottomShadow, 7);
        sViewsWithIds.put(R.id.llBack, 8);
        sViewsWithIds.put(R.id.clPlayerController, 9);
        sViewsWithIds.put(R.id.iv_player_progress, 10);
        sViewsWithIds.put(R.id.iv_player_play, 11);
        sViewsWithIds.put(R.id.iv_player_prev, 12);
        sViewsWithIds.put(R.id.iv_player_next, 13);
        sViewsWithIds.put(R.id.iv_player_back, 14);
        sViewsWithIds.put(R.id.iv_player_fast_forward, 15);
    }

    public FragmentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to fit the superclass: slot 7 is bottomShadow, slot 0 becomes
        // layout and slot 2 becomes layoutRoot. Changing a slot number means changing both the id
        // table and this list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solbeno.goodnovel.view.GNScrollView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // layout holds slot 0, the root, and its tag is cleared now that mapping is done.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, so hasPendingBindings stays true until
                // executeBindings zeroes the flags.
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
        // Only id 59 is handled. A non-null value of another type throws ClassCastException, and
        // any other id returns false without storing anything.
        if (59 == variableId) {
            setReadViewModel((ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadViewModel(@Nullable ReadViewModel ReadViewModel) {
        // Assigns the inherited field that getReadViewModel returns; mDirtyFlags is left
        // untouched.
        this.mReadViewModel = ReadViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all this pass does, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
