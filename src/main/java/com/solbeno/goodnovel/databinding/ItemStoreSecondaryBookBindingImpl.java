/*
 * Builds the concrete binding for item_store_secondary_book from an array of root views, handing
 * thirteen views to its superclass. mapBindings fills a 14-slot array from the static id table.
 * The constructor casts each slot to its view type, including AppCompatRatingBar, RelativeLayout
 * and the app's BookImageView and TipFlowLayout. It then tags the roots and marks the binding
 * dirty. The layout has no variables or observables, so each rebind pass only clears mDirtyFlags.
 * hasPendingBindings reports whether that pass is still due.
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
public class ItemStoreSecondaryBookBindingImpl extends ItemStoreSecondaryBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the thirteen ids fill 1 to 13 and the array length is 14. Here
        // the slot order matches the superclass argument order: R.id.author in slot 1 is the first
        // argument and R.id.tipFlowLayout in slot 13 is the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author, 1);
        sViewsWithIds.put(R.id.author_layout, 2);
        sViewsWithIds.put(R.id.bookMoreInfo, 3);
        sViewsWithIds.put(R.id.bookName, 4);
        sViewsWithIds.put(R.id.bookRatingbar, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.eyeNum, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.ratingbar_parent, 9);
        sViewsWithIds.put(R.id.ratings, 10);
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.sign_tag, 12);
        sViewsWithIds.put(R.id.tipFlowLayout, 13);
    }
    /**
     * The root LinearLayout in slot 0, reachable from outside only through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStoreSecondaryBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private ItemStoreSecondaryBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root, and 0 is the observable field count. The cast types must stay
        // in step with the layout; for example, if the view under R.id.tipFlowLayout stops being a
        // TipFlowLayout, construction throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags each root with this binding so a later lookup from any root finds it.
        setRootTag(roots);
        // Replaces the all-ones field initializer with 1 and schedules the first executeBindings.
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
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Uses the same lock as invalidateAll, so an invalidation that races with this clear is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
