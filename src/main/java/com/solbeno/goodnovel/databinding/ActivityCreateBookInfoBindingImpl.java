/*
 * Connects the create-book-info layout's views to the typed fields of its binding base class and
 * keeps a model reference that no view expression reads. The public constructor scans the root
 * once into a 20-slot array, and the private one casts those slots into the base constructor and
 * then marks the binding dirty. invalidateAll sets the flags, hasPendingBindings reads them and
 * executeBindings only clears them, all under the same lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityCreateBookInfoBindingImpl extends ActivityCreateBookInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids fill slots 1 to 19, which is why mapBindings is given size 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleLayout, 1);
        sViewsWithIds.put(R.id.rlRooViewLayout, 2);
        sViewsWithIds.put(R.id.bookCover, 3);
        sViewsWithIds.put(R.id.bookCoverClick, 4);
        sViewsWithIds.put(R.id.llBookTitle, 5);
        sViewsWithIds.put(R.id.imgBookTitle, 6);
        sViewsWithIds.put(R.id.rlTitleInputLayout, 7);
        sViewsWithIds.put(R.id.editText, 8);
        sViewsWithIds.put(R.id.rlLanguageLayout, 9);
        sViewsWithIds.put(R.id.tvx, 10);
        sViewsWithIds.put(R.id.tvLanguageTitle, 11);
        sViewsWithIds.put(R.id.imgBookLanguage, 12);
        sViewsWithIds.put(R.id.tvLanguage, 13);
        sViewsWithIds.put(R.id.llSex, 14);
        sViewsWithIds.put(R.id.llBookSex, 15);
        sViewsWithIds.put(R.id.imgBookSex, 16);
        sViewsWithIds.put(R.id.mSexFlowLayout, 17);
        sViewsWithIds.put(R.id.mWriterAgeLayout, 18);
        sViewsWithIds.put(R.id.tvNextBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange never has work to do. Arguments
        // follow the base constructor's parameter order, not slot order: bindings[3], the view
        // with id bookCover, comes first as a BookImageView, and bindings[4] comes second.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[17]
            , (com.solbeno.goodnovel.ui.writer.view.WriterAgeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solbeno.goodnovel.ui.writer.view.BookTapView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding in the root view's tag so DataBindingUtil.getBinding can later find
        // it from the view.
        setRootTag(root);
        // Overrides the all-ones start value with a single bit and schedules a rebind, so
        // hasPendingBindings is true until executeBindings next runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 26 is taken. Any other id changes nothing and returns false, which tells the
        // caller the variable does not belong to this layout. A wrong object type with id 26
        // throws ClassCastException.
        if (26 == variableId) {
            setWriteBookInfoModel((com.solbeno.goodnovel.viewmodels.CreateBookInfoModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWriteBookInfoModel(@Nullable com.solbeno.goodnovel.viewmodels.CreateBookInfoModel WriteBookInfoModel) {
        // Stores the reference only: no dirty bit is set and no rebind is scheduled.
        this.mWriteBookInfoModel = WriteBookInfoModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
