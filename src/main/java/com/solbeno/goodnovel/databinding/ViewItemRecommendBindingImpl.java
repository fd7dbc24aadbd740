/*
 * Finds the twelve id-tagged views of a recommendation item, plus its root RelativeLayout, and
 * passes them to the base class. No variables are bound. The constructor maps thirteen slots,
 * clears the root's tag, tags the roots and queues a first pass through invalidateAll. After that,
 * executeBindings only consumes the single dirty bit, and it reads and clears that bit under the
 * instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemRecommendBindingImpl extends ViewItemRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 through 12 in the order listed. Slot 0 is the root RelativeLayout,
        // which has no id entry, so the array is 13 long.
        sViewsWithIds.put(R.id.space_line, 1);
        sViewsWithIds.put(R.id.title_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.book_cover, 6);
        sViewsWithIds.put(R.id.book_name, 7);
        sViewsWithIds.put(R.id.book_introduction, 8);
        sViewsWithIds.put(R.id.ratingbar_parent, 9);
        sViewsWithIds.put(R.id.book_ratingbar, 10);
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.book_visitors, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base parameter order differs from the slot order: bookCover from slot 6 comes first
        // and tvTitle from slot 3 comes last. Swapping casts between the many TextViews would
        // still compile but bind the wrong views.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root was located by its tag during mapping, and the tag is cleared once that lookup
        // is done.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it marks everything for the next pass.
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
        // Taking and zeroing the flags in one locked step means a bit raised by another thread
        // after this point is left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
