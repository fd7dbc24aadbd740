/*
 * Builds the two-book section binding from an array of root views, and the first root becomes the
 * binding root. A static table gives nineteen view ids their slots, and the private constructor
 * casts each slot to the base class's parameter. The binding has no variables or observable
 * fields, so invalidation raises a flag and executing bindings only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewComponentTwoOneDesCoverBindingImpl extends ViewComponentTwoOneDesCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The title row takes slots 1 to 3, book one 4 to 10, book two 11 to
        // 17, the recycler view 18 and the spacer 19, for 20 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.store_layout_book1, 4);
        sViewsWithIds.put(R.id.shadow_book1, 5);
        sViewsWithIds.put(R.id.book_cover1, 6);
        sViewsWithIds.put(R.id.tv_book_name1, 7);
        sViewsWithIds.put(R.id.tv_book_des1, 8);
        sViewsWithIds.put(R.id.book_ratingbar1, 9);
        sViewsWithIds.put(R.id.score1, 10);
        sViewsWithIds.put(R.id.store_layout_book2, 11);
        sViewsWithIds.put(R.id.shadow_book2, 12);
        sViewsWithIds.put(R.id.book_cover2, 13);
        sViewsWithIds.put(R.id.tv_book_name2, 14);
        sViewsWithIds.put(R.id.tv_book_des2, 15);
        sViewsWithIds.put(R.id.book_ratingbar2, 16);
        sViewsWithIds.put(R.id.score2, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.space_line, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentTwoOneDesCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every given root to fill the array, so a view under any root can land
        // in its slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private ViewComponentTwoOneDesCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the base class as the root. Arguments follow the base parameters,
        // so slot 6, book one's cover, comes first.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[6]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[16]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to every root, so a lookup from any of them finds it.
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
            // A nonzero flag means invalidateAll ran after the last executeBindings. The lock
            // matches the one in invalidateAll, so this read sees that write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id, since this binding holds no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
