/*
 * Fills the create-book-last binding's view fields from its layout and keeps the model it is
 * given, with no view expression reading that model. Construction walks the root into a 17-slot
 * array, casts each slot to the matching base parameter, tags the root and schedules a rebind.
 * Dirty state is one long guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityCreateBookLastBindingImpl extends ActivityCreateBookLastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 go to these ids and slot 0 goes to the root; for example, tvCompleteBtn
        // gets slot 16, the last of the 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleLayout, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvLanguage, 4);
        sViewsWithIds.put(R.id.llNovelType, 5);
        sViewsWithIds.put(R.id.tvNovelType, 6);
        sViewsWithIds.put(R.id.tvGenre, 7);
        sViewsWithIds.put(R.id.tvTags, 8);
        sViewsWithIds.put(R.id.llTarget, 9);
        sViewsWithIds.put(R.id.tvMainTitle, 10);
        sViewsWithIds.put(R.id.tvTargetAudience, 11);
        sViewsWithIds.put(R.id.llSynopsis, 12);
        sViewsWithIds.put(R.id.tvSynopsis, 13);
        sViewsWithIds.put(R.id.imgBookCover, 14);
        sViewsWithIds.put(R.id.tvBackBtn, 15);
        sViewsWithIds.put(R.id.tvCompleteBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateBookLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters. It takes imgBookCover
        // first, so bindings[14] leads, while bindings[1], the BookTapView, comes fifth.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solbeno.goodnovel.ui.writer.view.BookTapView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root RelativeLayout is kept as mboundView0, and its tag is cleared before setRootTag
        // stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings true; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only one this layout accepts; other ids return false with nothing stored.
        if (3 == variableId) {
            setCreateBookLastModel((com.solbeno.goodnovel.viewmodels.CreateBookLastModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateBookLastModel(@Nullable com.solbeno.goodnovel.viewmodels.CreateBookLastModel CreateBookLastModel) {
        // Only the field changes and no flag is set, so getCreateBookLastModel sees the new model
        // but no rebind follows.
        this.mCreateBookLastModel = CreateBookLastModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing here ends the pending state begun by invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
