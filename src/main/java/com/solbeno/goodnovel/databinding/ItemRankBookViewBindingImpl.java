/*
 * Concrete binding for item_rank_book_view. A static table assigns each of seventeen view ids a
 * slot in the array that mapBindings fills from the roots. The private constructor casts the slots
 * into the parent's fields, while slot 0 stays private as the RelativeLayout root. A lock-guarded
 * dirty flag marks pending rebinds. Because no variables or observed fields exist, executeBindings
 * only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public class ItemRankBookViewBindingImpl extends ItemRankBookViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Each slot here must match the index cast in the private constructor. For example,
        // change_layout goes to slot 1, which becomes changeLayout, and author goes to slot 10,
        // which is the first TextView argument and becomes author.
        sViewsWithIds.put(R.id.change_layout, 1);
        sViewsWithIds.put(R.id.view_hint, 2);
        sViewsWithIds.put(R.id.tv_change_num, 3);
        sViewsWithIds.put(R.id.img_change, 4);
        sViewsWithIds.put(R.id.shadowLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.promotion_tip, 7);
        sViewsWithIds.put(R.id.rank_num, 8);
        sViewsWithIds.put(R.id.bookName, 9);
        sViewsWithIds.put(R.id.author, 10);
        sViewsWithIds.put(R.id.author_layout, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.rank_icon, 13);
        sViewsWithIds.put(R.id.eyeNum, 14);
        sViewsWithIds.put(R.id.recommend_tag, 15);
        sViewsWithIds.put(R.id.layout_recommend_tip, 16);
        sViewsWithIds.put(R.id.tv_recommend_tip, 17);
    }

    public ItemRankBookViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 18 is the root slot plus the seventeen id slots above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }

    private ItemRankBookViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments run in the parent's alphabetical parameter order, not slot order. That is why
        // the indices jump, starting 10, 11, 9, 1 for author, authorLayout, bookName and
        // changeLayout.
        super(bindingComponent, roots[0], 0, (TextView) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[9], (LinearLayout) bindings[1], (TextView) bindings[14], (BookImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[16], (FrameLayout) bindings[7], (ImageView) bindings[13], (TextView) bindings[8], (ImageView) bindings[15], (ShadowLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[12], (View) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the roots.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and reported as set, with nothing stored, because no variables exist.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and the local field count is
        // 0.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole rebind, since there is nothing to apply to the views.
            this.mDirtyFlags = 0;
        }
    }
}
