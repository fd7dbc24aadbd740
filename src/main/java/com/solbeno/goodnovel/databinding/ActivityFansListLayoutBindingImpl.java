/*
 * Implements the fans list binding by mapping the four identified views into slots 1 to 4 of a
 * five-entry array, with slot 0 holding the root. Those views go to the parent constructor in its
 * parameter order. The FansListModel variable is accepted through setVariable and stored, but no
 * expression in executeBindings reads it, so a binding pass only clears the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.FansListModel;

import com.solbeno.goodnovel.R;

public class ActivityFansListLayoutBindingImpl extends ActivityFansListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mMineTopView, 1);
        sViewsWithIds.put(R.id.mFansTitleLayout, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
        sViewsWithIds.put(R.id.statusView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFansListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFansListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.mine.FansTitleLayout) bindings[2]
            , (com.solbeno.goodnovel.view.mine.MineTopView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.solbeno.goodnovel.view.StatusView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding as stale, and hasPendingBindings reports true until
                // executeBindings resets the flags.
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
        // Only variable id 28 is taken and cast to FansListModel, so a value of another type
        // throws ClassCastException. Any other id returns false to tell the caller the variable
        // was not handled.
        if (28 == variableId) {
            setFansListModel((FansListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansListModel(@Nullable FansListModel fansListModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so changing it
        // has no effect on the views.
        this.mFansListModel = fansListModel;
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
