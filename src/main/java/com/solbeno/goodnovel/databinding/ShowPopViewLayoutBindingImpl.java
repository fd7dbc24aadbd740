/*
 * Concrete binding for show_pop_view_layout, built from several top-level roots. mapBindings fills
 * nine slots. Slots 0 to 2 are the three containers, found by binding tags, and slots 3 to 8 are
 * arrows and texts, found through the id table in sViewsWithIds. The constructor reorders the
 * slots into the superclass argument order. Binding logic amounts to a single dirty flag, since
 * there are no variables.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ShowPopViewLayoutBindingImpl extends ShowPopViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix the indexes read in the constructor. For example,
        // R.id.imgArrow goes to slot 5, which becomes the first argument, imgArrow.
        sViewsWithIds.put(R.id.imgArrow3, 3);
        sViewsWithIds.put(R.id.tvViewsTipsText3, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
        sViewsWithIds.put(R.id.tvViewsTipsText, 6);
        sViewsWithIds.put(R.id.tvViewsTipsText2, 7);
        sViewsWithIds.put(R.id.imgArrow2, 8);
    }

    private long mDirtyFlags = -1L;
    public ShowPopViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A size of 9 covers slots 0 to 8: three tagged containers plus the six id entries above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ShowPopViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and bindings[0], the RelativeLayout, is the
        // llViewsTipsLayout3 argument. Changing an index here or in sViewsWithIds alone would put
        // a view in the wrong field or cause a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Only the three containers held binding tags, so only they are cleared before setRootTag
        // tags each root with this binding.
        this.llViewsTipsLayout.setTag(null);
        this.llViewsTipsLayout2.setTag(null);
        this.llViewsTipsLayout3.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks that a bind is due; requestRebind then schedules
                // executeBindings.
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
        // There are no variables, so every id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; no view is changed afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
