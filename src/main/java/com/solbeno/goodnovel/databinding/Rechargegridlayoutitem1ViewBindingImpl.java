/*
 * Builds the binding for rechargegridlayoutitem1_view by finding its sixteen views and tracking
 * whether a rebind is pending. The public constructor has mapBindings walk the inflated roots into
 * a sixteen-slot array. It places each view listed in sViewsWithIds by its id and the root at slot
 * 0; the private constructor then casts each slot into the matching typed field of the parent
 * class. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock. No variables or observed fields
 * are handled.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class Rechargegridlayoutitem1ViewBindingImpl extends Rechargegridlayoutitem1ViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.img_bg goes to slot
     * 12, and the private constructor passes bindings[12] as imgBg, so a slot number changed here
     * must change there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null and walks only this layout's own
        // views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_countdown, 1);
        sViewsWithIds.put(R.id.recharge_countdown_tips, 2);
        sViewsWithIds.put(R.id.rel_item, 3);
        sViewsWithIds.put(R.id.recharge_money, 4);
        sViewsWithIds.put(R.id.recharge_coins, 5);
        sViewsWithIds.put(R.id.unit_coins, 6);
        sViewsWithIds.put(R.id.unit_bonus_add, 7);
        sViewsWithIds.put(R.id.unit_bonus_add_number, 8);
        sViewsWithIds.put(R.id.unit_bonus, 9);
        sViewsWithIds.put(R.id.img_bg2, 10);
        sViewsWithIds.put(R.id.img_bg3, 11);
        sViewsWithIds.put(R.id.img_bg, 12);
        sViewsWithIds.put(R.id.recharge_give_away, 13);
        sViewsWithIds.put(R.id.rel_corner_marker, 14);
        sViewsWithIds.put(R.id.img_corner_marker, 15);
    }

    public Rechargegridlayoutitem1ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the array length: slot 0 for the root plus slots 1 through 15 from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private Rechargegridlayoutitem1ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slots are taken out of
        // sequence, e.g. imgBg is bindings[12] while relAll, the root, is bindings[0].
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.solbeno.goodnovel.view.RechargeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root that mapBindings read to place it at slot 0.
        this.relAll.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later from
        // the view.
        setRootTag(roots);
        // Field initializers have already set mDirtyFlags to all ones by now; this narrows it to
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; this layout uses only the single
                // bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules executeBindings rather than
        // running it here.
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
        // Nothing is stored: the variable is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is never a change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as no view values are set here; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
