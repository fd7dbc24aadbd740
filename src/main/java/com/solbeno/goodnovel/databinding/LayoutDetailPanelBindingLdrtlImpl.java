/*
 * Holds the views of a detail panel that inflates to several root views, and tracks only whether a
 * rebind is pending, since it binds no variables or expressions. The static table tells
 * mapBindings which slot of a 19-element array each id-bearing view goes to. The private
 * constructor casts those slots to their widget types and hands them to the parent constructor in
 * that constructor's parameter order. After construction, invalidateAll leaves the flags at 1 and
 * asks for a rebind; executeBindings only resets them to 0, after which hasPendingBindings returns
 * false.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutDetailPanelBindingLdrtlImpl extends LayoutDetailPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not in this
        // table; mapBindings fills them from the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.shimmerViewContainer, 3);
        sViewsWithIds.put(R.id.lin_free, 4);
        sViewsWithIds.put(R.id.tv_free, 5);
        sViewsWithIds.put(R.id.countDownTime, 6);
        sViewsWithIds.put(R.id.mBookDetailRatingView, 7);
        sViewsWithIds.put(R.id.mBookIntroduceView, 8);
        sViewsWithIds.put(R.id.relTagRecyclerView, 9);
        sViewsWithIds.put(R.id.tagRecyclerView, 10);
        sViewsWithIds.put(R.id.tagline, 11);
        sViewsWithIds.put(R.id.chaptersLayout, 12);
        sViewsWithIds.put(R.id.fans_gift_support, 13);
        sViewsWithIds.put(R.id.book_series, 14);
        sViewsWithIds.put(R.id.mBookDetailAuthorView, 15);
        sViewsWithIds.put(R.id.bookDetailSmall, 16);
        sViewsWithIds.put(R.id.detail_comment, 17);
        sViewsWithIds.put(R.id.firstChapterView, 18);
    }

    public LayoutDetailPanelBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is one more than the highest slot used, 18, so every index in the table fits in the
        // array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private LayoutDetailPanelBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 16, the R.id.bookDetailSmall view, comes first, and slot 0, the shimmer layout,
        // arrives as the seventh view.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.detail.BookDetailSmallCoverComponent) bindings[16]
            , (com.solbeno.goodnovel.view.detail.BookSeriesComponent) bindings[14]
            , (com.solbeno.goodnovel.view.detail.BookDetailChapterView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solbeno.goodnovel.view.CountDownTimeView2) bindings[6]
            , (com.solbeno.goodnovel.view.detail.BookCommentShareComponent) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (com.solbeno.goodnovel.view.detail.FansGiftSupportView) bindings[13]
            , (com.solbeno.goodnovel.view.detail.DetailFirstChapterView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solbeno.goodnovel.view.detail.BookDetailAuthorView) bindings[15]
            , (com.solbeno.goodnovel.view.detail.BookDetailRatingView) bindings[7]
            , (com.solbeno.goodnovel.view.detail.BookIntroduceView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // These two views are not in the id table; their tags are cleared now that mapBindings has
        // placed them in slots 1 and 0.
        this.contentLayout.setTag(null);
        this.detailShimmer.setTag(null);
        // Tags every root view in the array with this binding, so the binding can be looked up
        // from any of them.
        setRootTag(roots);
        // Runs after the field initializer has set every dirty bit, so it narrows the flags to bit
        // 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also read or
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones value or 1
            // after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
