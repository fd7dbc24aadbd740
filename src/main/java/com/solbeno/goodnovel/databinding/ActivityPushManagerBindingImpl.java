/*
 * Binds a layout whose root is a LinearLayout to a push-manager view model through the AndroidX
 * data binding runtime. The root holds a title view and three LinearLayout rows, each with a
 * Switch. The public constructor has mapBindings walk the root and fill an eight-slot array. Slot
 * 0 is the root and slots 1 to 7 are assigned by sViewsWithIds; the private constructor casts each
 * slot and hands it to the superclass. Setting the view model only stores it, so executeBindings
 * just reads and clears the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityPushManagerBindingImpl extends ActivityPushManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its index in the bindings array, and these indexes must agree
        // with the casts in the private constructor: for example, index 3 is cast to Switch and
        // index 2 to LinearLayout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layout_push_all, 2);
        sViewsWithIds.put(R.id.switch_push_all, 3);
        sViewsWithIds.put(R.id.layout_push_zg, 4);
        sViewsWithIds.put(R.id.switch_push_zg, 5);
        sViewsWithIds.put(R.id.layout_push_yy, 6);
        sViewsWithIds.put(R.id.switch_push_yy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPushManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root at index 0 plus the seven ids mapped above, so indexes 0 to 7
        // are all valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPushManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
            );
        // The root is held here because the superclass constructor receives only indexes 1 to 7;
        // its tag is cleared before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets; any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it to 0.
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
        // Only variable id 45 is accepted; any other id leaves the fields untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (45 == variableId) {
            setPushViewModel((com.solbeno.goodnovel.viewmodels.PushManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushViewModel(@Nullable com.solbeno.goodnovel.viewmodels.PushManagerViewModel PushViewModel) {
        // Only the field is written; no dirty bit is set and requestRebind is not called.
        this.mPushViewModel = PushViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observables are registered and
        // this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll writes under, so
        // an invalidate cannot land between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
