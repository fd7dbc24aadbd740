/*
 * Binds the create-book-next layout's ten named views to its base class fields and stores the
 * model without applying it to any view. The public constructor builds an 11-slot array through
 * mapBindings, and the private one passes cast slots to the base, then tags the root and schedules
 * a rebind. A single long of dirty flags, read and written under the instance lock, tracks whether
 * a rebind is due.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityCreateBookNextBindingImpl extends ActivityCreateBookNextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10 and the root takes slot 0, hence the size 11 passed to
        // mapBindings. Adding a view id needs both a new slot here and a larger size there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleLayout, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.rlRooViewLayout, 3);
        sViewsWithIds.put(R.id.mNovelTypeView, 4);
        sViewsWithIds.put(R.id.mGenreView, 5);
        sViewsWithIds.put(R.id.mTagsView, 6);
        sViewsWithIds.put(R.id.mSynopsisView, 7);
        sViewsWithIds.put(R.id.mParticipateView, 8);
        sViewsWithIds.put(R.id.tvBackBtn, 9);
        sViewsWithIds.put(R.id.tvCompleteBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateBookNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, so GenreView from slot 5 comes first; the root
        // LinearLayout in slot 0 is not passed to the base.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.ui.writer.view.GenreView) bindings[5]
            , (com.solbeno.goodnovel.ui.writer.view.NovelTypeView) bindings[4]
            , (com.solbeno.goodnovel.ui.writer.view.ParticipateView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (com.solbeno.goodnovel.ui.writer.view.SynopsisView) bindings[7]
            , (com.solbeno.goodnovel.ui.writer.view.TagsView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solbeno.goodnovel.ui.writer.view.BookTapView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is cast to LinearLayout, the type of this layout's root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, replacing the all-ones start value.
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
        // Accepts only id 43; for any other id it returns false and stores nothing.
        if (43 == variableId) {
            setCreateBookNextModel((com.solbeno.goodnovel.viewmodels.CreateBookNextModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateBookNextModel(@Nullable com.solbeno.goodnovel.viewmodels.CreateBookNextModel CreateBookNextModel) {
        // Holds the model reference only; no flag changes and no rebind follows.
        this.mCreateBookNextModel = CreateBookNextModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed inside the lock, so an invalidateAll running at the same time cannot slip in
            // between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
