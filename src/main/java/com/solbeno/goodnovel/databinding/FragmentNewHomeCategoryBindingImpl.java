/*
 * Connects an inflated layout to a holder for its FrameLayout root, a ViewPager and a StatusView,
 * and accepts one HomeCategoryViewModel through setVariable or its setter. The constructor fills
 * the view fields and then marks the binding dirty, which requests a rebind. executeBindings only
 * clears that dirty state and writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel;

public class FragmentNewHomeCategoryBindingImpl extends FragmentNewHomeCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns: viewpager goes to slot 1
        // and statusView to slot 2, while slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }

    public FragmentNewHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.solbeno.goodnovel.view.StatusView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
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
        // Id 15 is the only variable this binding takes. Other ids return false, and a value of
        // the wrong type makes the cast throw.
        if (15 == variableId) {
            setCategoryViewModel((HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable HomeCategoryViewModel CategoryViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mCategoryViewModel = CategoryViewModel;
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
