/*
 * Concrete binding for the recommendation item, built from an array of roots. mapBindings fills
 * fourteen slots. Slots 0 (tvTitle) and 1 (relItem) are matched by tag, and slots 2 to 13 come
 * from the id table. The private constructor casts each slot into the base constructor's
 * alphabetical parameter order. The layout has no variables, so the rebind cycle only sets, reads
 * and clears a dirty flag under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewAlgorithmItemRecommendBindingImpl extends ViewAlgorithmItemRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 2 through 13. For example, R.id.bookScore maps to slot 13, which
        // the constructor casts to the TextView passed as bookScore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookCover, 2);
        sViewsWithIds.put(R.id.bookName, 3);
        sViewsWithIds.put(R.id.bookIntroduction, 4);
        sViewsWithIds.put(R.id.bookLabel, 5);
        sViewsWithIds.put(R.id.tvRankTip, 6);
        sViewsWithIds.put(R.id.llRankTip, 7);
        sViewsWithIds.put(R.id.tvTagNum, 8);
        sViewsWithIds.put(R.id.tvTagCategory, 9);
        sViewsWithIds.put(R.id.bookViews, 10);
        sViewsWithIds.put(R.id.viewsNum, 11);
        sViewsWithIds.put(R.id.viewsUnit, 12);
        sViewsWithIds.put(R.id.bookScore, 13);
    }

    public ViewAlgorithmItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private ViewAlgorithmItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order and parameter order differ. For example, slot 13 is passed fifth as bookScore
        // and slot 0 twelfth as tvTitle, so each cast must keep its index.
        super(bindingComponent, roots[0]
            , 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the two views matched by tag have their tags cleared; the id-mapped views had none
        // to clear.
        this.relItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, so a rebind is pending until
                // executeBindings runs.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
