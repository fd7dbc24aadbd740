/*
 * Builds the grid book item binding from a single inflated root view. mapBindings walks the tree
 * into an eleven-slot array, with the root in slot 0 and the ten mapped ids in slots 1 to 10. The
 * constructor hands slots 1 to 10 to the superclass fields and keeps slot 0 in mboundView0. It
 * then marks the binding dirty so one executeBindings runs. No data is bound: mDirtyFlags is the
 * only state, and executeBindings just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewGridItemBookNewBindingImpl extends ViewGridItemBookNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // root_cover gets slot 1, so rootCover is an inner RelativeLayout distinct from the root
        // held in slot 0.
        sViewsWithIds.put(R.id.root_cover, 1);
        sViewsWithIds.put(R.id.shadowLayout, 2);
        sViewsWithIds.put(R.id.book_cover, 3);
        sViewsWithIds.put(R.id.tv_book_progress_bg, 4);
        sViewsWithIds.put(R.id.tv_book_progress, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.tv_book_name, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
    }
    /**
     * The root RelativeLayout from slot 0, kept privately because the superclass has no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = -1L;
    public ViewGridItemBookNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root View instead of an array; 11 slots cover the root plus the ten ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewGridItemBookNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: bookCover is slot
        // 3, checkbox slot 7, tvBookName slot 9.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root during inflation; setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind.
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
            // Nonzero means a bind is still due; the value is read under the same lock that writes
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only bind work is resetting the flags, so hasPendingBindings turns false until
            // invalidateAll is called.
            mDirtyFlags = 0;
        }
    }
}
