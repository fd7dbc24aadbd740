/*
 * Fills the unlock-chapter binding by locating its views in the inflated tree and passing them to
 * ViewUnlockChapterBinding. mapBindings builds a 19-slot array. Slots 3 to 18 come from the id
 * table below, and slots 0 to 2 come from the layout's binding tags, with slot 0 being the
 * XoSimpleReaderView root. The constructor then clears those tags, records the binding on the root
 * and schedules a first rebind. No variables or observed fields exist, so the dirty-flag methods
 * only track whether that rebind has run.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewUnlockChapterBindingImpl extends ViewUnlockChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.close goes to 3, which the
        // private constructor casts to ImageView for the close field. The count 19 covers indices
        // 0 through 18.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.consLayout, 5);
        sViewsWithIds.put(R.id.tvUnitPrice, 6);
        sViewsWithIds.put(R.id.coinsKey, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.you_have_coins_layout, 9);
        sViewsWithIds.put(R.id.you_have, 10);
        sViewsWithIds.put(R.id.tvCoins, 11);
        sViewsWithIds.put(R.id.haveCoinsKey, 12);
        sViewsWithIds.put(R.id.tvBonus, 13);
        sViewsWithIds.put(R.id.bonusKey, 14);
        sViewsWithIds.put(R.id.tvUnlock, 15);
        sViewsWithIds.put(R.id.layout_auto_order, 16);
        sViewsWithIds.put(R.id.select_auto_order, 17);
        sViewsWithIds.put(R.id.unlock_time, 18);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.view.View mboundView1;

    public ViewUnlockChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The work chains through a private constructor because the slot array must exist before
        // the super call, and Java allows that only as an argument expression.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (reader.xo.widget.XoSimpleReaderView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The three tagged slots are the only ones with binding tags to clear. Views found by id
        // keep their tags.
        this.dzSimpleReaderView.setTag(null);
        // Slot 1 holds a plain View that has no public field and is referenced only here.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.unlockChapterView.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(roots);
        // Runs last, so every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because the class has no variables to track separately.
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
        // Nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the base was built with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps an invalidateAll from another
            // thread from being lost. It either lands before and is consumed here, or after and
            // leaves a fresh pending bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
