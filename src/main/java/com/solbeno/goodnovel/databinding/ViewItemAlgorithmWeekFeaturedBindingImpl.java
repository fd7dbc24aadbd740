/*
 * Concrete binding for the week-featured layout. It finds the eight views in one walk over the
 * top-level views, hands them to the abstract parent, and then takes part in the library's rebind
 * cycle with no variables to apply. A single dirty flag is the only state: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemAlgorithmWeekFeaturedBindingImpl extends ViewItemAlgorithmWeekFeaturedBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only viewsNum and viewsUnit are found by id, in slots 6 and 7. Slots 0 to 5 are filled
        // from the binding tags on the other six views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewsNum, 6);
        sViewsWithIds.put(R.id.viewsUnit, 7);
    }

    /**
     * Takes an array of top-level views; roots[0] becomes the binding's root.
     */
    public ViewItemAlgorithmWeekFeaturedBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // The count 8 sizes the bindings array for slots 0 to 7, one slot per view handed to the
        // parent.
        this(bindingComponent, roots,
                mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private ViewItemAlgorithmWeekFeaturedBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Each slot is cast to the type of its field, so this argument order must follow the slot
        // numbers. For example, image is slot 0, bookName is slot 1 and viewsUnit is slot 7.
        super(bindingComponent, roots[0], 0,
                (android.widget.TextView) bindings[2],  //    @NonNull TextView bookIntroduction;
                (android.widget.TextView) bindings[1],  //    @NonNull TextView bookName;
                (android.widget.TextView) bindings[5],  //    @NonNull TextView bookScore;
                (android.widget.LinearLayout) bindings[4],  //    @NonNull LinearLayout bookViews;
                (com.solbeno.goodnovel.view.BookImageView) bindings[0],  //    @NonNull BookImageView image;
                (android.widget.TextView) bindings[3],  //    @NonNull TextView typeName;
                (android.widget.TextView) bindings[6],  //    @NonNull TextView viewsNum;
                (android.widget.TextView) bindings[7]  //    @NonNull TextView viewsUnit;
        );
        // Clears the tag that mapBindings matched on each tagged view, which frees the tag for
        // other code. viewsNum and viewsUnit were found by id, so they have no tag to clear.
        this.bookIntroduction.setTag(null);
        this.bookName.setTag(null);
        this.bookScore.setTag(null);
        this.bookViews.setTag(null);
        this.image.setTag(null);
        this.typeName.setTag(null);
        // Records this binding on the root views so a later bind on them returns it.
        setRootTag(roots);
        // Leaves the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent across threads.
        synchronized (this) {
            // 0x1 is the one flag this layout uses and stands for the whole binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted, nothing is stored, and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing the bindings only clears the flag: after
            // construction, hasPendingBindings turns from true to false here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
