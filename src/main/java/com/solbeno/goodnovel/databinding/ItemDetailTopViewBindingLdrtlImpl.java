/*
 * Binds the book detail header layout, whose root is a CollapsingToolbarLayout, to the
 * twenty-eight views with ids that the parent binding exposes. These include a ViewPager, a
 * ShimmerFrameLayout, a rating bar and several toolbar icons. No layout variables or expressions
 * are involved. A static table assigns each view id a slot. The public constructor lets
 * mapBindings fill a slot array from the root views, and the private constructor casts each slot
 * into the superclass field list. Dirty flags only mark a pending rebind, which executeBindings
 * clears without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public class ItemDetailTopViewBindingLdrtlImpl extends ItemDetailTopViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and slots 1 to 28 follow the ids below, which is why the
        // array size passed to mapBindings is 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topViewBg, 2);
        sViewsWithIds.put(R.id.bookImage, 3);
        sViewsWithIds.put(R.id.bannerImage, 4);
        sViewsWithIds.put(R.id.bookLan_parent, 5);
        sViewsWithIds.put(R.id.bookName, 6);
        sViewsWithIds.put(R.id.author, 7);
        sViewsWithIds.put(R.id.booklanLl, 8);
        sViewsWithIds.put(R.id.bookLan, 9);
        sViewsWithIds.put(R.id.layout_grade, 10);
        sViewsWithIds.put(R.id.tv_book_tag, 11);
        sViewsWithIds.put(R.id.bookMoreInfo_parent, 12);
        sViewsWithIds.put(R.id.bookMoreInfo, 13);
        sViewsWithIds.put(R.id.limite_layout, 14);
        sViewsWithIds.put(R.id.tvUnSignTip, 15);
        sViewsWithIds.put(R.id.round_bottom, 16);
        sViewsWithIds.put(R.id.detailShimmer, 17);
        sViewsWithIds.put(R.id.img_bg, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.back, 20);
        sViewsWithIds.put(R.id.titleImg, 21);
        sViewsWithIds.put(R.id.titleName, 22);
        sViewsWithIds.put(R.id.titleRatingBar, 23);
        sViewsWithIds.put(R.id.titleRatingScore, 24);
        sViewsWithIds.put(R.id.imageViewShare, 25);
        sViewsWithIds.put(R.id.imageViewTts, 26);
        sViewsWithIds.put(R.id.imageViewReport, 27);
        sViewsWithIds.put(R.id.imageViewDownload, 28);
    }

    public ItemDetailTopViewBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Passes 29 as the slot count, one more than the highest slot registered above, so slot 28
        // for imageViewDownload fits.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 29, sIncludes, sViewsWithIds));
    }
    private ItemDetailTopViewBindingLdrtlImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument list follows the superclass constructor's parameter order, not slot order.
        // For example, author comes first from slot 7, back second from slot 20, and the root
        // CollapsingToolbarLayout from slot 0 sits in the middle. Each index must equal the slot
        // registered for that id, and each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[7]
            , (ImageView) bindings[20]
            , (ViewPager) bindings[4]
            , (BookImageView) bindings[3]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (CollapsingToolbarLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[17]
            , (ImageView) bindings[28]
            , (ImageView) bindings[27]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (View) bindings[16]
            , (BookImageView) bindings[21]
            , (TextView) bindings[22]
            , (AppCompatRatingBar) bindings[23]
            , (TextView) bindings[24]
            , (Toolbar) bindings[19]
            , (View) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            );
        // Clears the root's tag before setRootTag links this binding to every view in roots.
        this.collapsingToolbarLayout.setTag(null);
        setRootTag(roots);
        // Leaves the binding dirty from the start, so the first scheduled pass runs even though it
        // has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the check in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. This covers both the initial all-ones value and
            // the single bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout. The method still reports success for any id and
        // stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a change notification
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass consists only of marking the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
