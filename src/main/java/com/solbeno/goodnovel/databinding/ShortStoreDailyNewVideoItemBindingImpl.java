/*
 * Concrete binding for short_store_daily_new_video_item, built from an array of root views.
 * mapBindings scans those roots once into 20 slots: slot 0 is a private LinearLayout, and slots 1
 * to 19 are the id'd views handed to the abstract parent by position. A dirty-flag cycle follows:
 * invalidateAll sets the flag and calls requestRebind, and executeBindings clears it. With no
 * variables or observed fields, the cycle updates no view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ShortStoreDailyNewVideoItemBindingImpl extends ShortStoreDailyNewVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the nineteen view ids a slot from 1 to 19. Slot 0 has no id and holds the
        // root LinearLayout, which is why 20 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopMargin, 1);
        sViewsWithIds.put(R.id.rel_time, 2);
        sViewsWithIds.put(R.id.tvYearAric, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_month_lin, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
        sViewsWithIds.put(R.id.tv_year, 7);
        sViewsWithIds.put(R.id.img_line, 8);
        sViewsWithIds.put(R.id.rel_content_all, 9);
        sViewsWithIds.put(R.id.consImgCover, 10);
        sViewsWithIds.put(R.id.img_cover, 11);
        sViewsWithIds.put(R.id.linBookViewCount, 12);
        sViewsWithIds.put(R.id.imgBookViewCount, 13);
        sViewsWithIds.put(R.id.tvBookViewCount, 14);
        sViewsWithIds.put(R.id.tv_book_name, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.tipFlowLayout, 17);
        sViewsWithIds.put(R.id.totalEpisode, 18);
        sViewsWithIds.put(R.id.img_content_line, 19);
    }
    /**
     * Starts at -1 and becomes 1 through invalidateAll in the constructor; any nonzero value means
     * a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The slot-0 LinearLayout, held here because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShortStoreDailyNewVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches all root views in the array when it fills the slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private ShortStoreDailyNewVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and the local field count is 0. Casts follow the
        // parent's order: for example, R.id.totalEpisode maps to slot 18, and bindings[18] goes in
        // the totalEpisode position.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the slot-0 view's tag before setRootTag records this binding on the roots.
        this.mboundView0.setTag(null);
        // Tags every view in roots with this binding.
        setRootTag(roots);
        // Leaves the binding dirty so a first executeBindings is scheduled.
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
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value without keeping either.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; no view is written.
            mDirtyFlags = 0;
        }
    }
}
