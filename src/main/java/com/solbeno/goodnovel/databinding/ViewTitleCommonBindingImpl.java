/*
 * Binds the title layout's views from an array of root views instead of a single root. roots[0]
 * becomes the base class's root, and setRootTag receives the whole array. mapBindings walks those
 * roots and fills fifteen slots keyed by sViewsWithIds, with slot 0 being a RelativeLayout. No
 * variables are declared, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewTitleCommonBindingImpl extends ViewTitleCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reLeft, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvLeft, 3);
        sViewsWithIds.put(R.id.tvCenter, 4);
        sViewsWithIds.put(R.id.reRight, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.tvRight, 7);
        sViewsWithIds.put(R.id.reRight2, 8);
        sViewsWithIds.put(R.id.ivRight2, 9);
        sViewsWithIds.put(R.id.tvRight2, 10);
        sViewsWithIds.put(R.id.reRight3, 11);
        sViewsWithIds.put(R.id.ivRight3, 12);
        sViewsWithIds.put(R.id.tvRight3, 13);
        // Slots run through the layout in order: reLeft, ivLeft and tvLeft take 1 to 3, tvCenter
        // takes 4, the three right groups take 5 to 13, and line takes 14. The 15 passed to
        // mapBindings is line's slot plus one.
        sViewsWithIds.put(R.id.line, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewTitleCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings runs before the private constructor, so every view is located before any
        // field is assigned.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewTitleCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // An empty roots array fails here with ArrayIndexOutOfBoundsException. The casts below
        // follow the parent's alphabetical parameters, so ivLeft (slot 2) is passed first and
        // reLeft (slot 1) sixth.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is filled from the roots rather than from an id, and the cast requires that view
        // to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so a new binding reports pending work
        // until its first executeBindings.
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
            // Returns true for any id without storing anything.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock ends the pending state; there are no expressions to apply
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
