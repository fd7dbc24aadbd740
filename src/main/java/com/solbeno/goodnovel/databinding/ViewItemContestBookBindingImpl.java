/*
 * Binds a contest book item layout to a ContestActivityItemBean: the book name text view shows the
 * bean's book name, and the cover view is only located by id. Setting the model or invalidating
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock. When either bit is set, it reads getBookName and writes the result
 * into the text view. A null model sets the text to null.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemContestBookBindingImpl extends ViewItemContestBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the cover view is found by its resource id, at binding slot 2. Slots 0 and 1, the
        // root and the book name, are found through the binding tags that the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemContestBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the book name text and 2 the cover view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemContestBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
        );
        this.bookName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text view is written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It falls inside the 0x3 mask in executeBindings,
                // so the text is rewritten even when the model is unchanged.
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
        // Variable id 17 is the only one accepted; any other id returns false and leaves the model
        // untouched.
        if (17 == variableId) {
            setModel((com.solbeno.goodnovel.model.ContestActivityItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solbeno.goodnovel.model.ContestActivityItemBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is the model bit. It is ORed in so that a pending 0x2 survives; for example,
            // invalidateAll followed by setModel leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step. A setModel that arrives during
            // the bind then sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelBookName = null;
        com.solbeno.goodnovel.model.ContestActivityItemBean Model = mModel;

        // Example: after setModel alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the name is
        // read. With a null model, it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read model.bookName
                    modelBookName = Model.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, modelBookName);
        }
    }
}
