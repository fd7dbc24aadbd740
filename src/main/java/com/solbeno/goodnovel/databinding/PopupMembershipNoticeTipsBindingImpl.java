/*
 * Implements the popup binding for a layout that has no variables and no observable fields. Its
 * only state is mDirtyFlags, read and written under the instance lock. invalidateAll sets a flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set. mapBindings fills a four-slot view array, and the constructor passes those views to
 * the parent's fields.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public class PopupMembershipNoticeTipsBindingImpl extends PopupMembershipNoticeTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers are the array slots mapBindings fills: 1 for svContent, 2 for tvTipsFirst,
        // 3 for tvTipsSecond. Slot 0 is the root ShadowLayout, which is why four slots are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svContent, 1);
        sViewsWithIds.put(R.id.tvTipsFirst, 2);
        sViewsWithIds.put(R.id.tvTipsSecond, 3);
    }

    public PopupMembershipNoticeTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and stores each view listed in sViewsWithIds at its mapped
        // index, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupMembershipNoticeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[0]
            , (ScrollView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag the inflated layout left on the root, then setRootTag stores this binding
        // on the root view.
        shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, and it stands for a full refresh.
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
        // The layout declares no variables, so any variableId is accepted and nothing is stored.
        // The method reports true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings just marks the state as
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
