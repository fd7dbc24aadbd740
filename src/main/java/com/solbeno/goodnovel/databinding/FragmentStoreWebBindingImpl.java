/*
 * Concrete web store binding that maps the inflated tree into three slots: the LinearLayout root
 * at 0, the web view at 1 and the status view at 2. The root is held privately, while the other
 * two views go up to the parent's public fields. Pending-work state is one long guarded by this
 * object's monitor, set in invalidateAll and cleared in executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.WebViewModel;

public class FragmentStoreWebBindingImpl extends FragmentStoreWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2; the constructor's casts rely on these numbers.
        sViewsWithIds.put(R.id.common_web, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoreWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids. This count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.LollipopFixedWebView) bindings[1]
            , (com.solbeno.goodnovel.view.StatusView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that identified the layout during mapping; the root is then tagged with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than merged, leaving only this bit set.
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
        // One variable id is recognised; any other id returns false with no change.
        if (7 == variableId) {
            setWebViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebViewModel(@Nullable WebViewModel WebViewModel) {
        // Stores the model without requesting a rebind, so nothing on screen reacts to this call.
        this.mWebViewModel = WebViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock; the copy is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
