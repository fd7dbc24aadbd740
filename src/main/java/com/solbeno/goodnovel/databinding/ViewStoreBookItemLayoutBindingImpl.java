/*
 * Builds ViewStoreBookItemLayoutBinding from an array of root views, handing 48 views with ids to
 * the superclass and keeping the root LinearLayout privately. The public constructor has
 * mapBindings scan every root into a 49-slot array using sViewsWithIds. The private constructor
 * casts slots 1 to 48 in argument order, takes slot 0 as the root, clears its tag, tags the roots
 * with this binding and marks it dirty. The layout has no variables, so setVariable stores
 * nothing. executeBindings only clears the dirty flag that invalidateAll sets, and
 * hasPendingBindings reports whether that flag is nonzero.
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
public class ViewStoreBookItemLayoutBindingImpl extends ViewStoreBookItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the index its view gets in the bindings array, and the casts below
        // read those same indexes. The numbers run 1 to 48 and slot 0 is the root, which gives the
        // count of 49. Adding an id means a new slot, a larger count and a matching constructor
        // argument in the right place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBook, 1);
        sViewsWithIds.put(R.id.imgBookControl, 2);
        sViewsWithIds.put(R.id.imgBookTypeTips, 3);
        sViewsWithIds.put(R.id.imgBookTypeTipsClick, 4);
        sViewsWithIds.put(R.id.imgChapterTips, 5);
        sViewsWithIds.put(R.id.imgChaptersTipsClick, 6);
        sViewsWithIds.put(R.id.imgSubscribersTips, 7);
        sViewsWithIds.put(R.id.imgSubscribersTipsClick, 8);
        sViewsWithIds.put(R.id.imgViewsTips, 9);
        sViewsWithIds.put(R.id.imgViewsTipsClick, 10);
        sViewsWithIds.put(R.id.imgWordsTips, 11);
        sViewsWithIds.put(R.id.imgWordsTipsClick, 12);
        sViewsWithIds.put(R.id.llBookType, 13);
        sViewsWithIds.put(R.id.llTopLayout, 14);
        sViewsWithIds.put(R.id.rlApplyClose, 15);
        sViewsWithIds.put(R.id.rlApplyInfo, 16);
        sViewsWithIds.put(R.id.rlApplySign, 17);
        sViewsWithIds.put(R.id.rlBookCheckLayout, 18);
        sViewsWithIds.put(R.id.rlBookInfoLayout, 19);
        sViewsWithIds.put(R.id.rlItemTipsLayout, 20);
        sViewsWithIds.put(R.id.rlRefuseLayout, 21);
        sViewsWithIds.put(R.id.rlSignLabelLayout, 22);
        sViewsWithIds.put(R.id.tvApplyCloseTips, 23);
        sViewsWithIds.put(R.id.tvApplyCloseTitle, 24);
        sViewsWithIds.put(R.id.tvApplyInfo, 25);
        sViewsWithIds.put(R.id.tvApplyTitle, 26);
        sViewsWithIds.put(R.id.tvBookName, 27);
        sViewsWithIds.put(R.id.tvBookType, 28);
        sViewsWithIds.put(R.id.tvChapters, 29);
        sViewsWithIds.put(R.id.tvChaptersValue, 30);
        sViewsWithIds.put(R.id.tvLineApplyInfo, 31);
        sViewsWithIds.put(R.id.tvLineOne, 32);
        sViewsWithIds.put(R.id.tvLineTwo, 33);
        sViewsWithIds.put(R.id.tvModify, 34);
        sViewsWithIds.put(R.id.tvRefuseTips, 35);
        sViewsWithIds.put(R.id.tvResume, 36);
        sViewsWithIds.put(R.id.tvSignBtn, 37);
        sViewsWithIds.put(R.id.tvSignCloseBtn, 38);
        sViewsWithIds.put(R.id.tvSignMoneyInfo, 39);
        sViewsWithIds.put(R.id.tvSubscribers, 40);
        sViewsWithIds.put(R.id.tvSubscribersValue, 41);
        sViewsWithIds.put(R.id.tvTipsContent, 42);
        sViewsWithIds.put(R.id.tvTipsTitle, 43);
        sViewsWithIds.put(R.id.tvUpDateTime, 44);
        sViewsWithIds.put(R.id.tvViews, 45);
        sViewsWithIds.put(R.id.tvViewsValue, 46);
        sViewsWithIds.put(R.id.tvWords, 47);
        sViewsWithIds.put(R.id.tvWordsValue, 48);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Takes several roots rather than one view. mapBindings searches all of them to fill the
     * array.
     */
    public ViewStoreBookItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 49, sIncludes, sViewsWithIds));
    }
    private ViewStoreBookItemLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root the superclass reports. The cast for each slot must match the
        // class the layout gives that view, whatever its name prefix. For example, slot 29
        // (tvChapters) and slots 40, 45 and 47 are cast to ImageView. A mismatch throws
        // ClassCastException here, before any field is set.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // Slot 0 holds the root LinearLayout, kept here and not passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every view in the roots array with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, the one bit in use, and then requests a rebind that will clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so any field change is reported as not needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. None of the 48 views is updated, so
            // text and images are left to whatever code sets them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
