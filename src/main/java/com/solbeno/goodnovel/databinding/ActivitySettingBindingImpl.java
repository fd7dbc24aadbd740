/*
 * Fills the eleven view fields of ActivitySettingBinding from a root LinearLayout. mapBindings
 * returns a twelve-slot array: slot 0 is the root and slots 1 to 11 are keyed in sViewsWithIds.
 * The private constructor casts each slot in the superclass's parameter order, then invalidates.
 * The dirty flags are shared under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys ids to slots; e.g. R.id.tv_logout is slot 1 and R.id.cacheSize slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.currentLan, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.rate_us_layout, 5);
        sViewsWithIds.put(R.id.termsLayout, 6);
        sViewsWithIds.put(R.id.clearCacheLayout, 7);
        sViewsWithIds.put(R.id.notification_layout, 8);
        sViewsWithIds.put(R.id.clean, 9);
        sViewsWithIds.put(R.id.language_layout, 10);
        sViewsWithIds.put(R.id.cacheSize, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: slot 11 goes to cacheSize first, and slot 1 to tvLogout
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the bindings with a view model, this sets 0x1L; any nonzero value makes
                // hasPendingBindings return true.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
            // Reset under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
