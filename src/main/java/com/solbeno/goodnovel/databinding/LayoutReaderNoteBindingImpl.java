/*
 * Concrete binding for the reader note layout that finds the layout's views, hands them to the
 * base class and tracks a single dirty bit. mapBindings fills an eight-slot array: slots 0 to 2
 * come from views tagged in the layout, and slots 3 to 7 come from the IDs listed in
 * sViewsWithIds. The constructor casts each slot to its field type, clears the tags it used, and
 * calls invalidateAll, which schedules executeBindings to reset the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutReaderNoteBindingImpl extends LayoutReaderNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot. For example, R.id.note goes to slot 7, which the
        // constructor casts to TextView and passes as note.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 3);
        sViewsWithIds.put(R.id.author_avatar_christmas, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.note, 7);
    }

    public LayoutReaderNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 8 is the slot count: three tagged views plus five views found by ID.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private LayoutReaderNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 4 becomes
        // authorAvatarChristmas and slot 0 becomes avatarLayout, so swapping them would throw
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solbeno.goodnovel.view.animatorView.AnimateLikeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags that mapping relied on, leaving these three views' tags free for
        // other use.
        this.avatarLayout.setTag(null);
        this.layoutNote.setTag(null);
        this.likeLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, because only a full
                // refresh is tracked.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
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
            // Reading and clearing happen under the same lock as invalidateAll, so a concurrent
            // invalidation is not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
