/*
 * Concrete binding for item_detail_comment_share: it locates the layout's views, hands them to the
 * parent constructor and tracks pending work in one dirty-flag word. The public constructor has
 * mapBindings fill a twelve-slot array from the root views. The private one casts each slot into a
 * parent field, clears tags and marks everything dirty. Later rebinds only reset the flag, since
 * setVariable stores nothing and executeBindings writes to no view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemDetailCommentShareBindingImpl extends ItemDetailCommentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 10 and 11 are found by view id; slots 0 to 9 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.avatar_christmas, 11);
    }

    public ItemDetailCommentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the slot count, one more than the highest index used, 11.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and the 0 means no observable fields are tracked,
        // which is why onFieldChange has no cases.
        super(bindingComponent, roots[0]
, 0, (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.solbeno.goodnovel.view.AdapterImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The cleared views are exactly slots 0 to 9; ivHead and avatarChristmas, found by id,
        // keep their tags.
        this.authorImg.setTag(null);
        this.commentImg.setTag(null);
        this.commentNum.setTag(null);
        this.content.setTag(null);
        this.cover.setTag(null);
        this.likeImg.setTag(null);
        this.likesNum.setTag(null);
        this.ratingBar.setTag(null);
        this.tvHeadName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(roots);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and this narrows it to 1; any nonzero value
                // means work is pending.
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
        // Every variable id is accepted and nothing is kept, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock as invalidateAll keeps a concurrent
            // invalidation from being lost; nothing is bound afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
