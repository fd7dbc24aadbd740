/*
 * Concrete binding for a dialog layout with fifteen id-tagged views and no variables. The public
 * constructor collects the root and those views into a sixteen-slot array through mapBindings, and
 * the private constructor casts the slots and passes them up to the parent class. Its only state
 * is a dirty flag: invalidateAll raises it, hasPendingBindings reads it and executeBindings clears
 * it, each under this object's lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class DialogAuthorRecommendBindingImpl extends DialogAuthorRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slot 0 is the root, so the ids take slots 1 to 15, and the
     * size 16 given to mapBindings must stay one above the highest slot. R.id.cardArContent goes
     * to slot 11, which is why bindings[11] is the first view passed up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consLayout, 1);
        sViewsWithIds.put(R.id.ivArClose, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.ivArHeaderBand, 4);
        sViewsWithIds.put(R.id.ivArAvatar, 5);
        sViewsWithIds.put(R.id.tvAvatarPlaceholder, 6);
        sViewsWithIds.put(R.id.tvArAuthorName, 7);
        sViewsWithIds.put(R.id.tvArBookTitle, 8);
        sViewsWithIds.put(R.id.ivArScrollIcon, 9);
        sViewsWithIds.put(R.id.tvArIntro, 10);
        sViewsWithIds.put(R.id.cardArContent, 11);
        sViewsWithIds.put(R.id.tvArExcerpt, 12);
        sViewsWithIds.put(R.id.shadowBottomLayout, 13);
        sViewsWithIds.put(R.id.tvArBtnText, 14);
        sViewsWithIds.put(R.id.ivArBtnGlow, 15);
    }

    public DialogAuthorRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAuthorRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. If a cast no longer
        // matches the view class in the layout, it throws ClassCastException. The 0 means no
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tag this view carried from the layout. setRootTag then tags the root with
        // this binding, so a later bind on that view can return it.
        this.consLayoutAll.setTag(null);
        setRootTag(root);
        // When super returned, field initializers set the flag to all ones. This call narrows it
        // to 1 and schedules a rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
