/*
 * Concrete binding for view_item_subscription_layout2 that collects the layout's views into the
 * parent's fields, with no variables and no observed fields. mapBindings fills 12 slots from the
 * root views, placing id-bearing views by sViewsWithIds. The private constructor casts each slot
 * into its field. A dirty flag under synchronized(this) tracks whether a rebind is pending;
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemSubscriptionLayout2BindingImpl extends ViewItemSubscriptionLayout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot map for slots 2 to 11, for example R.id.tv_time to slot 11, which becomes
        // tvTime. Slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.img_select, 2);
        sViewsWithIds.put(R.id.tv_bonus_percent, 3);
        sViewsWithIds.put(R.id.rel_center, 4);
        sViewsWithIds.put(R.id.img_total_bonus, 5);
        sViewsWithIds.put(R.id.tv_total_bonus, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        sViewsWithIds.put(R.id.tv_bonus, 8);
        sViewsWithIds.put(R.id.layout_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }

    public ViewItemSubscriptionLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 slots: slot 0 is the root, passed as relAll, slot 1 is viewLine, and the rest come
        // from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemSubscriptionLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // relAll and viewLine are the two views held without an id entry; both tags are reset to
        // null after mapping.
        this.relAll.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(roots);
        // Called only after all fields are set, so the first requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. The field starts as all ones, so the binding
                // reads as pending even before this line.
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
        // Accepts every variableId, returns true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, consistent with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no views receive bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
