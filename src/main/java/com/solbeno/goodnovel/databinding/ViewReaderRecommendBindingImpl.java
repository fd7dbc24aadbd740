/*
 * Concrete binding for the reader recommendation layout. The constructor runs mapBindings over the
 * root array with an id table, then casts each array slot to its view type and hands it to the
 * parent constructor. One dirty bit marks a pending rebind, and executeBindings only resets it
 * under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public class ViewReaderRecommendBindingImpl extends ViewReaderRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 stays free for the
        // root frame, which mapBindings finds by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layour_end, 1);
        sViewsWithIds.put(R.id.divider_line1, 2);
        sViewsWithIds.put(R.id.end_tip, 3);
        sViewsWithIds.put(R.id.divider_line2, 4);
        sViewsWithIds.put(R.id.book_info_layout, 5);
        sViewsWithIds.put(R.id.layout_bg, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.bookName, 8);
        sViewsWithIds.put(R.id.tipFlowLayout, 9);
        sViewsWithIds.put(R.id.viewCount, 10);
        sViewsWithIds.put(R.id.add_book, 11);
    }

    public ViewReaderRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for 12 slots: the root at 0 plus the 11 ids in the table, numbered 1 to 11.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewReaderRecommendBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index comes from the id table. For example, add_book was put at 11, so bindings[11]
        // becomes the ImageView passed first.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (BookImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (View) bindings[6]
            , (TipFlowLayout) bindings[9]
            , (TextView) bindings[10]
            );
        this.contentLayout.setTag(null);
        // Tags every root in the array, not just roots[0], so the binding can be found from any of
        // them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
