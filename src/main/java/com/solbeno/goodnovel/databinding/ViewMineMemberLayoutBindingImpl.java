/*
 * Builds the member layout binding from an array of roots. mapBindings fills nine slots: the eight
 * id-matched views take slots 1 to 8 from the static table, and the ShadowLayout takes slot 0. The
 * constructor reorders those slots into the parent's parameter list, clears the tag on slot 0,
 * stores itself on the roots and queues a rebind. With no variables to bind, executeBindings only
 * resets the dirty flags under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewMineMemberLayoutBindingImpl extends ViewMineMemberLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mineLoginMemberLayout, 1);
        sViewsWithIds.put(R.id.tvGoodNovelPremium, 2);
        sViewsWithIds.put(R.id.minePremium, 3);
        sViewsWithIds.put(R.id.tvPremium, 4);
        sViewsWithIds.put(R.id.tv_get_bonus2, 5);
        sViewsWithIds.put(R.id.layout_go, 6);
        sViewsWithIds.put(R.id.tv_go, 7);
        sViewsWithIds.put(R.id.mineMemberMask, 8);
    }

    public ViewMineMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewMineMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // As an example of the reordering, the first parameter, layoutGo, is slot 6, the third,
        // mineMemberLayout, is slot 0, and the last, tvPremium, is slot 4.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[0]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only slot 0 was found by tag; the other eight were matched by id through the table, so
        // their tags are left alone.
        this.mineMemberLayout.setTag(null);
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
            // Reads the flags under the same lock that executeBindings uses to clear them, so a
            // concurrent rebind is seen consistently.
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
