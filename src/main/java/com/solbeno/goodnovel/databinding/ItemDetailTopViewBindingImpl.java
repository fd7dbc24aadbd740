/*
 * Concrete binding for item_detail_top_view. The public constructor has mapBindings fill a
 * twenty-eight-slot array from the root views. The private one casts every slot into the parent's
 * fields, clears the tag on the CollapsingToolbarLayout in slot 0 and marks the binding dirty.
 * After that only the dirty flag is used: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it under the same lock, without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemDetailTopViewBindingImpl extends ItemDetailTopViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 27 are found by id; slot 0, the collapsing toolbar layout, is absent from
        // this table and is the view whose tag is cleared.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topViewBg, 2);
        sViewsWithIds.put(R.id.bookImageShadow, 3);
        sViewsWithIds.put(R.id.bookImage, 4);
        sViewsWithIds.put(R.id.bannerImage, 5);
        sViewsWithIds.put(R.id.bookLan_parent, 6);
        sViewsWithIds.put(R.id.bookName, 7);
        sViewsWithIds.put(R.id.author, 8);
        sViewsWithIds.put(R.id.booklanLl, 9);
        sViewsWithIds.put(R.id.bookLan, 10);
        sViewsWithIds.put(R.id.layout_grade, 11);
        sViewsWithIds.put(R.id.tv_book_tag, 12);
        sViewsWithIds.put(R.id.bookMoreInfo_parent, 13);
        sViewsWithIds.put(R.id.bookMoreInfo, 14);
        sViewsWithIds.put(R.id.book_gem, 15);
        sViewsWithIds.put(R.id.limite_layout, 16);
        sViewsWithIds.put(R.id.tvUnSignTip, 17);
        sViewsWithIds.put(R.id.shimmer_view_container, 18);
        sViewsWithIds.put(R.id.countDownTime, 19);
        sViewsWithIds.put(R.id.round_bottom, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.titleImg, 23);
        sViewsWithIds.put(R.id.titleName, 24);
        sViewsWithIds.put(R.id.titleRatingBar, 25);
        sViewsWithIds.put(R.id.titleRatingScore, 26);
        sViewsWithIds.put(R.id.imageView_share, 27);
    }

    public ItemDetailTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 28 slots cover index 0 plus the 27 id-mapped indices.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 28, sIncludes, sViewsWithIds));
    }
    private ItemDetailTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts must follow the parent's parameter order; for example the thirteenth argument,
        // collapsingToolbarLayout, reads slot 0, and a slot holding another view type raises
        // ClassCastException.
        super(bindingComponent, roots[0]
, 0, (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solbeno.goodnovel.view.CountDownTimeView2) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // Only this view's tag is cleared; the 27 views found by id keep theirs.
        this.collapsingToolbarLayout.setTag(null);
        // Links every root view in the array back to this binding, not just roots[0].
        setRootTag(roots);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit stands for the whole binding; the field starts with every bit set
                // and this narrows it to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and dropped, so the call always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there are no cases and false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps an invalidateAll on another thread from being lost;
            // nothing is written to the views afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
