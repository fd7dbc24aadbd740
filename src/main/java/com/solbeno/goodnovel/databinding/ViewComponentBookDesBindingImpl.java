/*
 * Binds the book_des layout, which may have more than one root view. A four-slot array is filled:
 * slot 0 is the topic LinearLayout kept here, and slots 1 to 3 go to the parent. Pending work is a
 * single dirty flag guarded by this object's lock. No variables or observed fields exist, so
 * executeBindings only resets the flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewComponentBookDesBindingImpl extends ViewComponentBookDesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // store_topic_title goes to slot 2 and store_topic_more to slot 3. Slots 0 and 1 are found
        // by their tags instead.
        sViewsWithIds.put(R.id.store_topic_title, 2);
        sViewsWithIds.put(R.id.store_topic_more, 3);
    }
    // views
    @NonNull
    private final LinearLayout layoutTopic;

    public ViewComponentBookDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots cover indexes 0 to 3. Passing roots lets mapBindings search every root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order follows the parent's parameters: slot 3 for more, slot 1 for the recycler,
        // slot 2 for title.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutTopic = (android.widget.LinearLayout) bindings[0];
        // Only the views that were found by tag have their tags cleared. The id-mapped title and
        // more views carried no binding tag.
        this.layoutTopic.setTag(null);
        this.storeTopicRec.setTag(null);
        // Records this binding on each root so that bind on one of those roots returns this
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the one bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writes the flag, so the answer reflects the latest
            // invalidate.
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
            // Copying and clearing happen together under the lock, so a request made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
