/*
 * Builds the guide screen binding by locating eight views in one pass, then clearing the root's
 * binding tag and registering itself on the roots. Seven views are placed by the static id table
 * and the root layout by its tag. No variables exist, so the rebind pass just zeroes the dirty
 * flags under the lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewGuideBindingImpl extends ViewGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 7; slot 0 stays free for the tagged root, giving the count of 8
        // passed to mapBindings.
        sViewsWithIds.put(R.id.reJump, 1);
        sViewsWithIds.put(R.id.tvJump, 2);
        sViewsWithIds.put(R.id.choose_your, 3);
        sViewsWithIds.put(R.id.guideSelectGril, 4);
        sViewsWithIds.put(R.id.tv_woman, 5);
        sViewsWithIds.put(R.id.guideSelectMan, 6);
        sViewsWithIds.put(R.id.tv_man, 7);
    }
    /**
     * Begins nonzero so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout is kept here but has no public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    public ViewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewGuideBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow field order, not slot order: for example bindings[5], the view with id
        // tv_woman, goes last as tvWoman.
        super(bindingComponent, roots[0], 0, (TextView) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5]);

        this.mboundView0 = (RelativeLayout)bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);

        // Each root in the array gets this binding as its tag, which lets
        // DataBindingUtil.getBinding return it.
        setRootTag(roots);

        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, changes are never reported as handled.
        return false;
    }
}
