/*
 * Connects the views of one dialog layout to typed fields by walking the inflated tree once.
 * sViewsWithIds gives each view id a slot, mapBindings fills an array by those slots, and the
 * private constructor casts each slot and passes it to the parent. The layout has no variables or
 * observed fields, so the binding cycle only tracks one dirty flag: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class DialogShortRetentionRecommendBindingImpl extends DialogShortRetentionRecommendBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so these 16
     * ids take slots 1 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootDialog, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.bookCover, 4);
        sViewsWithIds.put(R.id.rootBookInfo, 5);
        sViewsWithIds.put(R.id.bookName, 6);
        sViewsWithIds.put(R.id.bookRatingbar, 7);
        sViewsWithIds.put(R.id.score, 8);
        sViewsWithIds.put(R.id.bookAuthor, 9);
        sViewsWithIds.put(R.id.div, 10);
        sViewsWithIds.put(R.id.preview, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.change, 13);
        sViewsWithIds.put(R.id.confirm, 14);
        sViewsWithIds.put(R.id.confirmText, 15);
        sViewsWithIds.put(R.id.timer, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShortRetentionRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids plus the root in slot 0; adding an id to sViewsWithIds means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogShortRetentionRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[9],
        // the bookAuthor slot, comes first. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Slot 0 is the root; its tag is cleared because no expression refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after every field is assigned so the scheduled pass sees a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no bound variables: only the dirty flags need clearing
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x1 and executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no case can match, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
