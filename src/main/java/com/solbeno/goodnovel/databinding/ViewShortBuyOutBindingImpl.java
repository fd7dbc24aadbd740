/*
 * Locates the root LinearLayout and the fourteen id-bearing views of view_short_buy_out in a
 * single mapBindings pass and passes them to the typed superclass in its argument order. There are
 * no variables or observed fields, so the state reduces to the dirty flag. The constructor and
 * invalidateAll set it to 1 and request a rebind, and executeBindings zeroes it without touching
 * any view.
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
public class ViewShortBuyOutBindingImpl extends ViewShortBuyOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 14 in the order the ids are listed, with slot 0 left for the
        // root; mapBindings writes each found view into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMembershipNotice, 1);
        sViewsWithIds.put(R.id.ivBOBg, 2);
        sViewsWithIds.put(R.id.ivCloseBO, 3);
        sViewsWithIds.put(R.id.tvBOMembership, 4);
        sViewsWithIds.put(R.id.ivUnLimit, 5);
        sViewsWithIds.put(R.id.tvShortCorner, 6);
        sViewsWithIds.put(R.id.tvUnLimit, 7);
        sViewsWithIds.put(R.id.ivNoAds, 8);
        sViewsWithIds.put(R.id.tvNoAds, 9);
        sViewsWithIds.put(R.id.ivCancelAnytime, 10);
        sViewsWithIds.put(R.id.tvCancelAnytime, 11);
        sViewsWithIds.put(R.id.viewBuyOut0, 12);
        sViewsWithIds.put(R.id.viewBuyOut1, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewShortBuyOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is slot 0 for the root plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewShortBuyOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rearranges slots into name order: bottomView, the first argument, comes from slot 14,
        // the last id listed, and flMembershipNotice comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.solbeno.goodnovel.view.order.MembershipNoticeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solbeno.goodnovel.view.order.ShortBuyOutCardView) bindings[12]
            , (com.solbeno.goodnovel.view.order.ShortBuyOutCardView) bindings[13]
            );
        // The root is in slot 0 and is kept privately, since no public field names it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and stores nothing.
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
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
