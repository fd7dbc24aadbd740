/*
 * Builds the binding for view_book_overlay_layout by finding its eight views and tracking whether
 * a rebind is pending. mapBindings fills an eight-slot array, placing the two item views by id
 * through sViewsWithIds and slots 0 to 5 through tags on those views. The private constructor
 * casts the slots into the parent class's fields and clears those six tags. mDirtyFlags is the
 * only mutable state, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewBookOverlayLayoutBindingImpl extends ViewBookOverlayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 6 and 7 are found by id; R.id.mNewBookGridItemView maps to 6, matching
     * bindings[6] passed as mNewBookGridItemView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mNewBookGridItemView, 6);
        sViewsWithIds.put(R.id.mNewBookListItemView, 7);
    }

    public ViewBookOverlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is the array length: slots 0 to 5 located by tag and slots 6 and 7 by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewBookOverlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, e.g. llBookViewGrid is
        // bindings[0], the root, and llBookViewList is bindings[3].
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookGridItemView) bindings[6]
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookListItemView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each of the six tagged views has its tag cleared once mapBindings has read it, including
        // the root llBookViewGrid.
        this.imgBookViewGridArrow.setTag(null);
        this.imgBookViewListArrow.setTag(null);
        this.llBookViewGrid.setTag(null);
        this.llBookViewList.setTag(null);
        this.tvBookViewGridText.setTag(null);
        this.tvBookViewListText.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(roots);
        // Narrows the all-ones initial mDirtyFlags to 0x1 and schedules the first executeBindings.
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
        // No variable is stored; any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the full rebind; no view values are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
