/*
 * Concrete binding for layout_detail_panel that binds no variables and observes no fields. The
 * constructor maps the inflated view tree into an Object array, passes the slots to the parent
 * constructor in parameter order, then tags the root and schedules a first binding pass. The
 * static table tells the mapping which slot each id-bearing view goes into; slots 0 and 1 come
 * from the views' layout tags. mDirtyFlags is the only mutable state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock, and
 * executeBindings writes no view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutDetailPanelBindingImpl extends LayoutDetailPanelBinding {

    /**
     * There are no included sub-layouts, so the mapping creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the binding array. Numbering starts at 2 because slots
        // 0 and 1 hold the two views found by tag, imgBg and contentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.views, 2);
        sViewsWithIds.put(R.id.viewsKey, 3);
        sViewsWithIds.put(R.id.score, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.RatingKey, 6);
        sViewsWithIds.put(R.id.introduction, 7);
        sViewsWithIds.put(R.id.tagRecyclerView, 8);
        sViewsWithIds.put(R.id.chaptersLayout, 9);
        sViewsWithIds.put(R.id.chaptersNum, 10);
        sViewsWithIds.put(R.id.bookUpdateTime, 11);
        sViewsWithIds.put(R.id.rightArrow, 12);
        sViewsWithIds.put(R.id.fans_gift_support, 13);
        sViewsWithIds.put(R.id.authorAbout, 14);
        sViewsWithIds.put(R.id.layout_author, 15);
        sViewsWithIds.put(R.id.authorImg, 16);
        sViewsWithIds.put(R.id.author_avatar_christmas, 17);
        sViewsWithIds.put(R.id.authorName, 18);
        sViewsWithIds.put(R.id.authorStory, 19);
        sViewsWithIds.put(R.id.rightArrow2, 20);
        sViewsWithIds.put(R.id.detail_small, 21);
        sViewsWithIds.put(R.id.detail_comment, 22);
        sViewsWithIds.put(R.id.firstChapterView, 23);
    }

    public LayoutDetailPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // 24 is the array size, covering slots 0 through 23; the highest slot, 23, is
        // firstChapterView.
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 24, sIncludes, sViewsWithIds));
    }
    private LayoutDetailPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] bindings, Object[] bindingLocals) {
        // Each cast moves one slot into the parent constructor parameter for that view. For
        // example, slot 6 becomes RatingKey and slot 0 becomes imgBg. This order must agree with
        // both the id table and the parent's parameter list.
        super(bindingComponent, bindings[0]
            , 0
            , (android.widget.TextView) bindingLocals[6]
            , (android.widget.TextView) bindingLocals[14]
            , (android.widget.ImageView) bindingLocals[17]
            , (android.widget.ImageView) bindingLocals[16]
            , (android.widget.TextView) bindingLocals[18]
            , (android.widget.TextView) bindingLocals[19]
            , (android.widget.TextView) bindingLocals[11]
            , (android.widget.RelativeLayout) bindingLocals[9]
            , (android.widget.TextView) bindingLocals[10]
            , (android.widget.LinearLayout) bindingLocals[1]
            , (com.solbeno.goodnovel.view.detail.BookCommentShareComponent) bindingLocals[22]
            , (com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent) bindingLocals[21]
            , (com.solbeno.goodnovel.view.detail.FansGiftSupportView) bindingLocals[13]
            , (com.solbeno.goodnovel.view.detail.DetailFirstChapterView) bindingLocals[23]
            , (android.widget.ImageView) bindingLocals[0]
            , (com.solbeno.goodnovel.view.ExpandableTextView) bindingLocals[7]
            , (android.widget.RelativeLayout) bindingLocals[15]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindingLocals[5]
            , (android.widget.ImageView) bindingLocals[12]
            , (android.widget.ImageView) bindingLocals[20]
            , (android.widget.TextView) bindingLocals[4]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindingLocals[8]
            , (android.widget.TextView) bindingLocals[2]
            , (android.widget.TextView) bindingLocals[3]
            );
        // The two tag-mapped views have their tags cleared once they are mapped.
        this.contentLayout.setTag(null);
        this.imgBg.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(bindings);
        // Sets the dirty flag and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 1L;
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings return false after this
            // pass; no view is written because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
