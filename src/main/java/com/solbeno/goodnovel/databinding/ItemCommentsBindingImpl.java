/*
 * Turns a hierarchy inflated from the comment-row layout into this binding. mapBindings walks the
 * root views and fills an array of twelve slots, using sViewsWithIds to place each id'd view. The
 * private constructor casts those slots into the superclass's typed fields. The single dirty bit
 * is set by invalidateAll and cleared by executeBindings; no variables or observable fields feed
 * it.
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
public class ItemCommentsBindingImpl extends ItemCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slots 1 to 11 follow this list, and slot
        // 0 is kept for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authorImg, 1);
        sViewsWithIds.put(R.id.avatar_christmas, 2);
        sViewsWithIds.put(R.id.likeImg, 3);
        sViewsWithIds.put(R.id.likesNum, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.like_layout, 6);
        sViewsWithIds.put(R.id.tvHeadName, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.comment_num, 10);
        sViewsWithIds.put(R.id.ratingBar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 12 is slot 0 plus the eleven ids above; this overload takes an array of root views
        // rather than a single root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. The views follow the superclass's parameter order,
        // not slot order: commentNum comes from slot 10, then content from slot 9.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.solbeno.goodnovel.view.animatorView.AnimateLikeView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Assumes the first mapped view is a LinearLayout; any other root type would make this
        // cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root in the array with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag that stands for "needs rebinding"; requestRebind below
                // schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so any id is accepted and its value dropped.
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
            // Captures and clears the flags in one locked step; there is nothing to push to the
            // views after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
