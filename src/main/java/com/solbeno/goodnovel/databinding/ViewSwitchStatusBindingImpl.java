/*
 * Binds a status layout whose views are mapped into five slots: a Lottie loading animation at 0,
 * an error container at 1, and the error hint, retry frame and retry hint at 2 to 4. The
 * constructor maps the views, clears the tags on the two untagged-by-id views and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings later only
 * clears that flag, because nothing here evaluates expressions. Every read and write of the flag
 * happens under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

public class ViewSwitchStatusBindingImpl extends ViewSwitchStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with ids get entries here, so slots 0 and 1 are filled from the tagged views
        // that the constructor untags.
        sViewsWithIds.put(R.id.errorHint, 2);
        sViewsWithIds.put(R.id.errorRetry, 3);
        sViewsWithIds.put(R.id.errorRetryHint, 4);
    }

    public ViewSwitchStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 5 is the size of the bindings array, one slot for each index from 0 to 4 read in the
        // next constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewSwitchStatusBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[0]
            );
        // Clears the mapping tags once the views are held in fields.
        this.errorRoot.setTag(null);
        this.loading.setTag(null);
        setRootTag(roots);
        // Leaves the flag set, so the first rebind pass sees pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and any nonzero value makes hasPendingBindings return
                // true.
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
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
